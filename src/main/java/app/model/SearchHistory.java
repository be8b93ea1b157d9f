/*
 * Holds one past search: its keyword, its category label and a timestamp.
 */
package app.model;

public class SearchHistory {
    public String name;
    public String category;
    public long timestamp;
}
