package app.core2

/**
 * Registered in the platform module; nothing reads it yet (the permission checks the app makes go
 * through app.auth.PermissionChecker).
 */
class PermissionChecker
