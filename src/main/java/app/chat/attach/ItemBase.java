/*
 * Abstract base that stores one ResourceIds value supplied by each subclass.
 */
package app.chat.attach;

public abstract class ItemBase {

    public final ResourceIds info;

    public ItemBase(ResourceIds info) {
        this.info = info;
    }
}
