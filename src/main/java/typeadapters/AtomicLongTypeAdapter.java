package typeadapters;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import stream.JsonReader;
import stream.JsonWriter2;

public final class AtomicLongTypeAdapter extends JsonTypeAdapter {

    public final JsonTypeAdapter longAdapter;

    public AtomicLongTypeAdapter(JsonTypeAdapter longAdapter) {
        this.longAdapter = longAdapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return new AtomicLong(((Number) longAdapter.read(in)).longValue());
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        longAdapter.write(out, Long.valueOf(((AtomicLong) value).get()));
    }
}
