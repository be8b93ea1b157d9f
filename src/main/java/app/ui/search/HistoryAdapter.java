/*
 * Binds SearchHistory records to rows of a MultiType list. Each row shows the keyword and the
 * category text. The category view's background is chosen by exact string match on the category
 * label.
 */
package app.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iv.baccaratA02.R;

import app.model.SearchHistory;
import me.drakeet.multitype.ItemViewBinder;

public class HistoryAdapter extends ItemViewBinder<SearchHistory, HistoryAdapter.HistoryViewHolder> {

    @Override
    public HistoryViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        return new HistoryViewHolder(inflater.inflate(R.layout.search_history_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder vh, SearchHistory item) {
        vh.getKeywordView().setText(item.name);
        vh.getTypeView().setText(item.category);
        // The three labels checked here are the same ones SearchTipAdapter shows for types 1, 2
        // and 4. Because equals is called on the constant, a null category throws nothing and
        // falls through to the default.
        if ("可回收物".equals(item.category)) {
            vh.getTypeView().setBackgroundResource(R.drawable.one_bg);
        } else if ("有害垃圾".equals(item.category)) {
            vh.getTypeView().setBackgroundResource(R.drawable.two_bg);
        } else if ("湿垃圾".equals(item.category)) {
            vh.getTypeView().setBackgroundResource(R.drawable.three_bg);
        } else {
            // Any other label, including the type-8 label, the fallback label and null, gets
            // four_bg.
            vh.getTypeView().setBackgroundResource(R.drawable.four_bg);
        }
    }

    /**
     * Looks up the two text views once per inflated row, so each later bind reuses them.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder
    {
        public TextView keywordView;
        public TextView typeView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.keyword);
            typeView = itemView.findViewById(R.id.type);
        }

        TextView getKeywordView() {
            return keywordView;
        }

        TextView getTypeView() {
            return typeView;
        }
    }
}
