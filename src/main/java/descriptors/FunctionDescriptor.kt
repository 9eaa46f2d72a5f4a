package descriptors

import declarations.ClassDescriptor
import names.MemberName

/** A function named [name], declared in [containingClass]. */
class FunctionDescriptor(val name: MemberName, val containingClass: ClassDescriptor)
