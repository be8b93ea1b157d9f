/*
 * SearchHost implementation handed to the tip adapter; it carries a reference to the search
 * fragment.
 */
package app.search;

import app.listener.SearchHost;

public class SearchTipClickHandler implements SearchHost {

  public final SearchFragment fragment;

  public SearchTipClickHandler(SearchFragment fragment) {
    this.fragment = fragment;
  }
}
