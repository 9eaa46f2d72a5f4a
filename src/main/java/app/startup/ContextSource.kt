package app.startup

/** The application context holder the view models get (ContextHolder). */
interface ContextSource
