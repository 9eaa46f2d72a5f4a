package org.cyridex.aisearch.models.image

/**
 * Target dimensions of a resize.
 *
 * @property width Target width in pixels.
 * @property height Target height in pixels.
 */
data class SizeParams(
    val width: Int,
    val height: Int,
)
