package X

import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.actions2.TitledText
import e7.HazeRenderEffect
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** The haze effect a graphics layer last got ([t]) and the layer itself ([c]). */
class LayerEffectSlot(@JvmField val c: GraphicsLayer) {
    @JvmField
    var t: HazeRenderEffect? = null
}

private val layerSlots = WeakHashMap<GraphicsLayer, WeakReference<LayerEffectSlot>>()

/** The layer's effect slot, kept while it is in use and the layer lives. */
val GraphicsLayer.a: LayerEffectSlot
    get() = synchronized(layerSlots) {
        layerSlots[this]?.get() ?: LayerEffectSlot(this).also { layerSlots[this] = WeakReference(it) }
    }

/** Sets the layer's alpha. */
fun GraphicsLayer.g(alpha: Float) {
    this.alpha = alpha
}

/** A titled list item's search term: its title. */
val TitledText.searchTerm: String
    get() = title
