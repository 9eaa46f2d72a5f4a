/*
 * Restore entry in the settings list, used through the shared INSTANCE with its title resource id.
 * Any two instances are equal and share one fixed hash code.
 */
package app.settings;

public final class RestoreItem extends SettingsItem {
    public static final RestoreItem INSTANCE = new RestoreItem(2131886543);

    public RestoreItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof RestoreItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -235832414;
    }

    @Override
    public final String toString() {
        return "Restore";
    }
}
