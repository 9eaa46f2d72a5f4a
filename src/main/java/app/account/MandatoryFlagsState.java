/*
 * Immutable pair of onboarding and notification-permission flags with value equality, so two
 * states with equal flags compare and hash the same.
 */
package app.account;

public final class MandatoryFlagsState {

    public final boolean isOnboardingCompleted;
    public final boolean isNotificationPermissionRequested;

    public MandatoryFlagsState(boolean isOnboardingCompleted, boolean isNotificationPermissionRequested) {
        this.isOnboardingCompleted = isOnboardingCompleted;
        this.isNotificationPermissionRequested = isNotificationPermissionRequested;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MandatoryFlagsState)) {
            return false;
        }
        MandatoryFlagsState mandatoryFlagsState = (MandatoryFlagsState) obj;
        // Equal only when both flags match; any other type, or null, gives false.
        return this.isOnboardingCompleted == mandatoryFlagsState.isOnboardingCompleted && this.isNotificationPermissionRequested == mandatoryFlagsState.isNotificationPermissionRequested;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the onboarding hash plus the permission hash; with Boolean hashes
        // 1231 and 1237, (true, false) gives 38161 + 1237 = 39398.
        return Boolean.hashCode(this.isNotificationPermissionRequested) + (Boolean.hashCode(this.isOnboardingCompleted) * 31);
    }

    @Override
    public final String toString() {
        return "MandatoryFlagsState(isOnboardingCompleted=" + this.isOnboardingCompleted + ", isNotificationPermissionRequested=" + this.isNotificationPermissionRequested + ")";
    }
}
