/*
 * Notifications entry in the settings list, used through the shared INSTANCE that carries its
 * title resource id. Any two instances count as equal and hash to the same constant.
 */
package app.settings;

public final class NotificationsItem extends SettingsItem {
    public static final NotificationsItem INSTANCE = new NotificationsItem(2131886539);

    public NotificationsItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NotificationsItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 519511804;
    }

    @Override
    public final String toString() {
        return "Notifications";
    }
}
