package text;

import android.widget.TextView;

/** Appends a value to a label and shows the result in a view. */
public final class TextBinder {
    private TextBinder() {
    }

    public static void bind(StringBuilder label, String value, TextView view) {
        view.setText(label.append(value).toString());
    }
}
