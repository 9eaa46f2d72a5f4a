package app.web

/** The bridge a web page sends its data through, to [handler]. */
class WebDataBridge(val handler: WebDataHandler)
