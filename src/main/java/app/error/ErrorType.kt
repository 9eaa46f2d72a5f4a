package app.error

/** Why a load failed (no internet, something else), under the name the history's error state uses. */
typealias ErrorType = app.image.compose.ErrorType
