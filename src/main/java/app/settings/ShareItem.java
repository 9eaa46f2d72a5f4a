/*
 * Share entry in the settings list, used through the shared INSTANCE. Instances are equal by class
 * alone, with a constant hash code to match.
 */
package app.settings;

public final class ShareItem extends SettingsItem {
    public static final ShareItem INSTANCE = new ShareItem(2131886544);

    public ShareItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ShareItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1091251699;
    }

    @Override
    public final String toString() {
        return "Share";
    }
}
