/*
 * Holds one constant, the default ripple radius of 48.
 */
package R;

public abstract class RippleDefaults {
    public static final float defaultRadius;

    static {
        defaultRadius = 48;
    }
}
