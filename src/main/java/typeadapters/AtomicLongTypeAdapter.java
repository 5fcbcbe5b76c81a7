/*
 * Converts an AtomicLong to and from whatever JSON form longAdapter uses for a plain long,
 * unwrapping it on write and wrapping the result in a new AtomicLong on read.
 */
package typeadapters;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class AtomicLongTypeAdapter extends TypeAdapter {

    public final TypeAdapter longAdapter;

    public AtomicLongTypeAdapter(TypeAdapter longAdapter) {
        this.longAdapter = longAdapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // No null check is made; if longAdapter returns null, longValue throws
        // NullPointerException.
        return new AtomicLong(((Number) longAdapter.read(in)).longValue());
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        longAdapter.write(out, Long.valueOf(((AtomicLong) value).get()));
    }
}
