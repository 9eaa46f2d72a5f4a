package app.resources

import android.content.Context
import org.cyridex.aisearch.models.resources.ResArrayName
import org.cyridex.aisearch.models.resources.ResTextName

/** The app's text and array resources, found by their symbolic keys (ResourceTextProvider, AnimationRepository). */
class ResourcesLocalDataSource(context: Context) {
    val resourceProvider = KeyedResources(context)
}

/** Each key names the resource spelt as the key in lower case (LIMIT_DIALOG_DESC -> R.string.limit_dialog_desc). */
class KeyedResources(private val context: Context) {
    private fun id(name: String, type: String): Int =
        context.resources.getIdentifier(name.lowercase(), type, context.packageName)

    fun getString(name: ResTextName): String = context.getString(id(name.name, "string"))

    fun getStringArray(name: ResArrayName): List<String> =
        context.resources.getStringArray(id(name.name, "array")).toList()
}
