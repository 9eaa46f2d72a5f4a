/*
 * Enumerates the six named margin dimension resources, each referenced by constant.
 */
package org.cyridex.aisearch.models.resources

enum class ResDimenName {
    MARGIN_2,
    MARGIN_6,
    MARGIN_8,
    MARGIN_12,
    MARGIN_16,
    MARGIN_24,
}
