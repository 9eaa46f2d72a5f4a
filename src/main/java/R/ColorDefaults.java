package R;

import runtime.CompositionLocalKey;

public abstract class ColorDefaults {
    /**
     * ColorProducer reads this as a Colors value, so any other value fails its cast.
     */
    public static final CompositionLocalKey defaultColors;

    static {
        Selector colors = Selector.COLORS;
        defaultColors = new CompositionLocalKey(colors);
    }
}
