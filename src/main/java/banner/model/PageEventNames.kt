package banner.model

// The page events under the names the banner page's handler (ActionDispatcher2 kind 19) matches:
// a failed main frame is the page error; the load timeout and an HTTP error or auth request end
// the wait for the page as well (the page is treated as ready).

typealias OnPageError = ResourceError

typealias OnPageReady = ConnectionRestored

typealias OnPageLoaded = HttpError
