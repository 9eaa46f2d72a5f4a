/*
 * Logout result holding a single isDeletingAccountFlow flag; equals and hashCode depend only on
 * that flag, so instances with the same flag are interchangeable as keys.
 */
package app.account;

public final class SuccessLogout implements LogoutResult {

    public final boolean isDeletingAccountFlow;

    public SuccessLogout(boolean isDeletingAccountFlow) {
        this.isDeletingAccountFlow = isDeletingAccountFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuccessLogout) {
            return this.isDeletingAccountFlow == ((SuccessLogout) obj).isDeletingAccountFlow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isDeletingAccountFlow);
    }

    @Override
    public final String toString() {
        return b6.j.n(new StringBuilder("SuccessLogout(isDeletingAccountFlow="), this.isDeletingAccountFlow, ")");
    }
}
