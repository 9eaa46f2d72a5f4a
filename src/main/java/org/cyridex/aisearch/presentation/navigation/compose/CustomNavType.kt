/*
 * Lets a Parcelable type travel as a navigation argument. In bundles it is stored and read as a
 * Parcelable; in string form it is converted to and from JSON with the given serializer.
 */
package org.cyridex.aisearch.presentation.navigation.compose

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Passing false to NavType marks the argument as non-nullable.
 */
class CustomNavType<T : Parcelable>(
    private val clazz: Class<T>,
    private val serializer: KSerializer<T>,
) : NavType<T>(false) {

    override val name: String = clazz.name

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): T? = if (Build.VERSION.SDK_INT >= 33) {
        // This is the non-deprecated API level 33+ way of getting a parcelable
        val value = bundle.getParcelable(key, clazz)
        value as T
    } else {
        // Before API 33 only the untyped getter exists, so the type comes from T alone.
        @Suppress("DEPRECATION")
        val value = bundle.getParcelable<T>(key)
        value
    }

    /**
     * Decoding and encoding use the same serializer, so a value survives the round trip through
     * its string form.
     */
    override fun parseValue(value: String): T = Json.decodeFromString(serializer, value)

    override fun serializeAsValue(value: T): String = Json.encodeToString(serializer, value)
}
