package typeadapters;

import java.io.IOException;

import stream.JsonReader;
import stream.JsonWriter2;

public final class DoubleTypeAdapter extends JsonTypeAdapter {

    @Override
    public Object read(JsonReader in) throws IOException {
        // 9 is the NULL token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            return Double.valueOf(in.nextDouble());
        }
    }

    @Override
    public void write(JsonWriter2 out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            JsonNumbers.checkValidFloatingPoint(number.doubleValue());
            out.value(number);
        }
    }
}
