/*
 * Handles a click on one search-tip row. When the owning SearchTipAdapter has a host, it casts
 * that host to SearchTipClickHandler, writes the tip's name into the handler's fragment search
 * input and hides the tip list.
 */
package app.ui.search;

import android.view.View;

import app.search.SearchFragment;
import app.search.SearchTipClickHandler;
import app.listener.SearchHost;
import app.model.TrashItem;

public class ApplyKeywordListener implements View.OnClickListener {

    public final SearchTipAdapter tipAdapter;
    public final TrashItem item;

    public ApplyKeywordListener(SearchTipAdapter tipAdapter, TrashItem item) {
        this.tipAdapter = tipAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The host is read when the click happens, not when the row is bound, so a host assigned
        // after binding still gets the click.
        SearchHost searchHost = this.tipAdapter.searchHost;
        // A null host means the click does nothing.
        if (searchHost != null) {
            TrashItem tip = this.item;
            // The cast throws ClassCastException if the host is any other SearchHost
            // implementation.
            SearchTipClickHandler handler = (SearchTipClickHandler) searchHost;
            // Put the chosen tip into the search box and hide the tip list
            SearchFragment.setInputChanged(handler.fragment, true);
            SearchFragment.getSearchInput(handler.fragment).setText(tip.name);
            // This puts the cursor after the last character of the inserted name.
            SearchFragment.getSearchInput(handler.fragment).setSelection(tip.name.length());
            SearchFragment.getTipsView(handler.fragment).setVisibility(View.GONE);
        }
    }
}
