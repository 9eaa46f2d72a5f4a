package app.types2

import app.inline.TypeParameter

/** The constructor of a type: the class or parameter it is built from, with its type parameters. */
interface ConversationHelper {
    val parameters: List<TypeParameter>

    /** The direct supertypes of the type. */
    val supertypes: Collection<AbstractKotlinType>
}
