package app.functional

/** Session limits: how many custom exception events and complete sessions are kept. */
data class SessionSettings(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int)
