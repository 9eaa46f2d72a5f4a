package org.cyridex.aisearch.api.response.content

import kotlinx.serialization.Serializable

/**
 * The content paths of a meta response. Nothing reads its fields, so none are declared: unknown keys
 * are ignored when it is decoded.
 */
@Serializable
class MetaContentPaths
