package app.account

/** ResourceTextProvider's super-type: the ChatEvent the view models get as their resourcesInteractor. */
typealias ResourcesInteractor = ChatEvent
