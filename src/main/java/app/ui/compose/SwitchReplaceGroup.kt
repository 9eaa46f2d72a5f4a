package app.ui.compose

import androidx.compose.runtime.Composer

/** Ends the open replace group, starts the next one under key and reads its remembered value (an R8 outline; the flag is the ended group's isNode). */
fun switchReplaceGroup(composer: Composer, @Suppress("UNUSED_PARAMETER") isNode: Boolean, key: Int): Any? {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}
