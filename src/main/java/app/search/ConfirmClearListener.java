/*
 * Positive-button handler that wipes the search history in memory, in the list on screen and in
 * the stored preferences.
 */
package app.search;

import android.content.DialogInterface;
import android.view.View;

/**
 * 确认清除历史记录
 */
public class ConfirmClearListener implements DialogInterface.OnClickListener {

  public final ClearHistoryClickListener owner;

  public ConfirmClearListener(ClearHistoryClickListener owner) {
    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    SearchFragment.getHistoryItems(owner.fragment).clear();
    SearchFragment.getHistoryAdapter(owner.fragment).notifyDataSetChanged();
    SearchFragment.getClearHistoryButton(owner.fragment).setVisibility(View.INVISIBLE);
    // Resetting the last saved keyword lets a later search for the same word be recorded again,
    // because showCategory skips a keyword equal to it.
    SearchFragment.setLastSavedKeyword(owner.fragment, "");
    // Putting null under "keyword" removes the stored set, so LoadHistoryRunnable finds nothing on
    // the next load.
    SearchFragment.getPrefs(owner.fragment).edit().putStringSet("keyword", null).apply();
  }
}
