/*
 * Orders search history newest first by comparing timestamps in reverse; for example, timestamps
 * 100 and 200 sort as 200, then 100.
 */
package app.search;

import app.model.SearchHistory;

import java.util.Comparator;

public class HistoryTimeComparator implements Comparator<SearchHistory> {
  @Override public int compare(SearchHistory o1, SearchHistory o2) {
    return Long.compare(o2.timestamp, o1.timestamp);
  }

  public HistoryTimeComparator(LoadHistoryRunnable owner) {
  }
}
