package app.account

import org.cyridex.aisearch.models.Lang

// Classes: [app.account.LangConfig]
class LangConfig(val lang: Lang, enabled: Boolean) : FlagState(enabled)
