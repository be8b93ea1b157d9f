package c.d.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Stand-in for the shrunk name of a helper for a database that ships with the app: hands on to
 * SQLiteAssetHelper, which copies assets/databases/NAME to the app's database path on first open.
 */
public class a_2 extends SQLiteAssetHelper {

    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
