// Stand-in for the PushPole SDK's topic error (not served).
package push;

public class TopicException extends Exception {
    public TopicException(String message) {
        super(message);
    }
}
