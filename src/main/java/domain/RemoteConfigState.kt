package domain

/** Whether the remote config has been fetched in this process yet. */
enum class RemoteConfigState {
    UNKNOWN,
    FETCHED,
}
