/*
 * Drives one spring through a SpringSystem by stepping it by hand, and records the listener calls
 * it makes. The test checks the calls come in order and that the spring ends exactly at its end
 * value.
 */
package app.spring;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SpringSystemTest {
    /** A spring that leaves rest is reported active, and when it settles at its end value it is reported at rest. */
    @Test
    public void aSpringMovedToANewEndReportsActivateThenAtRest() {
        // The driver only has to report a type; stepping is done by the test calling stepSprings.
        SpringSystem system = new SpringSystem(new AnimationDriver() {
            @Override
            public int getType() {
                return 0;
            }
        });
        SpringPhysics spring = new SpringPhysics(system);
        // The spring is registered by its id so that activateSpring can find it.
        system.springsById.put(spring.springId, spring);
        List<String> calls = new ArrayList<>();
        spring.listeners.add(new SpringListener() {
            @Override
            public void onSpringActivate() {
                calls.add("activate");
            }

            @Override
            public void onSpringAtRest() {
                calls.add("at rest");
            }

            @Override
            public void onSpringUpdate(SpringPhysics s) {
            }

            @Override
            public void onSpringEndStateChange() {
                calls.add("end state change");
            }
        });
        spring.endValue = 1;
        system.activateSpring(spring.springId);
        // The loop caps the run at 1000 steps of 16 each and stops as soon as the system reports
        // idle.
        for (int i = 0; i < 1000 && !system.idle; i++) {
            system.stepSprings(16);
        }
        // The list must match exactly, so an end-state-change call here fails the test.
        assertEquals(List.of("activate", "at rest"), calls);
        // A delta of 0 means the spring must settle exactly on the end value.
        assertEquals(1.0, spring.positionState.position, 0);
    }
}
