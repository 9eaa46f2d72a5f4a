package A3

import android.content.res.AssetFileDescriptor
import coil3.decode.AssetMetadata
import coil3.decode.ByteBufferMetadata
import coil3.decode.ContentMetadata
import coil3.decode.ImageSource
import coil3.decode.ResourceMetadata
import java.nio.ByteBuffer
import okio.FileSystem
import okio.Path

// Coil's image source and its metadata kinds under their minified names.
typealias r = ImageSource
typealias a_2 = AssetMetadata
typealias h_2 = ContentMetadata
typealias s_2 = ResourceMetadata
typealias g_2 = ByteBufferMetadata

/** The source's file system. */
fun ImageSource.H(): FileSystem = fileSystem

/** The source's file, or null when it is not backed by one. */
fun ImageSource.I(): Path? = fileOrNull()

/** The source's metadata, or null. */
fun ImageSource.getMetadata(): ImageSource.Metadata? = metadata

/** An asset's path inside the assets folder. */
val AssetMetadata.b: String get() = filePath

/** A content URI's opened file descriptor. */
val ContentMetadata.b: AssetFileDescriptor get() = assetFileDescriptor

/** A resource's package name. */
val ResourceMetadata.b: String get() = packageName

/** A resource's id. */
val ResourceMetadata.c: Int get() = resId

/** The buffer holding the image's bytes. */
val ByteBufferMetadata.b: ByteBuffer get() = byteBuffer
