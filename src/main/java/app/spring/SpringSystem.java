/*
 * Runs spring animations: activateSpring puts a registered spring in the active set and starts the
 * driver when idle, and the driver calls stepSprings each frame with elapsed milliseconds. Each
 * step integrates every moving spring in 1 ms Runge-Kutta steps, interpolates the leftover
 * fraction, snaps settled springs and notifies listeners. Springs already resting are dropped, and
 * with none left the system goes idle and stops the driver.
 */
package app.spring;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SpringSystem {
    /**
     * A spring must be registered here under its id before activateSpring accepts it.
     */
    public final HashMap springsById = new HashMap();
    public final AnimationDriver driver;
    public final CopyOnWriteArraySet frameListeners = new CopyOnWriteArraySet();
    /**
     * True while the driver is stopped; the driver is started only on the idle-to-busy change, so
     * repeated activations do not restart it.
     */
    public boolean idle = true;
    /**
     * Copy-on-write lets stepSprings remove springs while iterating over them.
     */
    public final CopyOnWriteArraySet activeSprings = new CopyOnWriteArraySet();

    public SpringSystem(AnimationDriver animationDriver) {
        this.driver = animationDriver;
        animationDriver.owner = this;
    }

    public final void activateSpring(String springId) {
        SpringPhysics springPhysics = (SpringPhysics) this.springsById.get(springId);
        if (springPhysics == null) {
            throw new IllegalArgumentException("springId " + springId + " does not reference a registered spring");
        }
        this.activeSprings.add(springPhysics);
        if (this.idle) {
            this.idle = false;
            this.driver.start();
        }
    }

    public final void stepSprings(double elapsedMillis) {
        for (FrameListener frameListener : (CopyOnWriteArraySet<FrameListener>) this.frameListeners) {
            frameListener.onBeforeStep();
        }
        for (SpringPhysics springPhysics : (CopyOnWriteArraySet<SpringPhysics>) this.activeSprings) {
            // A spring that measures as resting and was already flagged resting goes to the else
            // branch and is removed, so removal comes one frame after it settles.
            if (!(springPhysics.isAtRest() && springPhysics.atRest)) {
                double elapsedSeconds = elapsedMillis / 1000.0;
                boolean isAtRest = springPhysics.isAtRest();
                if (isAtRest && springPhysics.atRest) {
                    continue;
                }
                // Clamps long gaps: a 200 ms pause counts as 64 ms, so the spring does not jump.
                if (elapsedSeconds > 0.064) {
                    elapsedSeconds = 0.064;
                }
                springPhysics.timeAccumulator += elapsedSeconds;
                SpringConfig springConfig = springPhysics.config;
                double tension = springConfig.tension;
                double friction = springConfig.friction;
                SpringPhysics.SpringState positionState = springPhysics.positionState;
                double position = positionState.position;
                double velocity = positionState.velocity;
                SpringPhysics.SpringState intermediateState = springPhysics.intermediateState;
                double tempPosition = intermediateState.position;
                double tempVelocity = intermediateState.velocity;
                double remaining;
                // Fixed-step (1 ms) Runge-Kutta integration of the accumulated time
                while (true) {
                    remaining = springPhysics.timeAccumulator;
                    if (!(remaining >= 0.001)) {
                        break;
                    }
                    // On the last whole step of this frame, the state before it is saved for the
                    // interpolation below.
                    if ((springPhysics.timeAccumulator = remaining - 0.001) < 0.001) {
                        SpringPhysics.SpringState previousState = springPhysics.previousState;
                        previousState.position = position;
                        previousState.velocity = velocity;
                    }
                    // Stage accelerations follow tension times distance to endValue minus friction
                    // times velocity; the updates combine stages with weights 1, 2, 2, 1 over 6.
                    double endValue = springPhysics.endValue;
                    double aAcceleration = (endValue - tempPosition) * tension - friction * velocity;
                    double bVelocity = aAcceleration * 0.001 * 0.5 + velocity;
                    double bAcceleration = (endValue - (velocity * 0.001 * 0.5 + position)) * tension - friction * bVelocity;
                    double cVelocity = bAcceleration * 0.001 * 0.5 + velocity;
                    double cAcceleration = (endValue - (bVelocity * 0.001 * 0.5 + position)) * tension - friction * cVelocity;
                    tempPosition = cVelocity * 0.001 + position;
                    tempVelocity = cAcceleration * 0.001 + velocity;
                    position = ((bVelocity + cVelocity) * 2.0 + velocity + tempVelocity) * 0.16666666666666666 * 0.001 + position;
                    velocity += ((bAcceleration + cAcceleration) * 2.0 + aAcceleration + ((endValue - tempPosition) * tension - friction * tempVelocity)) * 0.16666666666666666 * 0.001;
                }
                intermediateState.position = tempPosition;
                intermediateState.velocity = tempVelocity;
                positionState.position = position;
                positionState.velocity = velocity;
                // Interpolate between the previous and current state for the leftover time
                if (remaining > 0.0) {
                    // Example: 16.7 ms gives sixteen steps with about 0.0007 s left, so alpha is
                    // about 0.7 and the shown state is 30% previous plus 70% current; the leftover
                    // stays in timeAccumulator.
                    double alpha = remaining / 0.001;
                    SpringPhysics.SpringState previousState = springPhysics.previousState;
                    double previousPosition = previousState.position;
                    double oneMinusAlpha = 1.0 - alpha;
                    positionState.position = previousPosition * oneMinusAlpha + position * alpha;
                    positionState.velocity = previousState.velocity * oneMinusAlpha + velocity * alpha;
                }
                // With tension the position snaps to endValue; with zero tension the target moves
                // to where the spring stopped.
                if (springPhysics.isAtRest()) {
                    if (tension > 0.0) {
                        springPhysics.positionState.position = springPhysics.endValue;
                    } else {
                        springPhysics.endValue = springPhysics.positionState.position;
                    }
                    SpringPhysics.SpringState restState = springPhysics.positionState;
                    // The re-activation keeps the spring active; for a spring already in the set
                    // nothing changes.
                    if (0.0 != restState.velocity) {
                        restState.velocity = 0.0;
                        springPhysics.system.activateSpring(springPhysics.springId);
                    }
                    isAtRest = true;
                }
                boolean leftRest = false;
                // A spring flagged resting before this step triggers onSpringActivate; if it also
                // settles now, listeners get activate and at-rest in one step.
                if (springPhysics.atRest) {
                    springPhysics.atRest = false;
                    leftRest = true;
                }
                boolean cameToRest = false;
                if (isAtRest) {
                    springPhysics.atRest = true;
                    cameToRest = true;
                }
                for (SpringListener springListener : springPhysics.listeners) {
                    if (leftRest) {
                        springListener.onSpringActivate();
                    }
                    springListener.onSpringUpdate(springPhysics);
                    if (cameToRest) {
                        springListener.onSpringAtRest();
                    }
                }
            } else {
                this.activeSprings.remove(springPhysics);
            }
        }
        // Idle needs every spring removed, which takes a frame in which each was already resting.
        if (this.activeSprings.isEmpty()) {
            this.idle = true;
        }
        for (FrameListener frameListener : (CopyOnWriteArraySet<FrameListener>) this.frameListeners) {
            frameListener.onAfterStep();
        }
        // Stopping after onAfterStep lets frame listeners see the final step; a later
        // activateSpring restarts the driver because idle is true.
        if (this.idle) {
            this.driver.stop();
        }
    }
}
