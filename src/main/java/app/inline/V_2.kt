package app.inline

import declarations.ClassDescriptor

/** A type alias a scope can give by name: [classDescriptor] is the class it expands to, if any. */
interface V_2 : ClassifierDescriptor {
    val classDescriptor: ClassDescriptor?
}
