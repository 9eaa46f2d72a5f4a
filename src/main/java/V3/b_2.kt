package V3

import android.content.Context
import android.graphics.BitmapFactory
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream
import org.json.JSONObject

/**
 * Loads the composition of an asset (LottieCompositionFactory.fromAssetSync, with R8's class id
 * [kind]): a JSON file, or a zip holding one JSON and the images it names. A composition read for a
 * non-null [cacheKey] is put in the composition cache (b4.g_2) under that key.
 */
class b_2(
    private val context: Context,
    private val assetName: String,
    private val cacheKey: String?,
    private val kind: Int,
) : Callable<a_2> {
    override fun call(): a_2 {
        val composition =
            if (assetName.endsWith(".zip") || assetName.endsWith(".lottie")) {
                fromZip()
            } else {
                context.assets.open(assetName).use { a_2.parse(JSONObject(it.readBytes().decodeToString())) }
            }
        if (cacheKey != null) {
            b4.g_2.b.put(cacheKey, composition)
        }
        return composition
    }

    private fun fromZip(): a_2 {
        var json: JSONObject? = null
        val bitmaps = HashMap<String, ByteArray>()
        ZipInputStream(context.assets.open(assetName)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val name = entry.name
                when {
                    entry.isDirectory || name.contains("__MACOSX") -> {}
                    name.endsWith(".json") && json == null -> json = JSONObject(zip.readBytes().decodeToString())
                    name.endsWith(".png") || name.endsWith(".webp") || name.endsWith(".jpg") || name.endsWith(".jpeg") ->
                        bitmaps[name.substringAfterLast('/')] = zip.readBytes()
                }
            }
        }
        val composition = a_2.parse(json ?: throw IllegalArgumentException("Unable to parse composition: no JSON in $assetName"))
        for (image in composition.d.values) {
            val bytes = bitmaps[image.fileName] ?: continue
            image.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        return composition
    }
}
