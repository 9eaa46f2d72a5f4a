/*
 * Navigation argument holding one source string, both serializable and parcelable, with a factory
 * that builds a CustomNavType from the class and its generated serializer.
 */
package org.cyridex.aisearch.presentation.navigation.compose.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.cyridex.aisearch.presentation.navigation.compose.CustomNavType

@Serializable
@Parcelize
data class TemplateArgs(
    val source: String,
) : Parcelable {

    companion object {
        fun navType(): CustomNavType<TemplateArgs> {
            return CustomNavType(
                TemplateArgs::class.java,
                serializer(),
            )
        }
    }
}
