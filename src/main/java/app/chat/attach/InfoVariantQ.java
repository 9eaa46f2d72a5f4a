/*
 * Final InfoBase variant with no state of its own; it forwards all three values unchanged.
 */
package app.chat.attach;

public final class InfoVariantQ extends InfoBase {

    public InfoVariantQ(
            ResourceInfo info,
            boolean enabled,
            boolean visible
    ) {
        super(info, enabled, visible);
    }

}
