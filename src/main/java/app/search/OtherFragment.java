package app.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iv.baccaratA02.R;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link OtherFragment.OtherListener} interface.
 */
public class OtherFragment extends Fragment{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; when none were set, both params are skipped.
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_other, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OtherListener; any other host makes attaching fail with
        // a RuntimeException.
        if (context instanceof OtherFragment.OtherListener) {
            OtherFragment.OtherListener mListener = (OtherFragment.OtherListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OtherListener {
    }
    @Override
    public void onDetach() {
        // Kept the same as in IllustrationFragment and SearchFragment.
        super.onDetach();
    }
}
