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
 * {@link IllustrationFragment.IllustrationListener}
 * interface.
 */
public class IllustrationFragment extends a.b.g.a.h_2 {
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
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_illustration, container, false);
    }

    @Override
    public void a(Context context) {
        super.a(context);
        // The host context must implement IllustrationListener; any other host makes attaching
        // fail with a RuntimeException.
        if (context instanceof IllustrationListener) {
            IllustrationListener mListener = (IllustrationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void u() {
        // Kept the same as in OtherFragment and SearchFragment.
        I = true;
    }

    public interface IllustrationListener {
    }
}
