package app.inline

import app.types2.Variance
import descriptors.BuiltIns

/** A declared type parameter: its variance and the built-in types of its module. */
interface TypeParameter {
    val variance: Variance
    val builtIns: BuiltIns
}
