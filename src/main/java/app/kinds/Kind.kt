package app.kinds

import app.naming.PackageFqName

/** A kind of function class: the classes named [serialName] plus an arity, in [kotlin_package_fqName]. */
abstract class Kind(val kotlin_package_fqName: PackageFqName, val serialName: String)
