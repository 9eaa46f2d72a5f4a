package X

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import com.amplitude.core.utilities.HttpStatus
import kotlinx.serialization.descriptors.SerialDescriptor

// Members the renderer's static helpers (app/ui/render/BaseRenderer.kt, from loadComposition to
// handleCommand) call by their minified names on library types.

/** The codes a status stands for (the pinned library gives each status one code). */
val HttpStatus.a: IntRange
    get() = code..code

/** A code range's first code. */
val IntRange.a: Int
    get() = first

/** A code range's last code. */
val IntRange.b: Int
    get() = last

/** The list's scroll axis. */
val LazyListLayoutInfo.e: Orientation
    get() = orientation

/** The viewport size, width in the high and height in the low 32 bits. */
fun LazyListLayoutInfo.g(): Long =
    (viewportSize.width.toLong() shl 32) or (viewportSize.height.toLong() and 0xffffffffL)

/** SerialDescriptor.isNullable. */
fun SerialDescriptor.f(): Boolean = isNullable
