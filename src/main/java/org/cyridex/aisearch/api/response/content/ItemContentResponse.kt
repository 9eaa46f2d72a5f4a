package org.cyridex.aisearch.api.response.content

import kotlinx.serialization.Serializable

/**
 * One item of a content category. Nothing reads its fields, so none are declared: unknown keys are
 * ignored when it is decoded.
 */
@Serializable
class ItemContentResponse
