package bottombar.animation;

public final class BottomBarCradleShape extends shape.EdgeShape implements Cloneable {

    public float cradleMargin;

    public float cradleWidth;

    public float cradleHeight;

    public float cradleVerticalOffset;

    public float cradleOffset;

    public float cradleRadius;
}
