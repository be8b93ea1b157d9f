/*
 * Click handler set on the search page's root view; any click there hides the tips panel with
 * GONE, so the panel takes no layout space.
 */
package app.search;

import android.view.View;

public class HideTipsOnClickListener implements View.OnClickListener {

  public final SearchFragment fragment;

  public HideTipsOnClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    SearchFragment.getTipsView(fragment).setVisibility(View.GONE);
  }
}
