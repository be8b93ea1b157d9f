/*
 * Reacts to each edit of the search box after it is made: empty text hides the close button and
 * tips and clears the result and category highlight, while other text shows the close button and
 * either looks up the result for a picked tip or lists tips for the typed words.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入监听：输入时列出提示，选中提示后查询结果
 */
public class SearchInputWatcher implements TextWatcher {

  public final SearchFragment fragment;

  public SearchInputWatcher(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    String keyword = SearchFragment.setKeyword(fragment, s.toString());
    if (keyword.isEmpty()) {
      // The close button empties the box: tips, result and highlight are cleared with it.
      SearchFragment.setCloseButtonVisible(fragment, false);
      SearchFragment.getTipsView(fragment).setVisibility(View.GONE);
      SearchFragment.getResultText(fragment).setText("");
      SearchFragment.showCategoryFor(fragment, 0, "");
      return;
    }
    SearchFragment.setCloseButtonVisible(fragment, true);
    // Set by ApplyKeywordListener just before it puts a picked tip into the box.
    if (SearchFragment.isInputChanged(fragment)) {
      // Cleared first so the next typed change lists tips again instead of counting as a pick.
      SearchFragment.setInputChanged(fragment, false);
      SearchFragment.updateResult(fragment);
    } else {
      SearchFragment.queryTips(fragment);
    }
  }
}
