package appsflyer.data

/** The user's answer to the push and analytics consent question. */
enum class PushPermissionState { NONE, YES, NO }

/** The consent answer under the name these callers use. */
typealias ConsentState = PushPermissionState
