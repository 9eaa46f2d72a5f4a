/*
 * Answers each text lookup by passing the name unchanged to ResourcesRepository.
 */
package app.account

import app.auth.ResourcesRepository
import org.cyridex.aisearch.models.resources.ResTextName

class ResourceTextProvider(
    private val resourcesRepository: ResourcesRepository
) : ResourcesInteractor {

    override fun getText(name: ResTextName): String {
        return resourcesRepository.getText(name)
    }
}
