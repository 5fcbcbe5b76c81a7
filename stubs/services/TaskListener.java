// Stand-in for the push SDK's pending-task callback (not served).
package services;

public interface TaskListener {
    void finish();
}
