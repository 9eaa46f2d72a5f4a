/*
 * Static lookup tables that map enum ordinals to fixed case numbers 1 through 7 for EN, DE, ES,
 * PT, FR, JA and KO. One table is built for Lang and one for SettingsLang. Each array is sized to
 * its enum's value count, so a constant that is not listed keeps 0. Every assignment has its own
 * try block catching NoSuchFieldError, so a constant that is missing at run time leaves its slot
 * at 0 instead of failing class setup.
 */
package app.settings;

import org.cyridex.aisearch.models.Lang;

public abstract class LangWhenMappings {
    /**
     * Indexed by Lang.ordinal(); e.g. the slot for Lang.FR holds 5 and the slot for Lang.KO holds
     * 7.
     */
    public static final int[] $SwitchMap$org$aiby$aisearch$models$Lang;

    static {
        // The array length follows the enum, so adding constants cannot push an ordinal out of
        // range.
        int[] langMap = new int[Lang.values().length];
        try {
            langMap[Lang.EN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            langMap[Lang.DE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            langMap[Lang.ES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            langMap[Lang.PT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            langMap[Lang.FR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            langMap[Lang.JA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            langMap[Lang.KO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$aiby$aisearch$models$Lang = langMap;
        // Uses the same numbering for SettingsLang, e.g. SettingsLang.JA maps to 6.
        int[] settingsLangMap = new int[SettingsLang.values().length];
        try {
            settingsLangMap[SettingsLang.EN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingsLangMap[SettingsLang.DE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingsLangMap[SettingsLang.ES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            settingsLangMap[SettingsLang.PT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            settingsLangMap[SettingsLang.FR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            settingsLangMap[SettingsLang.JA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            settingsLangMap[SettingsLang.KO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
