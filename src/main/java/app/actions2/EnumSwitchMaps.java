/*
 * Builds three lookup tables, for message status, message error type and model name, that map an
 * enum constant's ordinal to a small case number starting at 1. Each table is sized to its enum's
 * full value count, so any constant not listed here reads as 0. All three tables are filled once,
 * in the static initializer, before any field of the class can be read.
 */
package app.actions2;

import org.cyridex.aisearch.models.conversation.Message;
import org.cyridex.aisearch.models.conversation.ModelName;

/**
 * Ordinal lookup tables for switches over message status, message error type and model name.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$Message$Status;
    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$Message$ErrorType;
    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$ModelName;

    static {
        // Sizing from values().length keeps every ordinal in range; ERROR gets 1, RESULTS_SAVED
        // gets 2 and any other status stays 0.
        int[] statusMap = new int[Message.Status.values().length];
        // Each assignment has its own catch for NoSuchFieldError, which is thrown when the named
        // constant does not exist in the enum at run time, so one missing constant leaves only its
        // own slot at 0 and the remaining entries are still filled.
        try {
            statusMap[Message.Status.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[Message.Status.RESULTS_SAVED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$aiby$aisearch$models$conversation$Message$Status = statusMap;

        // SMTH_WRONG, NO_INTERNET and PROCESS_IMAGE_FAILURE take 1, 2 and 3 in the order listed,
        // whatever their ordinals are.
        int[] errorTypeMap = new int[Message.ErrorType.values().length];
        try {
            errorTypeMap[Message.ErrorType.SMTH_WRONG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypeMap[Message.ErrorType.NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypeMap[Message.ErrorType.PROCESS_IMAGE_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$aiby$aisearch$models$conversation$Message$ErrorType = errorTypeMap;

        // Twelve model constants get case numbers 1 through 12 in listing order, ending with
        // UNKNOWN at 12; the number does not depend on the ordinal, so whatever ordinal GPT_4O
        // has, its slot holds 5.
        int[] modelNameMap = new int[ModelName.values().length];
        try {
            modelNameMap[ModelName.SONAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.SONAR_REASONING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.SONAR_REASONING_PRO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GPT_4O_MINI.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GPT_4O.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GPT_4_1_MINI.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GPT_4_1.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GEMINI_1_5_FLASH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GEMINI_1_5_PRO.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.CLAUDE_3_5_HAIKU.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.CLAUDE_3_7_SONNET.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.UNKNOWN.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$aiby$aisearch$models$conversation$ModelName = modelNameMap;
    }
}
