package mapping

import org.cyridex.aisearch.database.model.LangDb
import org.cyridex.aisearch.models.Lang

/** The language a stored LangDb code stands for. */
fun LangDb.toLang(): Lang = when (this) {
    LangDb.EN -> Lang.EN
    LangDb.DE -> Lang.DE
    LangDb.ES -> Lang.ES
    LangDb.PT -> Lang.PT
    LangDb.FR -> Lang.FR
    LangDb.JA -> Lang.JA
    LangDb.KO -> Lang.KO
}

/** The stored code of a language. */
fun Lang.toLangDb(): LangDb = when (this) {
    Lang.EN -> LangDb.EN
    Lang.DE -> LangDb.DE
    Lang.ES -> LangDb.ES
    Lang.PT -> LangDb.PT
    Lang.FR -> LangDb.FR
    Lang.JA -> LangDb.JA
    Lang.KO -> LangDb.KO
}
