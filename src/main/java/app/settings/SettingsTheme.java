/*
 * Holds one static ButtonColors, built once at class load from SettingsThemeContent.instance, a
 * fixed integer and false.
 */
package app.settings;

import lambdas.ButtonColors;

public abstract class SettingsTheme {
    public static final ButtonColors theme;

    static {
        SettingsThemeContent content = SettingsThemeContent.instance;
        theme = new ButtonColors(-571259553, content, false);
    }
}
