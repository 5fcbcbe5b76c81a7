/*
 * Converts an AtomicLongArray to and from a JSON array, delegating each element to elementAdapter.
 * Reading buffers the values in a list and copies them into a new AtomicLongArray of matching
 * length; writing emits each element in index order.
 */
package typeadapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class AtomicLongArrayTypeAdapter extends TypeAdapter {

    public final TypeAdapter elementAdapter;

    public AtomicLongArrayTypeAdapter(TypeAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        List<Long> list = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            // Each element must come back from elementAdapter as a Number; a null element throws
            // NullPointerException on longValue.
            long value = ((Number) this.elementAdapter.read(in)).longValue();
            list.add(Long.valueOf(value));
        }
        in.endArray();
        // Values are buffered first because the array's length is known only after endArray; an
        // empty JSON array yields a zero-length AtomicLongArray.
        int length = list.size();
        AtomicLongArray array = new AtomicLongArray(length);
        for (int i = 0; i < length; i++) {
            array.set(i, ((Long) list.get(i)).longValue());
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        AtomicLongArray array = (AtomicLongArray) value;
        out.beginArray();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // Reading array.get(i) per index takes each element's value separately, not one
            // snapshot of the whole array.
            this.elementAdapter.write(out, Long.valueOf(array.get(i)));
        }
        out.endArray();
    }
}
