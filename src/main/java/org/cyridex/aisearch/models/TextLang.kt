/*
 * Parcelable holder for one English string, so it fits in an Android Bundle or Intent.
 */
package org.cyridex.aisearch.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextLang(
    val en: String,
) : Parcelable
