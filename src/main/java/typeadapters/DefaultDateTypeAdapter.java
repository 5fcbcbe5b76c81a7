/*
 * Converts java.util.Date, java.sql.Date or Timestamp values to and from JSON strings. A list of
 * DateFormat instances is built once, with US-locale formats first. Reading tries each format in
 * order and falls back to ISO 8601. Writing always uses the first format. Both directions lock the
 * list, because DateFormat instances keep mutable parse state.
 */
package typeadapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.JavaVersion;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;
import text.TextBuilder;

public final class DefaultDateTypeAdapter extends TypeAdapter {

    public final Class<? extends Date> dateType;
    /**
     * Order matters: index 0 is the only format used for writing and in toString, and reading
     * tries the formats in list order.
     */
    public final ArrayList<DateFormat> dateFormats = new ArrayList();

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {

        this.dateType = validateDateType(dateType);

        // The US-locale format goes first, so output does not depend on the device's default
        // locale.
        this.dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        // A default-locale format is added only when it differs from US, avoiding a duplicate
        // entry.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }

        // From Java 9 the JDK's default locale data changed the standard date formats, so the
        // pre-Java 9 US format is kept as a further parse option.
        if ((JavaVersion.getMajorJavaVersion() >= 9)) {
            this.dateFormats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null rather than failing on nextString.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String date = in.nextString();
        Date parsed;

        // The lock serializes parsing across threads, since the shared DateFormat objects are not
        // thread-safe.
        synchronized (this.dateFormats) {
            Iterator<DateFormat> iterator = this.dateFormats.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    try {
                        // ISO 8601 is tried only after every DateFormat has failed; its failure is
                        // rethrown as JsonSyntaxException carrying the raw input string.
                        parsed = ISO8601Utils.parse(date, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new JsonSyntaxException(date, e);
                    }
                    break;
                }
                DateFormat dateFormat = iterator.next();
                try {
                    parsed = dateFormat.parse(date);
                    break;
                } catch (ParseException e) {
                    // try the next format
                }
            }
        }

        // Identity comparisons are enough because validateDateType admits only these three exact
        // classes.
        if (this.dateType == Date.class)
            return parsed;

        if (this.dateType == Timestamp.class)
            return new Timestamp(parsed.getTime());

        if (this.dateType == java.sql.Date.class) {
            return new java.sql.Date(parsed.getTime());
        }

        // Unreachable for any instance built by the constructor, since validateDateType rejects
        // every other type.
        throw new AssertionError();
    }

    @Override
    public String toString() {
        // The label shows the first format's pattern when it is a SimpleDateFormat, otherwise its
        // class's simple name.
        DateFormat defaultFormatter = this.dateFormats.get(0);

        String formatName = defaultFormatter instanceof SimpleDateFormat ?
                ((SimpleDateFormat) defaultFormatter).toPattern() :
                defaultFormatter.getClass().getSimpleName();

        return TextBuilder.create("DefaultDateTypeAdapter(").append(formatName).append(')').toString();
    }

    /**
     * Checks that the given type is one of the supported date classes.
     */
    public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {

        // Subclasses of the accepted types are rejected as well, because the checks are by
        // identity.
        if (dateType != Date.class
                && dateType != java.sql.Date.class
                && dateType != Timestamp.class) {

            throw new IllegalArgumentException(
                    "Date type must be one of "
                            + Date.class + ", " +
                            Timestamp.class + "" +
                            java.sql.Date.class +
                            " but was " + dateType);
        }

        return dateType;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
            return;
        }

        // Formatting takes the same lock as parsing, because the same DateFormat instances are
        // used for both.
        synchronized (this.dateFormats) {
            String dateFormatAsString = this.dateFormats.get(0)
                    .format(date);

            out.value(dateFormatAsString);
        }
    }
}
