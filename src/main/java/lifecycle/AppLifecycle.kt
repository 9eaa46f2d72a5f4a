package lifecycle

/** Marks the application class; it declares no members. */
interface AppLifecycle
