/*
 * Chooses between the device language and a Lang the user picked.
 */
package org.cyridex.aisearch.models

sealed class SelectedLang {
    class Device : SelectedLang()
    data class User(val lang: Lang) : SelectedLang()
}
