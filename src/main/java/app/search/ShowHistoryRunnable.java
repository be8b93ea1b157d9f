/*
 * UI-thread step posted by LoadHistoryRunnable once stored history has been read; it refreshes the
 * history list and shows the clear-history button.
 */
package app.search;

import android.view.View;

/**
 * 显示历史记录
 */
public class ShowHistoryRunnable implements Runnable {

  public final LoadHistoryRunnable owner;

  public ShowHistoryRunnable(LoadHistoryRunnable owner) {
    this.owner = owner;
  }

  @Override public void run() {
    SearchFragment.getHistoryAdapter(owner.fragment).notifyDataSetChanged();
    SearchFragment.getClearHistoryButton(owner.fragment).setVisibility(View.VISIBLE);
  }
}
