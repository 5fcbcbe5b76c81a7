package app.suggest;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

/** The search suggestions adapter that SuggestionFilter filters for (appcompat keeps its own package-private). */
public abstract class SuggestionsAdapter extends CursorListAdapter implements SuggestionFilter.SuggestionOwner {
    public View searchView;
    public SearchableInfo searchable;

    public abstract Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query);

    public abstract CharSequence convertToString(Cursor cursor);

    public abstract void changeCursor(Cursor cursor);
}
