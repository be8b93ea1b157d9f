/*
 * Reselection handler that does nothing; with it set, tapping the already selected tab does not
 * call onNavigationItemSelected, so the page is not switched again.
 */
package app.search;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.leisure.gi.MainActivity;

/**
 * 不作任何界面响应的导航监听器
 */

public class NoOpNavigationListener implements BottomNavigationView.OnNavigationItemReselectedListener {

  public NoOpNavigationListener(MainActivity activity) {
  }

  @Override
  public void onNavigationItemReselected(MenuItem item) {
    //什么都不做
  }
}
