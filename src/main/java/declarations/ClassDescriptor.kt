package declarations

import app.melvetor.MemberScope
import app.types2.ConversationHelper
import names.MemberName

/** A declared class, as the scopes of its members see it. */
interface ClassDescriptor {
    /** The class's name in its scope. */
    val name: MemberName

    /** Declared `expect`: the class a scope gives for its name is the actual one. */
    val isExpect: Boolean

    /** The constructor of the class's type: its supertypes. */
    val typeConstructor: ConversationHelper

    /** The scope of the classes nested in this one. */
    val unsubstitutedInnerClassesScope: MemberScope

    /** The declaration this one was made from (itself when it is not a copy). */
    val original: ClassDescriptor
}
