/*
 * Binds TrashItem search suggestions to list rows. It turns each item's numeric type into a
 * category label and attaches an ApplyKeywordListener that reads this adapter's searchHost. The
 * host stays null until a caller assigns it, and clicks made while it is null do nothing.
 */
package app.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iv.baccaratA02.R;

import app.listener.SearchHost;
import app.model.TrashItem;
import me.drakeet.multitype.ItemViewBinder;

public class SearchTipAdapter extends ItemViewBinder<TrashItem, SearchTipAdapter.TipViewHolder> {

    /**
     * This can be assigned at any time, because listeners read it only when a click happens.
     */
    public SearchHost searchHost = null;

    @Override
    public TipViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TipViewHolder(inflater.inflate(R.layout.search_tips_item_layout, parent, false));
    }

    /**
     * Row binding.
     */
    @Override
    public void onBindViewHolder(TipViewHolder vh, TrashItem item) {
        vh.getKeywordView().setText(item.name);
        // Codes 1, 2, 4 and 8 each have their own label. Any other value, for example 0 or a
        // combined 3, gets the fallback label.
        vh.getTypeView().setText(item.type == 1 ? "可回收物" : (item.type == 2 ? "有害垃圾" : (item.type == 4 ? "湿垃圾" : (item.type == 8 ? "干垃圾" : "神秘垃圾"))));
        // A new listener replaces the old one on every bind, so a recycled row applies its current
        // item rather than the item it showed before.
        vh.getRootView().setOnClickListener(new ApplyKeywordListener(this, item));
    }

    class TipViewHolder extends RecyclerView.ViewHolder
    {
        public TextView keywordView;
        public TextView typeView;
        public View rootView;

        public TipViewHolder(View rootView) {
            super(rootView);
            keywordView = rootView.findViewById(R.id.keyword);
            typeView = rootView.findViewById(R.id.type);
            this.rootView = rootView;
        }

        TextView getKeywordView() {
            return keywordView;
        }

        TextView getTypeView() {
            return typeView;
        }

        View getRootView() {
            return rootView;
        }
    }
}
