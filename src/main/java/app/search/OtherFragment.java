package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iv.baccaratA02.R;

/**
 * A simple {@link a.b.g.a.h_2} subclass.
 * Activities that contain this fragment must implement the
 * {@link OtherFragment.OtherListener} interface.
 */
public class OtherFragment extends a.b.g.a.h_2{
    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Arguments are optional; when none were set, both params are skipped.
        if (i != null) {
            String mParam1 = i.getString("param1");
            String mParam2 = i.getString("param2");
        }
    }
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_other, container, false);
    }

    @Override
    public void a(Context context) {
        super.a(context);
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
    public void u() {
        // Kept the same as in IllustrationFragment and SearchFragment.
        I = true;
    }
}
