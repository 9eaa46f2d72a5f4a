package app.inline

import declarations.ClassDescriptor
import names.MemberName

/** A property named [name], declared in [containingClass]. */
class PropertyDescriptor(val name: MemberName, val containingClass: ClassDescriptor)
