/*
 * Fragment for the dashboard tab of the bottom navigation, which inflates a fixed layout. On
 * attach it requires its host context to implement the empty IllustrationListener interface, so
 * only hosts that declare it can show this page. NavigationItemListener creates one instance
 * lazily and caches it on the activity.
 */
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
 * {@link IllustrationFragment.IllustrationListener}
 * interface.
 */
public class IllustrationFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    /**
     * Passing false for attachToRoot lets the fragment manager add the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_illustration, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check runs on every attach, so a host without the interface fails with a
        // RuntimeException as soon as the fragment is added.
        if (context instanceof IllustrationListener) {
            IllustrationListener mListener = (IllustrationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Marker interface with no methods; implementing it is what lets a host pass the onAttach
     * check.
     */
    public interface IllustrationListener {
    }
}
