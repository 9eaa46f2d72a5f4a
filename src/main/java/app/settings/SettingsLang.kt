package app.settings

/** The app languages in the order of Lang, as the settings' language switch (LangWhenMappings) numbers them. */
enum class SettingsLang { EN, DE, ES, PT, FR, JA, KO }
