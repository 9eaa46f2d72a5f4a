/*
 * Wraps an error type as a navigation marker; prints as Error(type=...).
 */
package app.home

import app.error.ErrorType

data class ErrorState(val type: ErrorType) : NavigationMarker {
    override fun toString(): String = "Error(type=$type)"
}
