/*
 * Terms-of-use entry in the settings list, used through the shared INSTANCE. Equality is by type,
 * and a fixed hash code keeps hashing consistent with that.
 */
package app.settings;

public final class TermsOfUseItem extends SettingsItem {
    public static final TermsOfUseItem INSTANCE = new TermsOfUseItem(2131886546);

    public TermsOfUseItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof TermsOfUseItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1206930773;
    }

    @Override
    public final String toString() {
        return "TermsOfUse";
    }
}
