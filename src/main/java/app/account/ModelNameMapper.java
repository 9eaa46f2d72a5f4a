/*
 * Builds a static table from ModelName ordinals to case numbers 1 to 12, in the order the twelve
 * constants are listed, with UNKNOWN as 1.
 */
package app.account;

import org.cyridex.aisearch.models.conversation.ModelName;

public abstract class ModelNameMapper {

    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$ModelName;

    // Constants missing at runtime are left unmapped.
    static {
        // The length follows ModelName.values(), so constants not listed here, or ones absent at
        // runtime, keep the default 0, which no listed constant uses.
        int[] mapping = new int[ModelName.values().length];
        try {
            mapping[ModelName.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.SONAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.SONAR_REASONING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.SONAR_REASONING_PRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.GPT_4O_MINI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, GPT_4O.ordinal() indexes an entry holding 6, whatever that ordinal is.
            mapping[ModelName.GPT_4O.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.GPT_4_1_MINI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.GPT_4_1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.GEMINI_1_5_FLASH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.GEMINI_1_5_PRO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.CLAUDE_3_5_HAIKU.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ModelName.CLAUDE_3_7_SONNET.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        // Assigned after all twelve slots are tried, so once class initialization ends the static
        // field never holds a partly filled table.
        $SwitchMap$org$aiby$aisearch$models$conversation$ModelName = mapping;
    }
}
