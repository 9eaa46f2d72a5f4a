package app.collectors

/** The handler type EmptyHandler implements; it declares no members. */
interface ResultHandler
