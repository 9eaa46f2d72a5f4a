package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads an image's EXIF data from the stream once, when built. */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** The EXIF orientation, or defaultValue when the image has none. */
    fun readOrientation(defaultValue: Int): Int =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, defaultValue)
}
