/*
 * Implemented by objects that write their fields as JSON into a supplied JsonWriter.
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    void writeJson(JsonWriter writer) throws IOException;
}
