package app.account

/** The resources interactor (text for a resource name) under the name the limits view model uses. */
typealias ResourcesProvider = ChatEvent
