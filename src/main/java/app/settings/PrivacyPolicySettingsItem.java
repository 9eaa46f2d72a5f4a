/*
 * Privacy settings entry in the settings list, shared as INSTANCE with its own title resource id.
 * It is a separate type from PrivacyPolicyItem, so the two are never equal. Instances of this
 * class compare equal to each other.
 */
package app.settings;

public final class PrivacyPolicySettingsItem extends SettingsItem {
    public static final PrivacyPolicySettingsItem INSTANCE = new PrivacyPolicySettingsItem(2131886541);

    public PrivacyPolicySettingsItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PrivacyPolicySettingsItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1189202737;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicySettings";
    }
}
