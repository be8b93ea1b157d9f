/*
 * Hosts the app's pages in R.id.container above a bottom navigation bar. onCreate inflates the
 * bar's menu, wires the tab and re-tab listeners, makes the search page and shows it through
 * switchTo. switchTo is the one place that hides the current page and shows or adds the next,
 * keeping shownFragment in step. The illustration and other pages start null and are stored only
 * through their static setters.
 */
package com.leisure.gi;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.iv.baccaratA02.R;

import app.search.IllustrationFragment;
import app.search.NavigationItemListener;
import app.search.NoOpNavigationListener;
import app.search.OtherFragment;
import app.search.SearchFragment;

/**
 * 主界面：页面在上，底部导航切换查询、图鉴和其他
 */
public class MainActivity extends FragmentActivity implements SearchFragment.SearchListener,
        IllustrationFragment.IllustrationListener, OtherFragment.OtherListener {

    public SearchFragment homeFragment;
    public IllustrationFragment illustrationFragment;
    public OtherFragment otherFragment;
    /**
     * Null until the first switchTo; switchTo reads it to know which page to hide.
     */
    public Fragment shownFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.inflateMenu(R.menu.navigation);
        navigation.setOnNavigationItemSelectedListener(new NavigationItemListener(this));
        navigation.setOnNavigationItemReselectedListener(new NoOpNavigationListener(this));
        homeFragment = new SearchFragment();
        switchTo(this, getHomeFragment(this));
    }

    /**
     * Hides the page shown now and shows the given one, adding it the first time.
     */
    public static void switchTo(MainActivity activity, Fragment fragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (activity.shownFragment != null) {
            transaction.hide(activity.shownFragment);
        }
        // An added page is only shown again, so each page keeps one instance and its state; adding
        // an added fragment a second time would fail.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        transaction.commit();
        // commit runs the transaction later on the main thread, but shownFragment changes at once,
        // so it names the page being switched to even before the switch is carried out.
        activity.shownFragment = fragment;
    }

    public static SearchFragment getHomeFragment(MainActivity activity) {
        return activity.homeFragment;
    }

    public static IllustrationFragment getIllustrationFragment(MainActivity activity) {
        return activity.illustrationFragment;
    }

    /**
     * Returns its argument so a caller can store a new page and use it in one expression.
     */
    public static IllustrationFragment setIllustrationFragment(MainActivity activity, IllustrationFragment fragment) {
        activity.illustrationFragment = fragment;
        return fragment;
    }

    public static OtherFragment getOtherFragment(MainActivity activity) {
        return activity.otherFragment;
    }

    public static OtherFragment setOtherFragment(MainActivity activity, OtherFragment fragment) {
        activity.otherFragment = fragment;
        return fragment;
    }
}
