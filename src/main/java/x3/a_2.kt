package x3

import android.graphics.Bitmap
import coil3.BitmapImage
import coil3.asImage

/** Coil's BitmapImage under its minified name; [a_2] (bitmap) wraps a bitmap as one. */
typealias a_2 = BitmapImage

fun a_2(bitmap: Bitmap): BitmapImage = bitmap.asImage()

/** The image's bitmap. */
val BitmapImage.a: Bitmap get() = bitmap
