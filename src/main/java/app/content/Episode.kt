package app.content

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

/**
 * A text shown on screen that is resolved only when shown: a string resource, or a plain string
 * from the data. [asString] in composition, [asString] with a context elsewhere.
 */
abstract class Episode {
    abstract fun asString(context: Context, vararg formatArgs: Any?): String

    @Composable
    @ReadOnlyComposable
    fun asString(): String = asString(LocalContext.current)
}

/** A string resource by id; format arguments fill its placeholders. */
open class TextResource(val id: Int) : Episode() {
    override fun asString(context: Context, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    override fun equals(other: Any?): Boolean = other is TextResource && other.id == id

    override fun hashCode(): Int = id

    override fun toString(): String = "TextResource(id=$id)"
}

/** A plain string that needs no resource lookup. */
class PlainText(val value: String) : Episode() {
    override fun asString(context: Context, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) value else value.format(*formatArgs)

    override fun equals(other: Any?): Boolean = other is PlainText && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}

typealias ResourceText = TextResource
typealias ContentText = TextResource
typealias TitleResource = content.TitleResource
