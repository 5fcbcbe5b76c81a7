/*
 * Per-spring callbacks; in each step stepSprings calls activate, then update, then at-rest, as
 * each applies.
 */
package app.spring;

public interface SpringListener {
    void onSpringActivate();

    void onSpringAtRest();

    void onSpringUpdate(SpringPhysics spring);

    void onSpringEndStateChange();
}
