package X

import androidx.compose.runtime.Composer
import org.koin.core.scope.Scope

/** currentKoinScope() called with an explicit composer, as the decompiled files call it. */
fun currentKoinScope(composer: Composer, changed: Int): Scope = KoinComposeCalls.currentKoinScope(composer, changed)
