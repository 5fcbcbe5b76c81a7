/*
 * Empty SpringListener; only onSpringUpdate is left overridable, so subclasses can react to
 * position updates alone.
 */
package app.spring;

public class NoOpSpringListener implements SpringListener {
    @Override
    public final void onSpringActivate() {
    }

    @Override
    public final void onSpringAtRest() {
    }

    @Override
    public void onSpringUpdate(SpringPhysics spring) {
    }

    @Override
    public final void onSpringEndStateChange() {
    }
}
