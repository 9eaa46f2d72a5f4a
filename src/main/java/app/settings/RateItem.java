/*
 * Rate entry in the settings list, used through the shared INSTANCE. Equality is by class and the
 * hash code is constant, so every instance matches.
 */
package app.settings;

public final class RateItem extends SettingsItem {
    public static final RateItem INSTANCE = new RateItem(2131886542);

    public RateItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof RateItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1697733708;
    }

    @Override
    public final String toString() {
        return "Rate";
    }
}
