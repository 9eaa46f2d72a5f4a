package N3

import android.content.Context
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size

// Coil's request and decode options under their minified names.
typealias g_2 = ImageRequest
typealias n_2 = Options

/** The options' context. */
val Options.a: Context get() = context

/** The size the image is wanted at. */
val Options.b: Size get() = size

/** How the image is fitted into that size. */
val Options.c: Scale get() = scale

/** Whether that size must be met exactly. */
val Options.d: Precision get() = precision
