package model

/** The models as the app shows and reports them (several ModelNames share one type). */
enum class ModelType {
    AUTO, REASONING, RESEARCH, GPT_4O_MINI, GPT_4O, GPT_4_1_MINI, GPT_4_1,
    GEMINI_1_5_FLASH, GEMINI_1_5_PRO, CLAUDE_3_5_HAIKU, CLAUDE_3_7_SONNET,
}
