/*
 * Hooks that stepSprings calls on every frame, before and after advancing the springs.
 */
package app.spring;

public interface FrameListener {
    void onAfterStep();

    void onBeforeStep();
}
