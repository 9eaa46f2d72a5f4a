@file:JvmName("ComposeCalls")

package X

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * shouldExecute(parametersChanged, flags) of newer runtimes, in their argument order. Without
 * pausable composition it is `parametersChanged || !skipping`, as runtime 1.7 generates inline.
 */
internal fun Composer.shouldExecute(parametersChanged: Boolean, @Suppress("UNUSED_PARAMETER") flags: Int): Boolean =
    parametersChanged || !skipping

/** Box(modifier), the empty Box, in its compiled call form. */
internal fun Box(modifier: Modifier, composer: Composer, changed: Int) = D.o_2.a(modifier, composer, changed)
