package X

import app.inline.ClassifierDescriptor
import app.melvetor.DeserializedMemberScopeBase
import app.melvetor.MemberScope
import app.types2.AbstractKotlinType
import app.types2.ConversationHelper
import declarations.ClassDescriptor
import lookup.LookupLocation
import names.MemberName

// Members the renderer's sealed-subclass walk (app/ui/render/BaseRenderer.kt collectSubclasses)
// calls by their minified names on the descriptor types.

/** ClassDescriptor.isExpect. */
fun ClassDescriptor.G(): Boolean = isExpect

/** ClassDescriptor.typeConstructor. */
fun ClassDescriptor.q(): ConversationHelper = typeConstructor

/** ClassDescriptor.unsubstitutedInnerClassesScope. */
fun ClassDescriptor.m0(): MemberScope = unsubstitutedInnerClassesScope

/** ClassDescriptor.original. */
fun ClassDescriptor.a(): ClassDescriptor = original

/** The type constructor's supertypes. */
fun ConversationHelper.j(): Collection<AbstractKotlinType> = supertypes

/** getContributedClassifier(name, location); a scope that answers no name queries gives null. */
fun MemberScope.a(name: MemberName, location: LookupLocation): ClassifierDescriptor? =
    (this as? DeserializedMemberScopeBase)?.getContributedClassifier(name, location)

/** The class a type alias expands to. */
fun app.inline.V_2.O0(): ClassDescriptor? = classDescriptor
