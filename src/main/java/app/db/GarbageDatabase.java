package app.db;

import android.content.Context;

public class GarbageDatabase extends c.d.a.a_2 {

    public GarbageDatabase(Context context) {
        // Every instance opens the same file, "garbage.sqlite", at version 1.
        super(context, "garbage.sqlite", null, 1);
    }
}
