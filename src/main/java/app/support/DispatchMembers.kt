package app.support

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import kotlin.jvm.internal.TypeReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.PolymorphicSerializer

// Library members DispatchFunction reaches under the names R8 inlined them with.

/** PolymorphicSerializer's class annotations (a private field of the library). */
@Suppress("UNCHECKED_CAST")
internal val PolymorphicSerializer<*>._annotations: List<Annotation>
    get() = PolymorphicSerializer::class.java.getDeclaredField("_annotations")
        .apply { isAccessible = true }
        .get(this) as List<Annotation>

/** TypeReference's own rendering of the type (a private method of the library). */
internal fun TypeReference.asString(convertPrimitiveToWrapper: Boolean): String =
    TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, convertPrimitiveToWrapper) as String

/** The navigator's state (protected in the library). */
internal val Navigator<*>.state: NavigatorState
    get() = Navigator::class.java.getDeclaredMethod("getState")
        .apply { isAccessible = true }
        .invoke(this) as NavigatorState

/** Navigator.navigate(destination) with no arguments, options or extras: where it navigated, or null. */
internal fun Navigator<NavDestination>.c(destination: NavDestination): NavDestination? =
    navigate(destination, null, null, null)

/** Sets the flow's value. */
internal fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

/**
 * LazyListScope.items(count, key, contentType, itemContent) with the item content given as a
 * composable lambda object: each item calls it with the item scope, the index and the composer.
 */
internal fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
