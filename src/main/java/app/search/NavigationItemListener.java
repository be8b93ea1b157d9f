/*
 * Maps bottom-navigation selections to fragment switches on MainActivity. Home always uses the
 * activity's own home fragment. The illustration and other pages are created on first selection
 * and cached on the activity through its setters, so later selections reuse the same instance.
 */
package app.search;

import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.iv.baccaratA02.R;
import com.leisure.gi.MainActivity;

public class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                MainActivity.switchTo(activity, MainActivity.getHomeFragment(activity));
                // Returning true marks the item as the selected one in the navigation bar.
                return true;
            case R.id.navigation_dashboard:
                if (MainActivity.getIllustrationFragment(activity) == null) {
                    MainActivity.setIllustrationFragment(activity, new IllustrationFragment());
                }
                MainActivity.switchTo(activity, MainActivity.getIllustrationFragment(activity));
                return true;
            case R.id.navigation_notifications:
                if (MainActivity.getOtherFragment(activity) == null) {
                    MainActivity.setOtherFragment(activity, new OtherFragment());
                }
                MainActivity.switchTo(activity, MainActivity.getOtherFragment(activity));
                return true;
        }
        // Unknown item ids return false, so the bar does not show them as selected.
        return false;
    }
}
