/*
 * Serializable image payload with the same fields and JSON keys as ImageJsonByDb minus
 * is_from_user, so encoding never writes that flag.
 */
package org.cyridex.aisearch.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageResponse(
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("origin_url")
    val refUrl: String?,
    val width: Int?,
    val height: Int?,
    val filename: String?,
)
