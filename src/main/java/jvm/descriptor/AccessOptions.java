/*
 * Immutable set of nine option values plus a derived isStrict flag. Its constructor takes a
 * defaults bitmask that replaces chosen arguments with fixed values. DEFAULT is built on top of a
 * second instance, base, which takes every default.
 */
package jvm.descriptor;

public final class AccessOptions {
    
    public static final AccessOptions DEFAULT;
    
    static {
        // 1023 sets bits 0 to 9: isPublic, isFinal and isNullable become true, the other booleans
        // false, all three links null, and isStrict false.
        AccessOptions base = new AccessOptions(false, false, false, false, false, null, false, null, null, 1023);
        // 988 sets bits 0x4, 0x8, 0x10, 0x40, 0x80, 0x100 and 0x200 but not 0x1, 0x2 or 0x20. So
        // isPublic and isFinal stay false, outerOptions stays base, and innerOptions and
        // fallbackOptions copy base.
        DEFAULT = new AccessOptions(false, false, false, false, false, base, false, null, null, 988);
    }
    
    public final boolean isPublic;
    
    public final boolean isFinal;
    
    public final boolean isAbstract;
    
    public final boolean isSynthetic;
    
    public final boolean isDeprecated;
    
    public final AccessOptions outerOptions;
    
    public final boolean isNullable;
    
    public final AccessOptions innerOptions;
    
    public final AccessOptions fallbackOptions;
    
    public final boolean isStrict;
    
    // Each set bit in defaults replaces the matching argument with its default; bit 0x200 clears isStrict.
    public AccessOptions(
            boolean isPublic,
            boolean isFinal,
            boolean isAbstract,
            boolean isSynthetic,
            boolean isDeprecated,
            AccessOptions outerOptions,
            boolean isNullable,
            AccessOptions innerOptions,
            AccessOptions fallbackOptions,
            int defaults
    ) {
        if ((defaults & 0b1) != 0) isPublic = true;
        if ((defaults & 0b10) != 0) isFinal = true;
        if ((defaults & 0b100) != 0) isAbstract = false;
        if ((defaults & 0b1000) != 0) isSynthetic = false;
        if ((defaults & 0b10000) != 0) isDeprecated = false;
        // Runs before the two copies below, so when 0x20 is set together with 0x80 or 0x100,
        // innerOptions or fallbackOptions becomes null as well.
        if ((defaults & 0b100000) != 0) outerOptions = null;
        if ((defaults & 0b1000000) != 0) isNullable = true;
        if ((defaults & 0b10000000) != 0) innerOptions = outerOptions;
        if ((defaults & 0b100000000) != 0) fallbackOptions = outerOptions;
        
        this.isPublic = isPublic;
        this.isFinal = isFinal;
        this.isAbstract = isAbstract;
        this.isSynthetic = isSynthetic;
        this.isDeprecated = isDeprecated;
        this.outerOptions = outerOptions;
        this.isNullable = isNullable;
        this.innerOptions = innerOptions;
        this.fallbackOptions = fallbackOptions;
        this.isStrict = (defaults & 0b1000000000) == 0;
    }
    
}
