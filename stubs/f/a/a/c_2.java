package f.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for a shrunk list library's row binder: makes and binds the rows of one item class.
 */
public abstract class c_2 {

    public abstract RecyclerView.x a(LayoutInflater inflater, ViewGroup parent);

    public abstract void a(RecyclerView.x holder, Object item);
}
