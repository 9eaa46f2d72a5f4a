/*
 * Builds a table once, at class load, that maps each ModelName ordinal to a case number from 1 to
 * 12, so a switch can branch on small fixed numbers. Slots for constants not listed stay 0.
 */
package app.chat.attach;

import org.cyridex.aisearch.models.conversation.ModelName;

/** Switch case numbers for {@link ModelName} constants. */
public abstract class ModelNameMapping {

    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$ModelName;

    static {
        // Sized by ModelName.values().length at run time, so every ordinal has a slot even if
        // constants were added.
        int[] ordinals = new int[ModelName.values().length];
        try {
            // Each try sets one slot. If a named constant is absent at run time, NoSuchFieldError
            // is swallowed, its slot keeps 0 and the rest still fill in. Example: with UNKNOWN at
            // ordinal 0 and SONAR at 1, the array begins {1, 2, …}.
            ordinals[ModelName.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.SONAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.SONAR_REASONING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.SONAR_REASONING_PRO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.GPT_4O_MINI.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.GPT_4O.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.GPT_4_1_MINI.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.GPT_4_1.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.GEMINI_1_5_FLASH.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.GEMINI_1_5_PRO.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.CLAUDE_3_5_HAIKU.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ModelName.CLAUDE_3_7_SONNET.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        // Assigned only after every slot has been written.
        $SwitchMap$org$aiby$aisearch$models$conversation$ModelName = ordinals;
    }
}
