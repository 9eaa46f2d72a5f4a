package common

import app.inline.PropertyDescriptor
import declarations.ClassDescriptor
import descriptors.FunctionDescriptor
import names.MemberName

/** A command for the activity to carry out (open a link, share, ...); the app.links classes are its kinds. */
abstract class Command {
    /** The members every class of a scope gets: two functions and, with a companion, a property. */
    companion object {
        @JvmField
        val PRIMARY_FUNCTION_NAME = MemberName()

        @JvmField
        val SECONDARY_FUNCTION_NAME = MemberName()

        @JvmField
        val COMPANION_PROPERTY_NAME = MemberName()

        @JvmStatic
        fun primaryFunction(containingClass: ClassDescriptor): FunctionDescriptor =
            FunctionDescriptor(PRIMARY_FUNCTION_NAME, containingClass)

        @JvmStatic
        fun secondaryFunction(containingClass: ClassDescriptor): FunctionDescriptor =
            FunctionDescriptor(SECONDARY_FUNCTION_NAME, containingClass)

        @JvmStatic
        fun companionProperty(containingClass: ClassDescriptor): PropertyDescriptor =
            PropertyDescriptor(COMPANION_PROPERTY_NAME, containingClass)
    }
}
