package transformation.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandAnimEndListener extends AnimatorListenerAdapter
    {
        public final ExpandableTransformationBehavior behavior;

        public ExpandAnimEndListener(ExpandableTransformationBehavior behavior)
        {
            this.behavior = behavior;
        }

        @Override
        public void onAnimationEnd(Animator animator)
        {
            behavior.b = null;
        }
    }
