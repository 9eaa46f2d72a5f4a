package app.core2

import android.net.Uri
import androidx.core.provider.FontsContractCompat

// The R8 field names of FontsContractCompat.FontInfo that FontCompat reads.
/** The font file's uri. */
internal val FontsContractCompat.FontInfo.a: Uri get() = uri

/** The index of the font in a collection file. */
internal val FontsContractCompat.FontInfo.b: Int get() = ttcIndex

/** The font's weight. */
internal val FontsContractCompat.FontInfo.c: Int get() = weight

/** Whether the font is italic. */
internal val FontsContractCompat.FontInfo.d: Boolean get() = isItalic
