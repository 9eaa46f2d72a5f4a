package y3

import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler

/** coil-compose's painter states under their minified names. */
typealias g_2 = AsyncImagePainter.State
typealias c_2 = AsyncImagePainter.State.Empty
typealias d_2 = AsyncImagePainter.State.Loading
typealias e_2 = AsyncImagePainter.State.Success
typealias f_2 = AsyncImagePainter.State.Error

/** AsyncImagePreviewHandler under its minified name; [a] is its companion. */
object p_2 {
    val a: AsyncImagePreviewHandler.Companion get() = AsyncImagePreviewHandler
}

/** The preview handler's default (the value of LocalAsyncImagePreviewHandler's default). */
val a_2: AsyncImagePreviewHandler get() = AsyncImagePreviewHandler.Default

/** The model equality delegate's default (the value of LocalAsyncImageModelEqualityDelegate's default). */
val m_2: AsyncImageModelEqualityDelegate get() = AsyncImageModelEqualityDelegate.Default
