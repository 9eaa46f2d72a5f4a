/*
 * Immutable bundle of five int resource values. equals and hashCode cover all five fields, and
 * toString prints them under the label Info. Two instances with the same five numbers are
 * interchangeable as map keys.
 */
package app.chat.attach;

public final class ResourceInfo {

    public final int iconRes;
    public final int title;
    public final int titleShort;
    public final int descWebSearch;
    public final int descOffline;

    public ResourceInfo(
            int iconRes,
            int title,
            int titleShort,
            int descWebSearch,
            int descOffline
    ) {
        this.iconRes = iconRes;
        this.title = title;
        this.titleShort = titleShort;
        this.descWebSearch = descWebSearch;
        this.descOffline = descOffline;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity check first; a null or any non-ResourceInfo argument falls through to false.
        if (this == other) return true;
        if (other instanceof ResourceInfo that) {
            return iconRes == that.iconRes
                && title == that.title
                && titleShort == that.titleShort
                && descWebSearch == that.descWebSearch
                && descOffline == that.descOffline;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order as result*31 + next, so values 1, 2, 3, 4, 5 give 33, 1026,
        // 31810, then 986115; large values wrap in int arithmetic.
        int result = Integer.hashCode(iconRes);
        result = result * 31 + Integer.hashCode(title);
        result = result * 31 + Integer.hashCode(titleShort);
        result = result * 31 + Integer.hashCode(descWebSearch);
        result = result * 31 + Integer.hashCode(descOffline);
        return result;
    }

    @Override
    public final String toString() {
        return "Info("
            + "iconRes=" + iconRes + ", "
            + "title=" + title + ", "
            + "titleShort=" + titleShort + ", "
            + "descWebSearch=" + descWebSearch + ", "
            + "descOffline=" + descOffline + ")";
    }
}
