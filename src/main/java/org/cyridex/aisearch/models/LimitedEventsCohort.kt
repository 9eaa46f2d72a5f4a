/*
 * Tags an events cohort as limited, unlimited or unknown.
 */
package org.cyridex.aisearch.models

enum class LimitedEventsCohort {
    UNKNOWN,
    UNLIMITED,
    LIMITED
}
