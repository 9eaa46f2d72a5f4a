package jvm.descriptor;

/** Renders a JVM type descriptor as its descriptor text ("I" for int). */
public final class DescriptorFormatter {
    private DescriptorFormatter() {
    }

    public static String describe(JvmTypeDescriptor type) {
        if (type instanceof PrimitiveTypeDescriptor) {
            return ((PrimitiveTypeDescriptor) type).kind.desc;
        }
        throw new IllegalArgumentException("Unknown type descriptor: " + type.getClass().getName());
    }
}
