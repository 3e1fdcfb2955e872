package app.refresh.constant;

/**
 * How a refresh component moves while the content is dragged.
 */
public final class SpinnerStyle {

    public static final SpinnerStyle Translate = new SpinnerStyle(0, false);
    public static final SpinnerStyle Scale = new SpinnerStyle(1, true);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2, false);
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3, false);
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4, false);

    /**
     * Every style at the index of its ordinal, the value of the srlClassicsSpinnerStyle attribute.
     */
    public static final SpinnerStyle[] values = {Translate, Scale, FixedBehind, FixedFront, MatchLayout};

    public final int ordinal;
    /**
     * Whether the component's size follows the drag.
     */
    public final boolean scale;

    private SpinnerStyle(int ordinal, boolean scale) {
        this.ordinal = ordinal;
        this.scale = scale;
    }
}
