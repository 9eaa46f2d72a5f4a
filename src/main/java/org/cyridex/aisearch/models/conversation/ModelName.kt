/*
 * Lists the model names that Usage can record, with UNKNOWN as its own entry.
 */
package org.cyridex.aisearch.models.conversation

enum class ModelName {
    SONAR,
    SONAR_REASONING,
    SONAR_REASONING_PRO,
    GPT_4O_MINI,
    GPT_4O,
    GPT_4_1_MINI,
    GPT_4_1,
    GEMINI_1_5_FLASH,
    GEMINI_1_5_PRO,
    CLAUDE_3_5_HAIKU,
    CLAUDE_3_7_SONNET,
    UNKNOWN
}
