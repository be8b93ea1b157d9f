/*
 * Touch handler for the history list that hides the search tips panel on any touch.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

public class HideTipsOnTouchListener implements View.OnTouchListener {

  public final SearchFragment fragment;

  public HideTipsOnTouchListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    SearchFragment.getTipsView(fragment).setVisibility(View.GONE);
    // Returning false leaves the event unconsumed, so the list still scrolls and its items still
    // receive clicks.
    return false;
  }
}
