/*
 * Serves a fixed member set for one class: two functions built from containingClass plus, when
 * hasCompanion is set, one companion property. Both lists come from LazyValue delegates over
 * storageManager; name lookups filter them, and the full query joins them.
 */
package app.melvetor

import app.inline.ClassifierDescriptor
import app.inline.PropertyDescriptor
import common.Command
import declarations.ClassDescriptor
import descriptors.FunctionDescriptor
import errors.LazyValue
import errors.StorageManager
import errors.getValue
import lookup.LookupLocation
import lookup.NoLookupLocation
import names.MemberName
import utils.CompactList

internal class DeserializedMemberScope(
    storageManager: StorageManager,
    private val containingClass: ClassDescriptor,
    private val hasCompanion: Boolean,
) : DeserializedMemberScopeBase() {
    private val functions: List<FunctionDescriptor> by LazyValue(storageManager) {
        // Always two entries, from primaryFunction then secondaryFunction of containingClass.
        listOf(Command.primaryFunction(containingClass), Command.secondaryFunction(containingClass))
    }

    // The companion property is only contributed when hasCompanion is set.
    private val properties: List<PropertyDescriptor> by LazyValue(storageManager) {
        if (hasCompanion) listOf(Command.companionProperty(containingClass)) else emptyList()
    }

    override fun getContributedClassifier(
        name: MemberName,
        location: LookupLocation,
    ): ClassifierDescriptor? {
        // No classifiers are contributed, so every name yields null.
        return null
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (MemberName) -> Boolean,
    ): Collection<Any> {
        // kindFilter and nameFilter are not consulted; functions come first, then zero or one
        // property.
        return functions + properties
    }

    override fun getContributedFunctions(
        name: MemberName,
        location: LookupLocation,
    ): Collection<FunctionDescriptor> {
        // Keeps every function whose name equals name, so both return if they share it; location
        // is unused.
        return functions.filterTo(CompactList()) { it.name == name }
    }

    override fun getContributedProperties(
        name: MemberName,
        location: NoLookupLocation,
    ): Collection<PropertyDescriptor> {
        return properties.filterTo(CompactList()) { it.name == name }
    }
}
