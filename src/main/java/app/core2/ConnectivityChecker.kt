package app.core2

/** Registered in the platform module; nothing reads it yet. */
class ConnectivityChecker
