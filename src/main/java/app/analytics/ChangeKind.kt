package app.analytics

/** Whether the user changed the username before leaving the account screen (account_username_input_result). */
enum class ChangeKind {
    CHANGES_MADE,
    NO_CHANGES,
}
