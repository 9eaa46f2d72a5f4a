/*
 * Bundles many small callbacks into one Function1. invoke casts captured and arg to the types the
 * chosen variant expects and runs one branch, so a mismatched variant and object fails with a
 * ClassCastException only when the function is called. Branches that exist for their effects
 * return Unit; the rest return a string, a boolean, an object or null. Callers must pair each
 * variant with the right captured object and argument.
 */
package app.support

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import app.draw.DrawNode
import app.draw.NodeDrawing
import app.draw.ScaledContent
import app.draw.ScaledDrawing
import app.list.ItemContentType
import app.list.ItemRenderer
import app.list.ListState
import app.logging.AppLog
import app.picker.PickerState
import app.store.ToggleStore
import app.text.TextHolder
import app.toggle.DisableBlock
import app.toggle.EnableBlock
import app.toggle.ToggleViewModel
import app.web.DataJsonBlock
import app.web.WebDataBridge
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem

// One-argument function whose behaviour is picked by variant; captured is the value it works on.
public class DispatchFunction(public val captured: Any?, public val variant: Int) : Function1<Any?, Any?> {

    /**
     * Swaps the argument order into the primary constructor and drops extra.
     */
    @Suppress("UNUSED_PARAMETER")
    public constructor(variant: Int, captured: Any?, extra: Any?) : this(captured, variant)

    /**
     * Binds to variant 11 with the bridge as the captured value.
     */
    @Suppress("UNUSED_PARAMETER")
    public constructor(view: WebView, bridge: WebDataBridge) : this(bridge, 11)

    /**
     * Binds to variant 10, which calls the function and returns its result.
     */
    public constructor(function: Function0<*>) : this(function, 10)

    @OptIn(InternalSerializationApi::class)
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                (captured as DiskCache).hasJournalErrors = true
                Unit
            }

            1 -> {
                // Builds a two-element polymorphic layout: a "type" string and a contextual
                // "value". A base class with simple name Shape gives the serial name
                // "kotlinx.serialization.Polymorphic<Shape>".
                val builder = arg as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val serializer = captured as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = serializer._annotations
                Unit
            }

            // Each branch launches its coroutine and sets the store at once, so the store shows
            // the new value while the coroutine may still be running.
            2 -> {
                val enabled = arg as Boolean
                val viewModel = captured as ToggleViewModel
                if (enabled) {
                    viewModel.viewModelScope.launch(block = EnableBlock(viewModel, null))
                    (viewModel.toggleState as ToggleStore).set(true)
                } else {
                    viewModel.viewModelScope.launch(block = DisableBlock(viewModel, null))
                    (viewModel.toggleState as ToggleStore).set(false)
                }
                Unit
            }

            3 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                @Suppress("UNCHECKED_CAST")
                val annotations = (captured as G9.A_2).c as List<Annotation>
                // Replaces the builder's annotations rather than adding to them.
                builder.annotations = annotations
                Unit
            }

            4 -> {
                // Describes one element. An element named "id" whose descriptor's serial name is
                // kotlin.Int gives "id: kotlin.Int".
                val index = arg as Int
                val descriptor = captured as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            5 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                val serializer = captured as TripleSerializer<*, *, *>
                // Elements are added in first, second, third order, and that order fixes their
                // indexes in the descriptor.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                Unit
            }

            // Returns captured whatever arg is.
            6 -> captured

            7 -> {
                (captured as TextHolder).text.update(arg as String)
                Unit
            }

            8 -> {
                // Ignores arg and draws the captured node.
                NodeDrawing.draw(captured as DrawNode)
                Unit
            }

            9 -> {
                ScaledDrawing.drawContent(arg as DrawScope, (captured as ScaledContent).content)
                Unit
            }

            10 -> (captured as Function0<*>).invoke()

            11 -> {
                val bridge = captured as WebDataBridge
                val dataJson = arg as String
                // runCatching swallows any exception from the lookup, the logging or the launch,
                // and its result is discarded, so the caller always gets Unit.
                runCatching {
                    val handler = bridge.handler
                    Objects.toString(handler.source)
                    AppLog.logger.log()
                    // The raw JSON string goes to DataJsonBlock unchanged.
                    handler.scope.launch(block = DataJsonBlock(handler, dataJson, null))
                }
                Unit
            }

            // captured is the collection being printed, so a self-reference prints a marker
            // instead of recursing.
            12 -> if (arg === captured) "(this Collection)" else arg.toString()

            13 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // With the map itself as captured, an entry with key "a" whose value is that map
                // gives "a=(this Map)".
                val builder = StringBuilder().append(if (key === captured) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== captured) value.toString() else "(this Map)").toString()
            }

            14 -> {
                val projection = arg as KTypeProjection
                val variance = projection.variance
                // A null variance is a star projection, so it prints "*"; OUT with kotlin.String
                // gives "out kotlin.String".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in " + typeString
                        KVariance.OUT -> "out " + typeString
                    }
                }
            }

            15 -> {
                val scope = arg as LazyListScope
                val items = (captured as ListState).items
                // The key is null, so the lazy list keys items by position; adding or removing
                // items therefore shifts the state kept for later items.
                scope.items(
                    items.size,
                    null,
                    ItemContentType(8, items),
                    f0.b_2(-632812321, ItemRenderer(1, items), true)
                )
                Unit
            }

            16 -> {
                val index = arg as Int
                val picker = captured as PickerState
                // An out-of-range index gives a null option, and that null is still pushed to the
                // selection before select(index) runs.
                val option = picker.options.getOrNull(index)
                picker.selection.update(option)
                picker.select(index)
                Unit
            }

            17 -> {
                val key = arg as String
                val source = (captured as Ref.ObjectRef<*>).element
                // Without a source bundle, every key gives true.
                if (source != null) {
                    !I4.a_2.x(source as Bundle, key)
                } else {
                    true
                }
            }

            18 -> {
                val backStackEntry = arg as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                var result: Any? = null
                // Returns null when the entry has no destination or the navigator returns none.
                if (destination != null) {
                    backStackEntry.arguments
                    @Suppress("UNCHECKED_CAST")
                    val navigator = captured as Navigator<NavDestination>
                    val navigated = navigator.c(destination)
                    if (navigated != null) {
                        // The same entry is reused if the navigator keeps its destination;
                        // otherwise a new entry is built with that destination's default arguments
                        // merged in.
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            navigator.state.createBackStackEntry(
                                navigated,
                                navigated.addInDefaultArgs(backStackEntry.arguments)
                            )
                        }
                    }
                }
                result
            }

            // Uses structural equality, not identity.
            19 -> arg == captured

            else -> {
                // Covers every variant not matched above. Each argument name of the start
                // destination is mapped to its NavType before being passed on with the captured
                // item.
                val startDestination = arg as NavDestination
                val typeMap = startDestination.arguments.mapValues { it.value.type }
                w2.d_2.c(captured as NavigationItem, typeMap)
            }
        }
    }
}
