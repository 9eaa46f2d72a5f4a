/*
 * Sealed base for exactly eleven final variants, each holding a ResourceInfo plus enabled and
 * visible flags, all fixed at construction; switches over it can be exhaustive.
 */
package app.chat.attach;

public abstract sealed class InfoBase permits InfoVariantG, InfoVariantH, InfoVariantI, InfoVariantJ, InfoVariantK, InfoVariantL, InfoVariantM, InfoVariantN, InfoVariantO, InfoVariantQ, InfoVariantS {

    public final ResourceInfo info;
    public final boolean enabled;
    public final boolean visible;

    public InfoBase(
            ResourceInfo info,
            boolean enabled,
            boolean visible
    ) {
        this.info = info;
        this.enabled = enabled;
        this.visible = visible;
    }

}
