/*
 * Makes Compose's AnimatedVisibilityScope usable under the same name from the animation package.
 */
package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
