package app.account

/** LanguageSelector's state: no language applied yet, or the applied one (NowSelected). */
sealed interface NowSelectedLang

/** Before LanguageSelector.applyLang first runs. */
data object NowSelectedInit : NowSelectedLang
