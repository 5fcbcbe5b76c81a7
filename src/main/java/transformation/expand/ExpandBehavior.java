package transformation.expand;

import android.animation.AnimatorSet;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

/** ExpandableTransformationBehavior with its running animation in reach of its listener (the library keeps it private). */
public abstract class ExpandBehavior extends ExpandableTransformationBehavior {
    public AnimatorSet currentAnimation;
}
