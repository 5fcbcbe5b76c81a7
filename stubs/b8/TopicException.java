// Stand-in for the PushPole SDK's topic error (not served).
package b8;

public class TopicException extends Exception {
    public TopicException(String message) {
        super(message);
    }
}
