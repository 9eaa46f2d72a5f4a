package app.input

/** The search screen's input state under the names the input panel and the view model use. */
typealias ModelInputState = app.search.SearchState

typealias SearchState = app.search.SearchState
