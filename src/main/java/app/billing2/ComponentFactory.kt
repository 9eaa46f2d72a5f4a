/*
 * Acts both as a Firebase component factory that builds the analytics connector from the
 * container's FirebaseApp, Context and events Subscriber, and as a Compose Shape. As a Shape, its
 * outline is a single rectangle from the origin across the full size, ignoring layout direction
 * and density. The kind value only changes what toString returns.
 */
package app.billing2

import okio.Path as D_2
import com.google.firebase.components.ComponentContainer as w_2
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import androidx.compose.ui.graphics.Outline.Rectangle as A_2
import androidx.compose.ui.graphics.Shape as H_2

class ComponentFactory(private val kind: Int) : com.google.firebase.components.ComponentFactory<Any>, H_2 {
    companion object {
        @JvmStatic
        fun isNotClassFile(path: D_2): Boolean {
            // The match ignores case, so a name ending in .CLASS also returns false.
            return !path.name.endsWith(".class", ignoreCase = true)
        }
    }

    fun createOpenHelper(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): androidx.sqlite.db.SupportSQLiteOpenHelper = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(configuration)

    override fun create(container: w_2): Any = AnalyticsConnectorImpl.getInstance(container.get(com.google.firebase.FirebaseApp::class.java), container.get(android.content.Context::class.java), container.get(com.google.firebase.events.Subscriber::class.java))

    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline = A_2(androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, size))

    /**
     * Only kind 9 reports the name RectangleShape; any other value falls back to the default
     * Object text.
     */
    override fun toString(): String = when (kind) {
        9 -> "RectangleShape"
        else -> super.toString()
    }
}
