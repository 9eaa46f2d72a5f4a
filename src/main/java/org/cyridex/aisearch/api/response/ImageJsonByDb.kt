/*
 * Serializable image record holding an image URL, an origin URL, optional dimensions and filename,
 * with snake_case JSON keys for the URLs.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isFromUser has a default of false, so decoding succeeds when is_from_user is absent.
 */
@Serializable
data class ImageJsonByDb(
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("origin_url")
    val refUrl: String?,
    val width: Int?,
    val height: Int?,
    @SerialName("is_from_user")
    val isFromUser: Boolean = false,
    val filename: String?,
)
