/*
 * Runs the search-suggestion query for the owner and hands the resulting Cursor back to it.
 * Android's Filter calls performFiltering on a worker thread and publishResults on the main
 * thread. Both methods and convertResultToString cast the owner to SuggestionsAdapter, and
 * publishResults also casts it to CursorListAdapter, so the owner must be both.
 */
package app.suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;


/**
 * Cursor Filter
 */
public final class SuggestionFilter extends Filter {

    /**
     * Set by the constructor and read on both the worker and main threads.
     */
    public SuggestionOwner owner;

    /**
     * Fetch a Cursor to be used as the cursor for filtered contents
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = null;
        SuggestionsAdapter contents = (SuggestionsAdapter) owner;
        // A null constraint is treated as an empty query, so suggestions are still requested.
        String query = (constraint == null) ? "" : constraint.toString();

        // Only query while the search view is shown
        int visible = (contents.searchView.getVisibility() == View.VISIBLE && contents.searchView.getWindowVisibility() == View.VISIBLE) ? 1 : 0;
        // While the search view or its window is hidden, no query runs and the result is zero
        // items with null values.
        if (visible != 0) {
            try {
                cursor = contents.getSearchManagerSuggestions(contents.searchable, query);
                if (cursor != null) {
                    // The count is read here, on the worker thread, before results are built.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                // A failing query is logged and ends as an empty result rather than propagating.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    /**
     * Convert Cursor Object to its String Value
     *
     * @return Suggestion Items String Value
     */
    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        SuggestionsAdapter contents = (SuggestionsAdapter) owner;
        Cursor cursor = (Cursor) resultValue;
        return contents.convertToString(cursor);
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        SuggestionOwner client = owner;
        Cursor current = ((CursorListAdapter) client).cursor;
        // A null result leaves the current cursor shown, and an identical cursor is not swapped in
        // again.
        if (results.values != null && results.values != current) {
            Cursor newCursor = (Cursor) results.values;
            ((SuggestionsAdapter) client).changeCursor(newCursor);
        }

    }

    public SuggestionFilter(SuggestionOwner input) {
        owner = input;
    }

    public interface SuggestionOwner {
    }

}
