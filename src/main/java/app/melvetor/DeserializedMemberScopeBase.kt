/*
 * Abstract MemberScope whose subclasses answer name lookups for classifiers, functions and
 * properties, and list the contributed declarations that pass both a kind filter and a name
 * predicate.
 */
package app.melvetor

import app.inline.ClassifierDescriptor
import app.inline.PropertyDescriptor
import descriptors.FunctionDescriptor
import lookup.LookupLocation
import lookup.NoLookupLocation
import names.MemberName

/** A member scope that answers classifier, function and property queries by name. */
abstract class DeserializedMemberScopeBase : MemberScope {
    abstract fun getContributedClassifier(name: MemberName, location: LookupLocation): ClassifierDescriptor?

    abstract fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (MemberName) -> Boolean,
    ): Collection<Any>

    abstract fun getContributedFunctions(name: MemberName, location: LookupLocation): Collection<FunctionDescriptor>

    /**
     * Property lookups take a NoLookupLocation, unlike the LookupLocation that the classifier and
     * function lookups take.
     */
    abstract fun getContributedProperties(name: MemberName, location: NoLookupLocation): Collection<PropertyDescriptor>
}
