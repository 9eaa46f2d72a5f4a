package R;

import runtime.DynamicLocalKey;

public abstract class ThemeDefaults {
    /**
     * ColorProducer reads this as a Color value for the content color.
     */
    public static final DynamicLocalKey defaultTheme;

    static {
        Selector contentColor = Selector.CONTENT_COLOR;
        defaultTheme = new DynamicLocalKey(contentColor);
    }
}
