package enums;

/**
 * The descriptor of an enum in the project's copy of the serialization descriptors
 * (app/cache/model/Annotated): its entries' names, of which app/list/LazyStringProvider.java
 * builds one object descriptor each.
 */
public final class EnumDescriptor {
    public final String[] entries;

    public EnumDescriptor(String[] entries) {
        this.entries = entries;
    }
}
