// Stand-in for Glide 3's Request (served as 3.8.0 but clashes with the app's Glide 4): isComplete, begin, pause, clear.
package glide3;

public interface Request {
    boolean isComplete();

    boolean isCancelled();

    boolean isRunning();

    void begin();

    void pause();

    void clear();
}
