/*
 * Returns the string for a ResTextName from the local data source's resource provider.
 */
package app.auth

import app.resources.ResourcesLocalDataSource
import org.cyridex.aisearch.models.resources.ResTextName

class ResourceTextProvider(
    val resourcesLocalDataSource: ResourcesLocalDataSource,
) {
    fun getText(name: ResTextName): String = resourcesLocalDataSource.resourceProvider.getString(name)
}
