/*
 * Clears the behavior's currentAnimation when an animation ends. Cancelled animations also reach
 * onAnimationEnd, so the reference is cleared in that case too.
 */
package transformation.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class ExpandAnimEndListener extends AnimatorListenerAdapter
    {
        public final ExpandBehavior behavior;

        public ExpandAnimEndListener(ExpandBehavior behavior)
        {
            this.behavior = behavior;
        }

        @Override
        public void onAnimationEnd(Animator animator)
        {
            behavior.currentAnimation = null;
        }
    }
