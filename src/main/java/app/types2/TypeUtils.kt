package app.types2

import app.checker.TypeCheckerContext

/** Checks on types. */
object TypeUtils {
    @JvmStatic
    fun areEqualTypes(context: TypeCheckerContext, a: ConversationHelper, b: ConversationHelper): Boolean =
        context.areEqualTypeConstructors(a, b)

    /** A type that names no declaration is an error type. */
    @JvmStatic
    fun isError(type: AbstractKotlinType): Boolean = type.getDeclarationDescriptor() == null
}
