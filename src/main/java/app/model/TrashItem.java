/*
 * Holds an item name and its numeric category code, and prints both fields through toString.
 */
package app.model;

public class TrashItem {
    public String name;
    public int type;

    @Override
    public String toString() {
        return "name: " + name + ", type: " + type;
    }
}
