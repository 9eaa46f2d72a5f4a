package g8

/** A declared class (ClassDescriptor). */
typealias f_2 = declarations.ClassDescriptor

/** A declaration a scope contributes; the scopes here give them untyped. */
typealias l_2 = Any
