package material3;

/** material3's ripple configuration as the copied ripple reads it: its color, packed (16 = unspecified). */
public final class M3RippleConfiguration {
    public final long color;

    public M3RippleConfiguration() {
        this(graphics.Color.UNSPECIFIED);
    }

    public M3RippleConfiguration(long color) {
        this.color = color;
    }
}
