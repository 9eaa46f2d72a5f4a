/*
 * Serializable wrapper for a numeric error code read from the snake_case "error_code" key.
 */
package org.cyridex.aisearch.api.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomErrorCodeResponse(
    @SerialName("error_code")
    val errorCode: Int,
)
