package app.analytics

/** The result of a search request as the "search_request_result" event reports it. */
enum class AnalyticsResultType { SUCCESS, ERROR, NO_INTERNET }

/** The kind of search the "search_request_result" event reports. */
enum class AnalyticsSearchType { NEW_THREAD, FOLLOW_UP, RELATED_QUESTION }
