package app.remote

import org.cyridex.aisearch.api.response.ModelsConfigResponse
import org.cyridex.aisearch.models.conversation.ModelName
import app.remote.toModelNameResponse as modelNameResponseOf
import app.remote.toModelsConfig as modelsConfigOf

/** The model mappers of ModelMappers.kt under the object name ModelsConfigSaver calls them by. */
object ModelMappers {
    fun toModelsConfig(response: ModelsConfigResponse) = response.modelsConfigOf()

    fun toModelNameResponse(name: ModelName) = name.modelNameResponseOf()
}
