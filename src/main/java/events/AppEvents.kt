package events

/** The app events di/ModuleDefinitions.kt's search view model is given (no line calls a member of it). */
class AppEvents
