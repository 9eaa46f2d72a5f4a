package ripple

/** The ripple alpha values under the name the project's files use. */
typealias RippleAlpha = androidx.compose.material.ripple.RippleAlpha
