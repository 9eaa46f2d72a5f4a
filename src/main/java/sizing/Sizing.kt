/*
 * Gives Coil's image size and precision types shorter local names.
 */
package sizing

typealias Dimensions = coil3.size.Size
typealias SizePrecision = coil3.size.Precision
