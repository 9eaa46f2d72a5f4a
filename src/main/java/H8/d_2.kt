package H8

import app.types2.AbstractKotlinType
import declarations.ClassDescriptor

/** Descriptor helpers (DescriptorUtils). */
object d_2 {
    /** The failed not-null check of argument [index]: throws IllegalArgumentException. */
    @JvmStatic
    fun a(index: Int) {
        throw IllegalArgumentException("Argument $index for @NotNull parameter of DescriptorUtils must not be null")
    }

    /** Whether [type] is the type of class [descriptor] (compared by their original declarations). */
    @JvmStatic
    fun p(type: AbstractKotlinType, descriptor: ClassDescriptor): Boolean {
        val declaration = type.getDeclarationDescriptor()
        return declaration is ClassDescriptor && declaration.original == descriptor.original
    }
}
