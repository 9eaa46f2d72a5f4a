/*
 * Chat state pairing a selected language with an `isNew` flag.
 */
package app.account

import org.cyridex.aisearch.models.Lang

data class NowSelected(val lang: Lang, val isNew: Boolean) : ChatStateBase(), NowSelectedLang
