/*
 * Search page that looks up a typed keyword in the local Garbage table, shows its category as text
 * and by highlighting one of four icons, and keeps a search history. onCreate obtains the input
 * manager, preferences and database helper; onViewCreated then wires the views and adapters and
 * starts LoadHistoryRunnable on a background thread. The static accessors let the listener classes
 * in this package read and change the fragment's shared state. History lives both in historyItems
 * and in a preferences string set under "keyword", and showCategory writes to both.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.iv.baccaratA02.R;

import app.db.GarbageDatabase;
import app.model.SearchHistory;
import app.model.TrashItem;
import app.ui.search.HistoryAdapter;
import app.ui.search.SearchTipAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 查询界面
 * <p>
 * The host Activity must implement the {@link SearchListener}
 * interface.
 */
public class SearchFragment extends Fragment {

    /**
     * Created in onCreate; both queries read through getReadableDatabase.
     */
    public GarbageDatabase dbHelper;
    public InputMethodManager inputMethodManager;
    public EditText searchInput;
    /**
     * Current search term, set through setKeyword and read by queryTips, updateResult and
     * showCategory.
     */
    public String keyword;
    public TextView resultText;
    /**
     * The four icons stand for category codes 1, 2, 4 and 8 in that order; oneIcon is also the
     * view LoadHistoryRunnable posts through.
     */
    public ImageView oneIcon;
    public ImageView twoIcon;
    public ImageView threeIcon;
    public ImageView fourIcon;
    /**
     * The icon currently highlighted for the shown category, or null when none is.
     */
    public View selectedIcon;
    public View tipsView;
    public RecyclerView tipsList;
    public RecyclerView historyList;
    public MultiTypeAdapter tipsAdapter;
    /**
     * Given to tipsAdapter in onViewCreated and only changed in place afterwards, never replaced.
     */
    public List<TrashItem> tipsItems = new ArrayList<>();
    public MultiTypeAdapter historyAdapter;
    /**
     * Given to historyAdapter and changed in place by this class, LoadHistoryRunnable and
     * ConfirmClearListener; the first element is the newest entry.
     */
    public List<SearchHistory> historyItems = new ArrayList<>();
    public View closeButton;
    public boolean inputChanged;
    /**
     * The search_result preferences; the history is one string set under the key "keyword".
     */
    public SharedPreferences prefs;
    public TextView clearHistoryButton;
    /**
     * The keyword most recently added to history; a search equal to it, ignoring case, is not
     * stored again.
     */
    public String lastSavedKeyword;

    public static void setCloseButtonVisible(SearchFragment fragment, boolean isVisible) {
        // INVISIBLE rather than GONE keeps the x button's space, so the input does not shift when
        // the button appears.
        fragment.closeButton.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Fills the suggestion list with every Garbage row whose name contains the keyword, for
     * example "bat" matching "battery"; the keyword is passed as a bound argument with % on both
     * sides.
     */
    public static void queryTips(SearchFragment fragment) {
        SQLiteDatabase db = fragment.dbHelper.getReadableDatabase();
        String[] columns = {"name", "categroy"};
        Cursor cursor = db.query("Garbage", columns, "name LIKE ?", new String[]{"%" + fragment.keyword + "%"},
                null, null, null, null);
        List<TrashItem> items = new ArrayList<>();
        // Each matching row becomes one TrashItem holding its name and its integer category code.
        while (cursor.moveToNext()) {
            int nameIndex = cursor.getColumnIndex("name");
            int categoryIndex = cursor.getColumnIndex("categroy");
            TrashItem item = new TrashItem();
            item.name = cursor.getString(nameIndex);
            item.type = cursor.getInt(categoryIndex);
            items.add(item);
        }
        cursor.close();
        // Only a non-empty result shows the panel and replaces the old tips; with no match, the
        // previous tips stay and nothing is added.
        if (items.size() > 0) {
            fragment.tipsView.setVisibility(View.VISIBLE);
            fragment.tipsItems.clear();
        }
        fragment.tipsItems.addAll(items);
        fragment.tipsAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the exact keyword and shows the result text and icon highlight; only the first
     * matching row is used.
     */
    public static void updateResult(SearchFragment fragment) {
        SQLiteDatabase db = fragment.dbHelper.getReadableDatabase();
        String[] columns = {"name", "categroy"};
        Cursor cursor = db.query("Garbage", columns, "name=?", new String[]{fragment.keyword}, null, null, null, null);
        TrashItem result;
        if (cursor.moveToNext()) {
            int nameIndex = cursor.getColumnIndex("name");
            int categoryIndex = cursor.getColumnIndex("categroy");
            result = new TrashItem();
            result.name = cursor.getString(nameIndex);
            result.type = cursor.getInt(categoryIndex);
        } else {
            result = null;
        }
        cursor.close();
        // A missing row becomes an item with type 0, which maps to an empty name and the not-found
        // text.
        if (result == null) {
            result = new TrashItem();
            result.type = 0;
        }
        String categoryName;
        // Codes 1, 2, 4 and 8 each select one category name; any other code gives an empty name.
        if (result.type == 1) {
            categoryName = "可回收物";
        } else if (result.type == 2) {
            categoryName = "有害垃圾";
        } else if (result.type == 4) {
            categoryName = "湿垃圾";
        } else if (result.type == 8) {
            categoryName = "干垃圾";
        } else {
            categoryName = "";
        }
        String text;
        // For example, keyword "glass" with type 1 gives "glass : 可回收物", and an unknown keyword
        // gives "未查到 : glass".
        if (TextUtils.isEmpty(categoryName)) {
            text = "未查到" + " : " + fragment.keyword;
        } else {
            text = fragment.keyword + " : " + categoryName;
        }
        fragment.resultText.setText(text);
        // showCategory runs even for not-found results, so the icons reset when nothing matched.
        fragment.showCategory(result.type, categoryName);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
        // inputMethodManager and prefs are set only here, when getActivity() is non-null. View setup and
        // showCategory use both.
        if (getActivity() != null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            prefs = getActivity().getSharedPreferences("search_result", Context.MODE_PRIVATE);
        }
        new g.q();
        // The helper is ready before onViewCreated, so queries can run as soon as the input
        // changes.
        dbHelper = new GarbageDatabase(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 点击页面时隐藏搜索提示
        view.setOnClickListener(new HideTipsOnClickListener(this));

        // The watcher is attached before any text is set, so every later edit, including the x
        // button's clear, reaches SearchInputWatcher.
        searchInput = (EditText) view.findViewById(R.id.search);
        searchInput.addTextChangedListener(new SearchInputWatcher(this));
        resultText = (TextView) view.findViewById(R.id.result);

        oneIcon = view.findViewById(R.id.one);
        twoIcon = view.findViewById(R.id.two);
        threeIcon = view.findViewById(R.id.three);
        fourIcon = view.findViewById(R.id.four);

        view.findViewById(R.id.search_loading);

        closeButton = view.findViewById(R.id.edit_text_close);
        closeButton.setOnClickListener(new ClearInputOnClickListener(this)); //点x清除输入框内输入的字符

        searchInput.requestFocus(); //进入自动获取焦点，弹出键盘
        // Relies on inputMethodManager from onCreate. SHOW_FORCED opens the keyboard as the page
        // appears.
        inputMethodManager.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);

        tipsView = view.findViewById(R.id.search_tips);
        tipsList = (RecyclerView) view.findViewById(R.id.search_tips_list);
        tipsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        tipsAdapter = new MultiTypeAdapter();
        SearchTipAdapter searchTipAdapter = new SearchTipAdapter();
        // Clicks on suggestions are routed through SearchTipClickHandler, which holds this
        // fragment.
        searchTipAdapter.searchHost = new SearchTipClickHandler(this);
        tipsAdapter.register(TrashItem.class, searchTipAdapter);
        tipsAdapter.setItems(tipsItems);
        tipsList.setAdapter(tipsAdapter);

        historyList = (RecyclerView) view.findViewById(R.id.search_history);
        historyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        historyAdapter = new MultiTypeAdapter();
        historyAdapter.register(SearchHistory.class, new HistoryAdapter());
        historyAdapter.setItems(historyItems);
        historyList.setAdapter(historyAdapter);
        // Touching the history list hides the tips panel, just as a click on the page root does.
        historyList.setOnTouchListener(new HideTipsOnTouchListener(this));

        clearHistoryButton = (TextView) view.findViewById(R.id.clear_history);
        clearHistoryButton.setOnClickListener(new ClearHistoryClickListener(this));

        // History loads only after the adapters and oneIcon exist, because LoadHistoryRunnable
        // fills historyItems and posts its refresh through oneIcon.
        new Thread(new LoadHistoryRunnable(this)).start();
    }

    /**
     * Uses searchInput and inputMethodManager, so it depends on onCreate and onViewCreated having
     * run; when the page becomes visible, the keyboard is hidden while the input keeps focus.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        searchInput.requestFocus();
        searchInput.requestFocusFromTouch();
        if (isVisibleToUser) {
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /**
     * Highlights the icon for a category code and records the search in the history. The previous
     * selection and the new one are each passed to a_2.a, with the factors 1.5 and 1 in swapped
     * order.
     */
    public final void showCategory(int type, String categoryName) {
        // Type 0 means not found: any highlight is undone, all icons return to full alpha, and no
        // history is written.
        if (type == 0) {
            if (selectedIcon != null) {
                a.b.b.a.a.a_2.a(selectedIcon, 1.5f, 1f);
                oneIcon.setAlpha(255);
                twoIcon.setAlpha(255);
                threeIcon.setAlpha(255);
                fourIcon.setAlpha(255);
                selectedIcon = null;
            }
            return;
        }
        // For example, type 4 leaves threeIcon at 255 and dims the other three to 100.
        oneIcon.setAlpha((type == 1) ? 255 : 100);
        twoIcon.setAlpha((type == 2) ? 255 : 100);
        threeIcon.setAlpha((type == 4) ? 255 : 100);
        fourIcon.setAlpha((type == 8) ? 255 : 100);
        if (selectedIcon != null) {
            a.b.b.a.a.a_2.a(selectedIcon, 1.5f, 1f);
        }
        if (type == 1) {
            selectedIcon = oneIcon;
        } else if (type == 2) {
            selectedIcon = twoIcon;
        } else if (type == 4) {
            selectedIcon = threeIcon;
        } else if (type == 8) {
            selectedIcon = fourIcon;
        } else {
            // A code other than 1, 2, 4 or 8 dims all four icons and selects none, but the search
            // is still saved below.
            selectedIcon = null;
        }
        if (selectedIcon != null) {
            a.b.b.a.a.a_2.a(selectedIcon, 1f, 1.5f);
        }
        // The keyword is saved when nothing has been saved yet or it differs from lastSavedKeyword
        // ignoring case, so repeating the same search adds no duplicate entry.
        if (TextUtils.isEmpty(lastSavedKeyword) || !lastSavedKeyword.equalsIgnoreCase(keyword)) {
            // This name,category,millis format is what LoadHistoryRunnable splits on commas.
            String term = keyword + "," + categoryName + "," + System.currentTimeMillis();
            // The stored set is copied into a new HashSet before adding, because a set returned by
            // getStringSet must not be modified.
            Set<String> values = new HashSet<String>(prefs.getStringSet("keyword", new HashSet<String>()));
            values.add(term);
            SharedPreferences.Editor editor = prefs.edit();
            // clear() drops every other key in the search_result preferences before the set is
            // written back.
            editor.clear();
            editor.putStringSet("keyword", values).apply();
            SearchHistory newHistoryItem = new SearchHistory();
            newHistoryItem.name = keyword;
            newHistoryItem.category = categoryName;
            // Inserting at index 0 keeps the in-memory list newest first, matching the order
            // LoadHistoryRunnable sorts into.
            historyItems.add(0, newHistoryItem);
            historyAdapter.notifyDataSetChanged();
            lastSavedKeyword = keyword;
        }
        // Any non-zero type shows the clear-history button, even when the keyword was a repeat.
        clearHistoryButton.setVisibility(View.VISIBLE);
    }

    public static View getTipsView(SearchFragment fragment) {
        return fragment.tipsView;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setLastSavedKeyword(SearchFragment fragment, String lastSavedKeyword) {
        fragment.lastSavedKeyword = lastSavedKeyword;
        return lastSavedKeyword;
    }

    public static void showCategoryFor(SearchFragment fragment, int type, String categoryName) {
        fragment.showCategory(type, categoryName);
    }

    public static MultiTypeAdapter getHistoryAdapter(SearchFragment fragment) {
        return fragment.historyAdapter;
    }

    public static String setKeyword(SearchFragment fragment, String keyword) {
        fragment.keyword = keyword;
        return keyword;
    }

    public static boolean setInputChanged(SearchFragment fragment, boolean inputChanged) {
        fragment.inputChanged = inputChanged;
        return inputChanged;
    }

    public static TextView getClearHistoryButton(SearchFragment fragment) {
        return fragment.clearHistoryButton;
    }

    public static SharedPreferences getPrefs(SearchFragment fragment) {
        return fragment.prefs;
    }

    public static ImageView getOneIcon(SearchFragment fragment) {
        return fragment.oneIcon;
    }

    public static TextView getResultText(SearchFragment fragment) {
        return fragment.resultText;
    }

    public static boolean isInputChanged(SearchFragment fragment) {
        return fragment.inputChanged;
    }

    public static EditText getSearchInput(SearchFragment fragment) {
        return fragment.searchInput;
    }

    public static List<SearchHistory> getHistoryItems(SearchFragment fragment) {
        return fragment.historyItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SearchListener, or attaching fails with a RuntimeException.
        if (context instanceof SearchListener) {
            SearchListener mListener = (SearchListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Empty marker interface that hosts implement to pass the onAttach check.
     */
    public interface SearchListener {
    }
}
