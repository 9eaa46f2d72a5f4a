/*
 * Enumerates three app states: foreground, background and not yet initialized.
 */
package org.cyridex.aisearch.models

enum class AppState {
    FOREGROUND,
    BACKGROUND,
    NOT_INITIALIZED
}
