package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// The names SettingsItemLambda reads.

/** The paged settings entries of SettingsItemLambda kind 0. */
sealed interface SearchHistoryDialogActions {
    /** An entry holding a settings list (its groups, as SettingsItemList draws them). */
    data class NoSearchHistory(val sfLogicalX: List<*>) : SearchHistoryDialogActions
}

/** A composable lambda of three parameters called with its composer. */
internal fun ComposableLambda.d(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? =
    invoke(p1, p2, p3, composer, changed)
