package t6

/** Crashlytics' clock. */
typealias d_2 = com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
