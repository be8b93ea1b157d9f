package app.listener;

/**
 * What a tip row hands a tap to; SearchTipClickHandler holds the search page.
 */
public interface SearchHost {
}
