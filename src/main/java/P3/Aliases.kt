package P3

/** Coil's Transformation under its minified name. */
typealias a_2 = coil3.transform.Transformation
