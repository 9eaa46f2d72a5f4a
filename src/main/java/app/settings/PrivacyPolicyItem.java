/*
 * Privacy policy entry in the settings list, used through one shared INSTANCE. Equality depends
 * only on the class, and the hash code is a fixed constant that agrees with it.
 */
package app.settings;

public final class PrivacyPolicyItem extends SettingsItem {
    public static final PrivacyPolicyItem INSTANCE = new PrivacyPolicyItem(2131886540);

    public PrivacyPolicyItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PrivacyPolicyItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 786266350;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicy";
    }
}
