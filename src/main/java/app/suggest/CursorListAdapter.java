package app.suggest;

import android.database.Cursor;

/** An adapter over a cursor: the cursor it shows now. */
public abstract class CursorListAdapter {
    public Cursor cursor;
}
