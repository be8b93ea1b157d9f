/*
 * Background job that rebuilds the history list from the stored keyword set. It sorts the list
 * newest first, records the newest name as the last saved keyword, and posts a UI refresh.
 */
package app.search;

import app.model.SearchHistory;

import java.util.Collections;
import java.util.Set;

/**
 * 加载历史记录
 */
public class LoadHistoryRunnable implements Runnable {

  public final SearchFragment fragment;

  public LoadHistoryRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    Set<String> keywordsSpl = SearchFragment.getPrefs(fragment).getStringSet("keyword", null);
    if (keywordsSpl != null) {
      for (String keyword : keywordsSpl) {
        // Each stored entry has the form name,category,timestamp, as written by showCategory; for
        // example, "glass,recyclable,500" gives the name glass and the timestamp 500.
        String[] strArray = keyword.split(",");
        SearchHistory historySavedItem = new SearchHistory();
        historySavedItem.name = strArray[0];
        historySavedItem.category = strArray[1];
        historySavedItem.timestamp = Long.parseLong(strArray[2]);
        SearchFragment.getHistoryItems(fragment).add(historySavedItem);
      }
      //时间倒序，最近的在前边
      Collections.sort(SearchFragment.getHistoryItems(fragment), new HistoryTimeComparator(this));
      // After sorting, element 0 is the newest entry, so repeating that search does not store it
      // again.
      SearchFragment.setLastSavedKeyword(fragment, SearchFragment.getHistoryItems(fragment).get(0).name);
      // The list is filled off the UI thread; posting through a view runs the adapter refresh on
      // the UI thread.
      SearchFragment.getOneIcon(fragment).post(new ShowHistoryRunnable(this));
    }
  }
}
