package app.legal

/** The legal pages under the name the banner page callbacks (ActionDispatcher2 kind 19) use. */
typealias LegalPage = app.content.LegalPage
