/*
 * Builds, once at class load, integer tables that translate enum ordinals into case numbers for
 * switch statements over Lang, LangData, ModelName and ModelNameResponse. Each table is sized by
 * values().length, so every ordinal of that enum indexes it, and constants not listed keep 0.
 * Every store is wrapped so that a NoSuchFieldError for a constant absent at run time leaves that
 * slot 0 instead of failing class initialization. The two static fields receive the ModelName and
 * ModelNameResponse tables.
 */
package app.remote;

import org.cyridex.aisearch.api.model.LangData;
import org.cyridex.aisearch.api.response.ModelNameResponse;
import org.cyridex.aisearch.models.Lang;
import org.cyridex.aisearch.models.conversation.ModelName;

public abstract class EnumSwitchMaps {
    /**
     * Values run from 1 to 12 for the listed constants and stay 0 for every other ordinal.
     */
    public static final int[] $SwitchMap$org$aiby$aisearch$models$Lang;
    /**
     * Indexed by ModelNameResponse ordinal; values run from 1 to 11, with 0 for any unlisted
     * constant.
     */
    public static final int[] $SwitchMap$org$aiby$aisearch$api$response$ModelNameResponse;

    static {
        // Lang constants get 1 to 7 in listed order; if EN had ordinal 0, langMap[0] would become
        // 1, and a switch using this table would send EN to its first case.
        int[] langMap = new int[Lang.values().length];
        // Caught per entry, so one missing constant does not stop the rest of the table from being
        // filled.
        try {
            langMap[Lang.EN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            langMap[Lang.DE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            langMap[Lang.ES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            langMap[Lang.PT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            langMap[Lang.FR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            langMap[Lang.JA.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            langMap[Lang.KO.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        // LangData gets the same numbering as Lang, so both tables map EN to 1 and KO to 7.
        int[] langDataMap = new int[LangData.values().length];
        try {
            langDataMap[LangData.EN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            langDataMap[LangData.DE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            langDataMap[LangData.ES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            langDataMap[LangData.PT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            langDataMap[LangData.FR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            langDataMap[LangData.JA.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            langDataMap[LangData.KO.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        // Read each constant's case number from its own table: the response table has no UNKNOWN,
        // so most shared names sit one lower there, and two neighbouring pairs are listed in
        // swapped order.
        int[] modelNameMap = new int[ModelName.values().length];
        try {
            modelNameMap[ModelName.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.SONAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.SONAR_REASONING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.SONAR_REASONING_PRO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Here the mini variant precedes its full model, the reverse of the response table, so
        // this pair gets 5 and 6 here but 5 and 4 there.
        try {
            modelNameMap[ModelName.GPT_4O_MINI.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GPT_4O.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GPT_4_1_MINI.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GPT_4_1.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GEMINI_1_5_FLASH.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.GEMINI_1_5_PRO.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.CLAUDE_3_5_HAIKU.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameMap[ModelName.CLAUDE_3_7_SONNET.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        // This field holds the ModelName ordinal table.
        $SwitchMap$org$aiby$aisearch$models$Lang = modelNameMap;
        // Any response constant not listed below reads 0, which matches none of the case numbers 1
        // to 11.
        int[] modelNameResponseMap = new int[ModelNameResponse.values().length];
        try {
            modelNameResponseMap[ModelNameResponse.SONAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.SONAR_REASONING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.SONAR_REASONING_PRO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.GPT_4O.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.GPT_4O_MINI.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.GPT_4_1.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.GPT_4_1_MINI.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.GEMINI_1_5_FLASH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.GEMINI_1_5_PRO.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.CLAUDE_3_5_HAIKU.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            modelNameResponseMap[ModelNameResponse.CLAUDE_3_7_SONNET.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$org$aiby$aisearch$api$response$ModelNameResponse = modelNameResponseMap;
    }
}
