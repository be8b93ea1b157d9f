/*
 * Click handler for the x button that empties the fragment's search input; that text change then
 * reaches the input's text watcher.
 */
package app.search;

import android.view.View;

public class ClearInputOnClickListener implements View.OnClickListener {

  public final SearchFragment fragment;

  public ClearInputOnClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    SearchFragment.getSearchInput(fragment).setText("");
  }
}
