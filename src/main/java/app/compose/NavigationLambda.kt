package app.compose

import androidx.compose.runtime.Composer

/**
 * The body of [ComposeDefaults.DEFAULT_STYLE]: a composable slot's default content that draws
 * nothing (what an empty `{}` default slot compiles to).
 */
object NavigationLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
