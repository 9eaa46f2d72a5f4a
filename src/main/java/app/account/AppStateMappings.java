/*
 * Builds a table from each AppState ordinal to a fixed switch case number: FOREGROUND 1,
 * BACKGROUND 2, NOT_INITIALIZED 3.
 */
package app.account;

import org.cyridex.aisearch.models.AppState;

public abstract class AppStateMappings {
    public static final int[] $SwitchMap$org$aiby$aisearch$models$AppState;
    static {
        // Sized to the number of constants, so any slot left unset stays 0 and matches no case;
        // each try catches NoSuchFieldError so the class still loads if a named constant is absent
        // at run time.
        int[] mapping = new int[AppState.values().length];
        try {
            mapping[AppState.FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AppState.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[AppState.NOT_INITIALIZED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$aiby$aisearch$models$AppState = mapping;
    }
}
