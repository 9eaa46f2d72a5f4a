/*
 * Maps a models-configuration JSON object with snake_case keys to separate web-search and offline
 * model lists, plus optional default model names.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three default-name fields may be null but declare no default value, so decoding with default
 * Json settings still requires their keys.
 */
@Serializable
data class ModelsConfigResponse(
    @SerialName("models_web_search")
    val modelsWebSearch: List<ModelItem>,
    @SerialName("models_offline")
    val modelsOffline: List<ModelItem>,
    @SerialName("model_default_web_search")
    val modelDefaultWebSearch: ModelNameResponse?,
    @SerialName("model_default_offline")
    val modelDefaultOffline: ModelNameResponse?,
    @SerialName("model_name_after_purchase_onboarding")
    val modelNameAfterPurchaseOnboarding: ModelNameResponse?,
) {

    /**
     * A missing "pro" key decodes as true, and a missing "name" key decodes as null.
     */
    @Serializable
    data class ModelItem(
        val name: ModelNameResponse? = null,
        val pro: Boolean = true,
    )
}
