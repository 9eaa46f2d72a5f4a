package app.mapping

import model.ModelType
import org.cyridex.aisearch.models.conversation.ModelName

/** The model type of a model name, as BaseRenderer.toModelType maps it (UNKNOWN and SONAR are AUTO). */
fun ModelName.toModelType(): ModelType = when (this) {
    ModelName.UNKNOWN -> ModelType.AUTO
    ModelName.SONAR -> ModelType.AUTO
    ModelName.SONAR_REASONING -> ModelType.REASONING
    ModelName.SONAR_REASONING_PRO -> ModelType.RESEARCH
    ModelName.GPT_4O_MINI -> ModelType.GPT_4O_MINI
    ModelName.GPT_4O -> ModelType.GPT_4O
    ModelName.GPT_4_1_MINI -> ModelType.GPT_4_1_MINI
    ModelName.GPT_4_1 -> ModelType.GPT_4_1
    ModelName.GEMINI_1_5_FLASH -> ModelType.GEMINI_1_5_FLASH
    ModelName.GEMINI_1_5_PRO -> ModelType.GEMINI_1_5_PRO
    ModelName.CLAUDE_3_5_HAIKU -> ModelType.CLAUDE_3_5_HAIKU
    ModelName.CLAUDE_3_7_SONNET -> ModelType.CLAUDE_3_7_SONNET
}
