// Stand-in for Glide 3's Request (served as 3.8.0 but clashes with the app's Glide 4): d = isComplete, c = begin.
package glide3;

public interface Request {
    boolean d();

    boolean isCancelled();

    boolean isRunning();

    void c();

    void pause();

    void clear();
}
