package f.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a shrunk list library's adapter: each row is made and bound by the binder
 * registered for its item's class.
 */
public class e_2 extends RecyclerView.Adapter {

    /** The items. */
    public List<?> c_4 = new ArrayList<>();
    public final List<Class<?>> classes = new ArrayList<>();
    public final List<c_2> binders = new ArrayList<>();

    public void a(Class<?> itemClass, c_2 binder) {
        classes.add(itemClass);
        binders.add(binder);
    }

    @Override
    public int getItemCount() {
        return c_4.size();
    }

    @Override
    public int getItemViewType(int position) {
        return classes.indexOf(c_4.get(position).getClass());
    }

    @Override
    public int getViewTypeCount() {
        return classes.size();
    }

    @Override
    public RecyclerView.x onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).a(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.x holder, int position) {
        binders.get(getItemViewType(position)).a(holder, c_4.get(position));
    }
}
