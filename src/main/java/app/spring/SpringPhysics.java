/*
 * Holds one spring's state for SpringSystem: current, previous and intermediate position and
 * velocity, the target endValue, its config and its listeners. Each instance gets an id from
 * spring: plus a static counter, and isAtRest decides when integration may stop.
 */
package app.spring;

import java.util.concurrent.CopyOnWriteArraySet;

import text.TextBuilder;

public final class SpringPhysics {
    public static int instanceCounter = 0;
    public boolean atRest = true;
    public SpringConfig config;
    public double endValue;
    public final SpringState intermediateState = new SpringState();
    public CopyOnWriteArraySet<SpringListener> listeners = new CopyOnWriteArraySet<>();
    public final SpringState positionState = new SpringState();
    public final SpringState previousState = new SpringState();
    public final String springId;
    public final SpringSystem system;
    /**
     * Carries time shorter than one 1 ms step left over from earlier frames.
     */
    public double timeAccumulator = 0.0;

    public static final class SpringState {
        public double position;
        public double velocity;
    }

    public SpringPhysics(SpringSystem springSystem) {
        this.system = springSystem;
        StringBuilder builder = TextBuilder.create("spring:");
        int i = instanceCounter;
        instanceCounter = i + 1;
        builder.append(i);
        this.springId = builder.toString();
        // New springs share the DEFAULT object, so editing its fields changes every spring still
        // using it.
        this.config = SpringConfig.DEFAULT;
    }

    public final boolean isAtRest() {
        // Resting needs speed at most 0.005 and, unless tension is 0, distance to endValue at most
        // 0.005; velocity 0.004 at distance 0.01 is not yet at rest.
        return Math.abs(this.positionState.velocity) <= 0.005 && (Math.abs(this.endValue - this.positionState.position) <= 0.005 || this.config.tension == 0.0);
    }
}
