/*
 * Robolectric tests that drive MainActivity and its search page through real views: start builds
 * the activity and takes the home page, and the helpers type into the box and tap tips, tabs and
 * rows, then idle the main looper so posted work has run before asserting. History is seeded into
 * the search_result preferences under keyword before start, each entry holding a name, a category
 * and a number, and await polls while the page loads it off the main thread.
 */
package com.leisure.gi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.iv.baccaratA02.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import app.search.IllustrationFragment;
import app.search.OtherFragment;
import app.search.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both set by start, which every test but pagesRefuseHostWithoutTheirListener calls first.
     */
    private MainActivity activity;
    private SearchFragment page;

    private void start() {
        // setup drives create, start, resume and visible, so onCreate has built the bar and the
        // search page.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = MainActivity.getHomeFragment(activity);
    }

    private static void idle() {
        // Moves the paused main looper's clock one second forward and runs every task due, so
        // posted and short-delayed view work is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets LoadHistoryRunnable's worker thread finish and its post run. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms plus an idle, about five seconds; the last assert fails the
        // test if the condition never came true.
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void type(String text) {
        ((TextView) view(R.id.search)).setText(text);
        idle();
    }

    private void pick(String name) {
        type(name);
        // Always taps the first tip, so callers pass a name whose own row comes first.
        row(R.id.search_tips_list, 0).performClick();
        idle();
    }

    private View row(int listId, int n) {
        // getChildAt gives null past the end, so a missing row fails as a NullPointerException in
        // text.
        return ((ViewGroup) view(listId)).getChildAt(n);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int alpha(int iconId) {
        // Alpha 255 marks a lit category icon, 100 a dimmed one.
        return ((ImageView) view(iconId)).getImageAlpha();
    }

    private void tapTab(int n) {
        ((ViewGroup) view(R.id.navigation)).getChildAt(n).performClick();
        idle();
    }

    private static boolean shown(Fragment fragment) {
        // Null covers a page not made yet; a made page counts only while it is added and not
        // hidden.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    private static void saveHistory(String... entries) {
        // commit writes before returning, so the page finds the set when start creates it; a
        // HashSet keeps no order, so the order on screen must come from the entries themselves.
        RuntimeEnvironment.getApplication().getSharedPreferences("search_result", Context.MODE_PRIVATE)
                .edit().putStringSet("keyword", new HashSet<>(Arrays.asList(entries))).commit();
    }

    @Test
    public void startShowsSearchPageAboveThreeTabs() {
        start();
        assertTrue(shown(page));
        ViewGroup bar = (ViewGroup) view(R.id.navigation);
        assertEquals(3, bar.getChildCount());
        assertEquals("查询", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals("图鉴", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals("其他", ((TextView) bar.getChildAt(2)).getText().toString());
        // The box has focus at start, and the close and clear buttons stay invisible and the tips
        // gone until there is input or history.
        assertTrue(view(R.id.search).isFocused());
        assertEquals(View.INVISIBLE, view(R.id.edit_text_close).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.clear_history).getVisibility());
        assertEquals(View.GONE, view(R.id.search_tips).getVisibility());
    }

    @Test
    public void tabsSwitchPagesMadeOnceAndReused() {
        start();
        // A tab's page exists after its first tap, and the page left behind is hidden, not
        // removed.
        tapTab(1);
        IllustrationFragment illustration = MainActivity.getIllustrationFragment(activity);
        assertTrue(shown(illustration));
        assertFalse(shown(page));
        tapTab(2);
        OtherFragment other = MainActivity.getOtherFragment(activity);
        assertTrue(shown(other));
        assertFalse(shown(illustration));
        tapTab(1);
        assertSame(illustration, MainActivity.getIllustrationFragment(activity));
        assertTrue(shown(illustration));
        assertFalse(shown(other));
        tapTab(0);
        assertTrue(shown(page));
        assertFalse(shown(illustration));
        // The current tab again changes nothing.
        tapTab(0);
        assertTrue(shown(page));
        assertSame(page, activity.shownFragment);
        // One add per page in all: later visits only hide and show.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void pagesRefuseHostWithoutTheirListener() {
        // A plain FragmentActivity implements none of the page listeners; commitNow runs the add
        // at once, so the refusal is thrown inside assertThrows.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (Fragment fragment : new Fragment[]{new SearchFragment(), new IllustrationFragment(), new OtherFragment()}) {
            assertThrows(RuntimeException.class,
                    () -> host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow());
        }
    }

    @Test
    public void typingListsMatchingTipsAndNoMatchKeepsThem() {
        start();
        type("电池");
        assertEquals(View.VISIBLE, view(R.id.search_tips).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.edit_text_close).getVisibility());
        ViewGroup tips = (ViewGroup) view(R.id.search_tips_list);
        // 电池 matches four names in the database, and the second row is 纽扣电池 in 有害垃圾.
        assertEquals(4, tips.getChildCount());
        assertEquals("纽扣电池", text(row(R.id.search_tips_list, 1), R.id.keyword));
        assertEquals("有害垃圾", text(row(R.id.search_tips_list, 1), R.id.type));
        type("果皮");
        assertEquals("果皮", text(row(R.id.search_tips_list, 0), R.id.keyword));
        assertEquals("湿垃圾", text(row(R.id.search_tips_list, 0), R.id.type));
        type("无此物");
        // A name with no match leaves the last list, the single 果皮 row, visible instead of
        // emptying it.
        assertEquals(View.VISIBLE, view(R.id.search_tips).getVisibility());
        assertEquals(1, tips.getChildCount());
        assertEquals("果皮", text(row(R.id.search_tips_list, 0), R.id.keyword));
    }

    @Test
    public void pickingTipShowsCategoryHighlightsIconAndSavesOnce() {
        start();
        pick("电池");
        // After a pick the box keeps the name, the tips close and the result reads name :
        // category.
        assertEquals("电池", text(page.getView(), R.id.search));
        assertEquals(View.GONE, view(R.id.search_tips).getVisibility());
        assertEquals("电池 : 有害垃圾", text(page.getView(), R.id.result));
        // Only the matched icon, two for 有害垃圾, is lit at 255 and scaled to 1.5; the other three
        // dim to 100.
        assertEquals(255, alpha(R.id.two));
        assertEquals(100, alpha(R.id.one));
        assertEquals(100, alpha(R.id.three));
        assertEquals(100, alpha(R.id.four));
        assertEquals(1.5f, view(R.id.two).getScaleX(), 0.01f);
        assertEquals(View.VISIBLE, view(R.id.clear_history).getVisibility());
        assertEquals("电池", text(row(R.id.search_history, 0), R.id.keyword));
        assertEquals("有害垃圾", text(row(R.id.search_history, 0), R.id.type));
        // The name is saved to preferences as well as listed.
        assertEquals(1, SearchFragment.getPrefs(page).getStringSet("keyword", null).size());

        // Picking the same name again adds no second row.
        pick("电池");
        assertEquals(1, SearchFragment.getHistoryItems(page).size());
        assertEquals(1, SearchFragment.getPrefs(page).getStringSet("keyword", null).size());

        // Another name moves the highlight and goes on top.
        pick("果皮");
        assertEquals(255, alpha(R.id.three));
        assertEquals(100, alpha(R.id.two));
        // The old icon returns to scale 1 as the new one grows.
        assertEquals(1f, view(R.id.two).getScaleX(), 0.01f);
        assertEquals(1.5f, view(R.id.three).getScaleX(), 0.01f);
        assertEquals("果皮", text(row(R.id.search_history, 0), R.id.keyword));
        assertEquals(2, SearchFragment.getPrefs(page).getStringSet("keyword", null).size());
    }

    @Test
    public void unknownNameShowsNotFoundUndoesHighlightAndSavesNothing() {
        start();
        pick("电池");
        // Sets the keyword and runs the lookup directly, skipping the tips, for a name the
        // database lacks.
        SearchFragment.setKeyword(page, "无此物");
        SearchFragment.updateResult(page);
        idle();
        assertEquals("未查到 : 无此物", text(page.getView(), R.id.result));
        // Not found relights every icon at 255 and shrinks two back, while history and preferences
        // keep only 电池.
        assertEquals(255, alpha(R.id.one));
        assertEquals(255, alpha(R.id.two));
        assertEquals(1f, view(R.id.two).getScaleX(), 0.01f);
        assertEquals(1, SearchFragment.getHistoryItems(page).size());
        assertEquals(1, SearchFragment.getPrefs(page).getStringSet("keyword", null).size());

        // A code outside the four is 神秘垃圾 in the tips and not found in the result.
        ContentValues row = new ContentValues();
        row.put("name", "怪东西");
        row.put("categroy", 3);
        // Written straight to the Garbage table through the page's helper so the next tip query
        // sees it; the column is spelled categroy as the code names it.
        page.dbHelper.getWritableDatabase().insert("Garbage", null, row);
        type("怪东西");
        assertEquals("神秘垃圾", text(row(R.id.search_tips_list, 0), R.id.type));
        row(R.id.search_tips_list, 0).performClick();
        idle();
        assertEquals("未查到 : 怪东西", text(page.getView(), R.id.result));
    }

    @Test
    public void closeButtonEmptiesInputTipsResultAndHighlight() {
        start();
        pick("电池");
        type("纽扣");
        // The close button empties the box, so the watcher's empty branch hides the button and
        // tips and clears the result and highlight.
        view(R.id.edit_text_close).performClick();
        idle();
        assertEquals("", text(page.getView(), R.id.search));
        assertEquals(View.INVISIBLE, view(R.id.edit_text_close).getVisibility());
        assertEquals(View.GONE, view(R.id.search_tips).getVisibility());
        assertEquals("", text(page.getView(), R.id.result));
        assertEquals(255, alpha(R.id.one));
    }

    @Test
    public void tapOnPageOrTouchOnHistoryHidesTips() {
        start();
        type("电池");
        // No idle follows: hiding on a tap happens during the click itself.
        page.getView().performClick();
        assertEquals(View.GONE, view(R.id.search_tips).getVisibility());
        type("纸");
        assertEquals(View.VISIBLE, view(R.id.search_tips).getVisibility());
        long now = SystemClock.uptimeMillis();
        // Only a down event at (1, 1) is sent, so the tips close at the first touch on the history
        // list, not on a full click.
        view(R.id.search_history).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, view(R.id.search_tips).getVisibility());
    }

    @Test
    public void savedHistoryIsListedNewestFirstWithBadges() throws InterruptedException {
        saveHistory("报纸,可回收物,1000", "电池,有害垃圾,3000", "剩饭,湿垃圾,2000", "纸巾,干垃圾,500", "怪东西,神秘垃圾,400");
        start();
        // The clear button turns visible once the loaded history is on screen.
        await(() -> view(R.id.clear_history).getVisibility() == View.VISIBLE);
        // Ordered by the number after the second comma, largest first: 3000, 2000, 1000, 500, 400,
        // not by name or save order.
        String[] names = {"电池", "剩饭", "报纸", "纸巾", "怪东西"};
        // Badges follow the category: 可回收物 one_bg, 有害垃圾 two_bg, 湿垃圾 three_bg, 干垃圾 four_bg, and the
        // unknown 神秘垃圾 also four_bg.
        int[] badges = {R.drawable.two_bg, R.drawable.three_bg, R.drawable.one_bg, R.drawable.four_bg, R.drawable.four_bg};
        for (int n = 0; n < names.length; n++) {
            View row = row(R.id.search_history, n);
            assertEquals(names[n], text(row, R.id.keyword));
            // The shadow tells which drawable resource the badge background was made from.
            assertEquals(badges[n], shadowOf(row.findViewById(R.id.type).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void clearHistoryAsksFirstAndOnlyConfirmEmpties() throws InterruptedException {
        saveHistory("电池,有害垃圾,3000", "报纸,可回收物,1000");
        start();
        await(() -> view(R.id.clear_history).getVisibility() == View.VISIBLE);

        view(R.id.clear_history).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确认删除查询历史？", shadowOf(dialog).getMessage().toString());
        // Cancel leaves rows, button and saved set as they were.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, ((ViewGroup) view(R.id.search_history)).getChildCount());
        assertEquals(View.VISIBLE, view(R.id.clear_history).getVisibility());
        assertEquals(2, SearchFragment.getPrefs(page).getStringSet("keyword", null).size());

        view(R.id.clear_history).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, ((ViewGroup) view(R.id.search_history)).getChildCount());
        assertEquals(View.INVISIBLE, view(R.id.clear_history).getVisibility());
        // Confirm removes the key itself, not just its entries.
        assertNull(SearchFragment.getPrefs(page).getStringSet("keyword", null));
    }

    @Test
    public void visibleHintFocusesBoxAndHidesKeyboardOnlyWhenTrue() {
        start();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is up after start.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        view(R.id.search).clearFocus();
        // With a false hint the keyboard stays up.
        page.setUserVisibleHint(false);
        assertTrue(view(R.id.search).isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // A true hint focuses the box and hides the keyboard.
        page.setUserVisibleHint(true);
        assertTrue(view(R.id.search).isFocused());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
