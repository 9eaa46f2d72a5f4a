package jvm.descriptor;

import primitive.PrimitiveKind;

/**
 * Base type for a JVM type descriptor.
 * <p>
 * Each JVM type descriptor is rendered as text by {@link #toString()}.
 */
public abstract class JvmTypeDescriptor {
    
    /** {@code boolean} type. */
    public static final PrimitiveTypeDescriptor BOOLEAN = new PrimitiveTypeDescriptor(PrimitiveKind.BOOLEAN);
    
    /** {@code char} type. */
    public static final PrimitiveTypeDescriptor CHAR = new PrimitiveTypeDescriptor(PrimitiveKind.CHAR);
    
    /** {@code byte} type. */
    public static final PrimitiveTypeDescriptor BYTE = new PrimitiveTypeDescriptor(PrimitiveKind.BYTE);
    
    /** {@code short} type. */
    public static final PrimitiveTypeDescriptor SHORT = new PrimitiveTypeDescriptor(PrimitiveKind.SHORT);
    
    /** {@code int} type. */
    public static final PrimitiveTypeDescriptor INT = new PrimitiveTypeDescriptor(PrimitiveKind.INT);
    
    /** {@code float} type. */
    public static final PrimitiveTypeDescriptor FLOAT = new PrimitiveTypeDescriptor(PrimitiveKind.FLOAT);
    
    /** {@code long} type. */
    public static final PrimitiveTypeDescriptor LONG = new PrimitiveTypeDescriptor(PrimitiveKind.LONG);
    
    /** {@code double} type. */
    public static final PrimitiveTypeDescriptor DOUBLE = new PrimitiveTypeDescriptor(PrimitiveKind.DOUBLE);
    
    /**
     * Final, so no subclass can change how a descriptor becomes text.
     */
    @Override
    public final String toString() {
        // All rendering goes through DescriptorFormatter. Two descriptors print the same only if
        // the formatter reads the same data from both.
        return DescriptorFormatter.describe(this);
    }
    
}
