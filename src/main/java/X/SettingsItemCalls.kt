package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

// Composer members in the form app/settings2/SettingsItemBlock.kt calls them (runtime.ComposerImpl).

/** Composer.currentCompositionLocalMap. */
internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Opens a replace group under [key] (closed by endGroup(false)). */
internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Closes the node opened by startNode (isNode) or the group opened by startGroup. */
internal fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

