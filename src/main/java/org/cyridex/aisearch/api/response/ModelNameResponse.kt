/*
 * Maps model identifiers in serialized data to enum constants through @SerialName, so the
 * hyphenated, lowercase string is what gets encoded and decoded, never the constant name.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, decoding a model string not listed below throws a SerializationException instead of
 * producing a constant.
 */
@Serializable
enum class ModelNameResponse {
    @SerialName("sonar") SONAR,
    @SerialName("sonar-reasoning") SONAR_REASONING,
    @SerialName("sonar-reasoning-pro") SONAR_REASONING_PRO,
    @SerialName("gpt-4o-mini") GPT_4O_MINI,
    @SerialName("gpt-4o") GPT_4O,
    @SerialName("gpt-4.1-mini") GPT_4_1_MINI,
    @SerialName("gpt-4.1") GPT_4_1,
    @SerialName("gemini-1.5-flash") GEMINI_1_5_FLASH,
    @SerialName("gemini-1.5-pro") GEMINI_1_5_PRO,
    @SerialName("claude-3-5-haiku") CLAUDE_3_5_HAIKU,
    @SerialName("claude-3-7-sonnet") CLAUDE_3_7_SONNET
}
