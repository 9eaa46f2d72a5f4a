/*
 * Builds a static table from DayNightMode ordinals to small case numbers: DAY maps to 1 and NIGHT
 * maps to 2.
 */
package app.account;

import org.cyridex.aisearch.models.DayNightMode;

public abstract class DayNightMapper {

    public static final int[] $SwitchMap$org$aiby$aisearch$models$DayNightMode;

    // Constants missing at runtime are left unmapped.
    static {
        // The table is sized by the enum's current constant count, and any entry not set stays 0.
        int[] mapping = new int[DayNightMode.values().length];
        try {
            mapping[DayNightMode.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DayNightMode.NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$aiby$aisearch$models$DayNightMode = mapping;
    }
}
