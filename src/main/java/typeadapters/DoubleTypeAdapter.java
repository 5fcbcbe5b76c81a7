/*
 * Reads JSON numbers as Double, maps JSON null to Java null both ways, and writes non-null values
 * only after a floating-point check on their double value.
 */
package typeadapters;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class DoubleTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // Numbers inside JSON strings are accepted here as well, since nextDouble parses them.
            return Double.valueOf(in.nextDouble());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // The check runs on the double form, but the original Number object is what gets
            // written.
            JsonNumbers.checkValidFloatingPoint(number.doubleValue());
            out.value(number);
        }
    }
}
