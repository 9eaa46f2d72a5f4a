/*
 * Contact-us entry in the settings list, used through one shared INSTANCE. Equality goes by class
 * alone, so any two instances are equal and share one constant hash code.
 */
package app.settings;

public final class ContactUsItem extends SettingsItem {
    public static final ContactUsItem INSTANCE = new ContactUsItem(2131886531);

    public ContactUsItem(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ContactUsItem) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1862313230;
    }

    @Override
    public final String toString() {
        return "ContactUs";
    }
}
