/*
 * Opens the prepackaged garbage.sqlite asset database at schema version 1 through
 * SQLiteAssetHelper.
 */
package app.db;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class GarbageDatabase extends SQLiteAssetHelper {

    public GarbageDatabase(Context context) {
        super(context, "garbage.sqlite", null, 1);
    }
}
