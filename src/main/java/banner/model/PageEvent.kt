package banner.model

/** What a banner's web view reports while its page loads: start, finish, errors and page callbacks. */
sealed interface PageEvent

/** The page neither finished nor failed within its time limit. */
data object ConnectionRestored : PageEvent

/** The main frame failed to load. */
data object ResourceError : PageEvent

/** The main frame was answered with an HTTP error. */
data object HttpError : PageEvent
