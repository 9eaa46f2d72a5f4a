package app.image.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.image.options.ImageOptions

internal class ResourceUriKeyMapper : KeyMapper {

    override fun map(data: Any, options: ImageOptions): String? {
        // Non-Uri data throws ClassCastException here, so callers must pass only a Uri.
        val uri = data as Uri
        // Resource URIs may resolve differently in night mode, so the night-mode bits join the key.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Other schemes ignore uiMode and key on the URI text alone.
            uri.toString()
        }
    }
}
