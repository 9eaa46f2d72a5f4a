package V3

import android.graphics.Bitmap
import android.graphics.Typeface
import org.json.JSONObject

/**
 * An animation composition read from its JSON (an animation library's LottieComposition; that
 * library is not in the build). [d] holds its image assets by id, [f] its fonts by name; the
 * loaders of Z3 fill in their bitmaps and typefaces.
 */
class a_2(
    @JvmField val json: JSONObject,
    @JvmField val d: Map<String, ImageAsset>,
    @JvmField val f: Map<String, FontAsset>,
) {
    companion object {
        /**
         * The composition of an animation's JSON: the "assets" entries with a file ("p") are its
         * images, the "fonts" object's "list" its fonts.
         */
        @JvmStatic
        fun parse(json: JSONObject): a_2 {
            val images = LinkedHashMap<String, ImageAsset>()
            val assets = json.optJSONArray("assets")
            if (assets != null) {
                for (i in 0 until assets.length()) {
                    val asset = assets.optJSONObject(i) ?: continue
                    if (!asset.has("p")) {
                        continue
                    }
                    val id = asset.optString("id")
                    images[id] = ImageAsset(
                        id,
                        asset.optInt("w"),
                        asset.optInt("h"),
                        asset.optString("p"),
                        asset.optString("u"),
                    )
                }
            }
            val fonts = LinkedHashMap<String, FontAsset>()
            val list = json.optJSONObject("fonts")?.optJSONArray("list")
            if (list != null) {
                for (i in 0 until list.length()) {
                    val font = list.optJSONObject(i) ?: continue
                    val name = font.optString("fName")
                    fonts[name] = FontAsset(font.optString("fFamily"), name, font.optString("fStyle"))
                }
            }
            return a_2(json, images, fonts)
        }
    }
}

/** An image an animation draws: its size, file and folder as the JSON gives them, and its bitmap once loaded. */
class ImageAsset(
    val id: String,
    val width: Int,
    val height: Int,
    val fileName: String,
    val dirName: String,
) {
    @Volatile
    var bitmap: Bitmap? = null
}

/** A font an animation's text uses: family, name and style, and its typeface once loaded. */
class FontAsset(val family: String, val name: String, val style: String) {
    @Volatile
    var typeface: Typeface? = null
}
