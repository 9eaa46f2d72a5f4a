package domain

/** Where the remote configuration stands; UNKNOWN until it is updated. */
enum class RemoteConfigState {
    UNKNOWN,
}
