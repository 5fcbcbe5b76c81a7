// Stand-in for a PushPole SDK internal (the SDK is not served): the project's copy of its push code calls it; no screen reaches it.
package logging;

/** Key/value pairs attached to a log line. */
public class LogField {
    public final String[] keysAndValues;

    public LogField(String... keysAndValues) {
        this.keysAndValues = keysAndValues;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            text.append(i == 0 ? "" : ", ").append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        }
        return text.toString();
    }
}
