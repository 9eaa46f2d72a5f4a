/*
 * Settings entry for deleting the account, used through the shared INSTANCE with its title
 * resource id. Equality goes by type, so any two AccountDeleteItem objects are equal and share one
 * fixed hash code.
 */
package app.settings;

public final class AccountDeleteItem extends SettingsItem {
    public static final AccountDeleteItem INSTANCE = new AccountDeleteItem(2131886532);

    public AccountDeleteItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof AccountDeleteItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -2065141684;
    }

    @Override
    public final String toString() {
        return "AccountDelete";
    }
}
