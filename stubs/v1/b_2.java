// Stand-in for Glide 3's Request (not served): d = isComplete, c = begin.
package v1;

public interface b_2 {
    boolean d();

    boolean isCancelled();

    boolean isRunning();

    void c();

    void pause();

    void clear();
}
