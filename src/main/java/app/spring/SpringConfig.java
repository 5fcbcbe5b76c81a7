/*
 * Stiffness and damping pair for a spring; DEFAULT is one shared, mutable instance with tension
 * 230.2 and friction 22.
 */
package app.spring;

public final class SpringConfig {
    public static SpringConfig DEFAULT = new SpringConfig(230.2, 22.0);
    public double tension;
    public double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
