package typeadapters;

import java.io.IOException;

import stream.JsonReader;
import stream.JsonWriter2;

/**
 * Reads numbers as longs and writes them as strings.
 */
public final class LongTypeAdapter extends JsonTypeAdapter {

    @Override
    public Object read(JsonReader in) throws IOException {
        // 9 is the NULL token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            return Long.valueOf(in.nextLong());
        }
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            out.value(number.toString());
        }
    }
}
