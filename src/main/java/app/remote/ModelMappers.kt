/*
 * Converts model names and model configuration between API response types and the app's domain
 * types, and turns a kotlinx Instant into a java Calendar. The domain-to-response mapping sends
 * unmatched names to SONAR, while the response-to-domain mapping covers each value explicitly.
 * Config mapping drops list entries that have no name.
 */
package app.remote

import java.util.Calendar
import kotlinx.datetime.Instant
import org.cyridex.aisearch.api.response.ModelNameResponse
import org.cyridex.aisearch.api.response.ModelsConfigResponse
import org.cyridex.aisearch.models.ModelsConfig
import org.cyridex.aisearch.models.conversation.ModelName

fun ModelName.toModelNameResponse() = when (this) {
    ModelName.SONAR -> ModelNameResponse.SONAR
    ModelName.SONAR_REASONING -> ModelNameResponse.SONAR_REASONING
    ModelName.SONAR_REASONING_PRO -> ModelNameResponse.SONAR_REASONING_PRO
    ModelName.GPT_4O_MINI -> ModelNameResponse.GPT_4O_MINI
    ModelName.GPT_4O -> ModelNameResponse.GPT_4O
    ModelName.GPT_4_1_MINI -> ModelNameResponse.GPT_4_1_MINI
    ModelName.GPT_4_1 -> ModelNameResponse.GPT_4_1
    ModelName.GEMINI_1_5_FLASH -> ModelNameResponse.GEMINI_1_5_FLASH
    ModelName.GEMINI_1_5_PRO -> ModelNameResponse.GEMINI_1_5_PRO
    ModelName.CLAUDE_3_5_HAIKU -> ModelNameResponse.CLAUDE_3_5_HAIKU
    ModelName.CLAUDE_3_7_SONNET -> ModelNameResponse.CLAUDE_3_7_SONNET
    // The remaining model falls back to the base Sonar model
    else -> ModelNameResponse.SONAR
}

/**
 * Uses Calendar.getInstance, so the default time zone and locale apply; only epoch milliseconds
 * carry over, which truncates any finer precision.
 */
fun Instant.toCalendar(): Calendar =
    Calendar.getInstance().apply { timeInMillis = this@toCalendar.toEpochMilliseconds() }


fun ModelsConfigResponse.toModelsConfig() = ModelsConfig(
    modelsWebSearch = modelsWebSearch.mapNotNull {
        ModelsConfig.ModelItem(
            name = it.name?.toModelName() ?: return@mapNotNull null,
            pro = it.pro
        )
    },

    modelsOffline = modelsOffline.mapNotNull {
        ModelsConfig.ModelItem(
            name = it.name?.toModelName() ?: return@mapNotNull null,
            pro = it.pro
        )
    },

    modelDefaultWebSearch = modelDefaultWebSearch?.toModelName(),
    modelDefaultOffline = modelDefaultOffline?.toModelName(),
    modelNameAfterPurchaseOnboarding = modelNameAfterPurchaseOnboarding?.toModelName()

)

/**
 * With no else branch this when must stay exhaustive, so a new ModelNameResponse value stops
 * compilation until it gets its own branch here.
 */
fun ModelNameResponse.toModelName() = when (this) {
    ModelNameResponse.SONAR -> ModelName.SONAR
    ModelNameResponse.SONAR_REASONING -> ModelName.SONAR_REASONING
    ModelNameResponse.SONAR_REASONING_PRO -> ModelName.SONAR_REASONING_PRO
    ModelNameResponse.GPT_4O -> ModelName.GPT_4O
    ModelNameResponse.GPT_4O_MINI -> ModelName.GPT_4O_MINI
    ModelNameResponse.GPT_4_1 -> ModelName.GPT_4_1
    ModelNameResponse.GPT_4_1_MINI -> ModelName.GPT_4_1_MINI
    ModelNameResponse.GEMINI_1_5_FLASH -> ModelName.GEMINI_1_5_FLASH
    ModelNameResponse.GEMINI_1_5_PRO -> ModelName.GEMINI_1_5_PRO
    ModelNameResponse.CLAUDE_3_5_HAIKU -> ModelName.CLAUDE_3_5_HAIKU
    ModelNameResponse.CLAUDE_3_7_SONNET -> ModelName.CLAUDE_3_7_SONNET
}
