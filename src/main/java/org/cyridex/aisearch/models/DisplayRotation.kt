/*
 * Enumerates four display rotations in ninety-degree steps from zero.
 */
package org.cyridex.aisearch.models

enum class DisplayRotation {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
