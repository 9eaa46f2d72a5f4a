package app.domain

/** Where a request came from, as SuspendDispatch names it (only UNKNOWN is named there). */
enum class SourceType { UNKNOWN }
