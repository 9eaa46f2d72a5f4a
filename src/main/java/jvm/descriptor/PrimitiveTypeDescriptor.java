package jvm.descriptor;

import primitive.PrimitiveKind;

/** A primitive type as a type descriptor. */
public final class PrimitiveTypeDescriptor extends JvmTypeDescriptor {
    
    /** The kind of primitive type. */
    public final PrimitiveKind kind;
    
    /**
     * Stores the given kind unchanged; a null kind is not rejected here.
     */
    public PrimitiveTypeDescriptor(PrimitiveKind kind) {
        this.kind = kind;
    }
    
}
