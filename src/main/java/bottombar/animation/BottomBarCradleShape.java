/*
 * An edge treatment that only stores six mutable float measurements for the cradle and adds no
 * path drawing of its own.
 */
package bottombar.animation;

public final class BottomBarCradleShape extends com.google.android.material.shape.EdgeTreatment implements Cloneable {

    public float cradleMargin;

    public float cradleWidth;

    public float cradleHeight;

    public float cradleVerticalOffset;

    public float cradleOffset;

    public float cradleRadius;
}
