/*
 * Immutable pair of int resource values compared by value: equals and hashCode use both fields,
 * and toString prints them under the label Info.
 */
package app.chat.attach;

public final class ResourceIds {

    public final int iconRes;
    public final int title;

    public ResourceIds(int iconRes, int title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null or any non-ResourceIds argument fails the pattern match and returns false.
        if (other instanceof ResourceIds that) {
            return iconRes == that.iconRes && title == that.title;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so iconRes 2 and title 3 give 2*31+3 = 65.
        int result = Integer.hashCode(iconRes);
        result = result * 31 + Integer.hashCode(title);
        return result;
    }

    @Override
    public final String toString() {
        return "Info("
                + "iconRes=" + iconRes + ", "
                + "title=" + title
                + ")";
    }
}
