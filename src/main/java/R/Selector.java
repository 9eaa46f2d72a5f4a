package R;

import kotlin.jvm.functions.Function0;

/**
 * The default values of the copied M2 locals (ColorDefaults, ThemeDefaults, RippleTheme): each
 * constant builds its local's default when nothing is provided.
 */
public enum Selector implements Function0<Object> {
    /** M2's lightColors(). */
    COLORS,
    /** Black. */
    CONTENT_COLOR,
    /** RippleConfiguration() (color unspecified). */
    RIPPLE_CONFIGURATION;

    private static final long WHITE = 0xFFFFFFFF00000000L;
    private static final long BLACK = 0xFF00000000000000L;

    @Override
    public Object invoke() {
        switch (this) {
            case COLORS:
                return new Colors(0xFF6200EE00000000L, 0xFF3700B300000000L, 0xFF03DAC600000000L, 0xFF01878600000000L,
                        WHITE, WHITE, 0xFFB0002000000000L, WHITE, BLACK, BLACK, BLACK, WHITE);
            case CONTENT_COLOR:
                return new graphics.Color(BLACK);
            default:
                return new RippleConfiguration();
        }
    }
}
