package app.error

/** A failure the app raises itself, with a message saying what went wrong. */
open class AppException(message: String) : Exception(message)
