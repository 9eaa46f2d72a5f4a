package app.buttons

import androidx.compose.runtime.Composer

/**
 * What ProxyFunction 1 draws through: a bound reference to [content], called with the caller's
 * composer and changed flags.
 */
interface ButtonColors {
    fun content(composer: Composer, changed: Int)
}
