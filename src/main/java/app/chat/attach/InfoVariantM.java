/*
 * Final InfoBase variant with no state of its own; it forwards all three values unchanged.
 */
package app.chat.attach;

public final class InfoVariantM extends InfoBase {

    public InfoVariantM(
            ResourceInfo info,
            boolean enabled,
            boolean visible
    ) {
        super(info, enabled, visible);
    }

}
