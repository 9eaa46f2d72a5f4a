/*
 * Base holding an optional Integer default and a name. Subclasses turn a Copyable, an input string
 * and two ints into a Description.
 */
package app.functional;

public abstract class ValueDescriptor {
    public final Integer defaultValue;
    public final String name;

    public ValueDescriptor(Integer defaultValue, String name) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    public abstract Description createValue(Copyable copyable, String input, int first, int second);
}
