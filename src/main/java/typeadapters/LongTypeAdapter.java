/*
 * Reads JSON values as Long and writes non-null numbers as JSON strings, mapping JSON null to Java
 * null in both directions.
 */
package typeadapters;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Reads numbers as longs and writes them as strings.
 */
public final class LongTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // nextLong accepts a number either bare or quoted, so values this adapter writes read
            // back; a value with a fractional part, or one outside the long range, throws instead.
            return Long.valueOf(in.nextLong());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // A number is written as its toString text in quotes, e.g. 42 becomes "42"; a Double
            // would give "42.0", which nextLong rejects on read.
            out.value(number.toString());
        }
    }
}
