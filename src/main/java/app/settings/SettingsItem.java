/*
 * Base type for settings entries; each holds only the title resource id it is given.
 */
package app.settings;

public abstract class SettingsItem {
    public final int titleRes;

    public SettingsItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
