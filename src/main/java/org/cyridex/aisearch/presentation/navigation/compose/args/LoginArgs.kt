/*
 * Holds which launch source opened the login destination, as one navigation argument that is both
 * parcelable and serializable.
 */
package org.cyridex.aisearch.presentation.navigation.compose.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.cyridex.aisearch.presentation.navigation.compose.CustomNavType

@Serializable
@Parcelize
data class LoginArgs(
    val source: LaunchSource,
) : Parcelable {
    companion object {
        fun navType(): CustomNavType<LoginArgs> =
            CustomNavType(LoginArgs::class.java, LoginArgs.serializer())
    }

    /**
     * The enum carries both annotations itself, so the source field can be written in either
     * format.
     */
    @Serializable
    @Parcelize
    enum class LaunchSource : Parcelable {
        BURGER_MENU,
        SEARCH,
        HISTORY,
        SETTINGS;
    }
}
