/*
 * Lists the models offered for web-search and offline use, and picks default and post-purchase
 * models through fallback chains.
 */
package org.cyridex.aisearch.models

import org.cyridex.aisearch.models.conversation.ModelName

data class ModelsConfig(
    val modelsWebSearch: List<ModelItem>,
    val modelsOffline: List<ModelItem>,
    val modelDefaultWebSearch: ModelName?,
    val modelDefaultOffline: ModelName?,
    val modelNameAfterPurchaseOnboarding: ModelName?,
) {
    data class ModelItem(
        val name: ModelName,
        val pro: Boolean,
    )

    companion object {
        fun ModelsConfig.defaultModelWebSearch(): ModelName {
            // Tries the configured default, then the first non-pro listed model, then SONAR; with
            // defaultConfig both lists are empty, so SONAR results.
            return modelDefaultWebSearch
                ?: modelsWebSearch.find { !it.pro }?.name
                ?: ModelName.SONAR
        }

        fun ModelsConfig.defaultModelOffline(): ModelName {
            return modelDefaultOffline
                ?: modelsOffline.find { !it.pro }?.name
                ?: ModelName.GPT_4O_MINI
        }

        fun ModelsConfig.afterPurchaseModel(): ModelName? {
            // Has no fixed last choice, so it returns null when nothing is configured and every
            // web-search model is pro.
            return modelNameAfterPurchaseOnboarding ?: modelDefaultWebSearch ?: modelsWebSearch.find { !it.pro }?.name
        }

        val defaultConfig = ModelsConfig(
            modelsWebSearch = emptyList(),
            modelsOffline = emptyList(),
            modelDefaultWebSearch = null,
            modelDefaultOffline = null,
            modelNameAfterPurchaseOnboarding = null
        )
    }
}
