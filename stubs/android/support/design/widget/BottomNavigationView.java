/*
 * Adds one centered TextView per menu item straight to this bar, selected in blue and the others
 * dark gray, unlike the design library's view, which holds a single menu view of icon-and-label
 * items colored by its theme.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the design library's BottomNavigationView: one tappable label per menu item, the
 * selected one in blue.
 */
public class BottomNavigationView extends LinearLayout {

    private OnNavigationItemSelectedListener selectedListener;
    private OnNavigationItemReselectedListener reselectedListener;
    private MenuItem selectedItem;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateMenu(int menuRes) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.BLUE, Color.DKGRAY});
        for (int n = 0; n < menu.size(); n++) {
            MenuItem item = menu.getItem(n);
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setTextColor(colors);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 24, 0, 24);
            label.setTag(item);
            label.setOnClickListener(v -> tap(item));
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(menu.getItem(0));
    }

    private void tap(MenuItem item) {
        if (item == selectedItem) {
            if (reselectedListener != null) {
                reselectedListener.onNavigationItemReselected(item);
            }
        } else if (selectedListener == null || selectedListener.onNavigationItemSelected(item)) {
            select(item);
        }
    }

    private void select(MenuItem item) {
        selectedItem = item;
        for (int n = 0; n < getChildCount(); n++) {
            View label = getChildAt(n);
            label.setSelected(label.getTag() == item);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnNavigationItemReselectedListener(OnNavigationItemReselectedListener listener) {
        reselectedListener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnNavigationItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }
}
