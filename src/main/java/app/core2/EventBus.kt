package app.core2

/** The app's permission provider as its holders take it (written only as far as they need to compile). */
class EventBus
