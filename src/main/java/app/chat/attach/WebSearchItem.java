/*
 * ItemBase subtype with two shared instances, OFFLINE_ITEM and WEB_ITEM, each built once at class
 * load from a fixed pair of icon and title resource values.
 */
package app.chat.attach;

public final class WebSearchItem extends ItemBase {

    public static final WebSearchItem OFFLINE_ITEM;
    public static final WebSearchItem WEB_ITEM;

    static {
        // The two constants differ only in the values passed as iconRes and title.
        OFFLINE_ITEM = new WebSearchItem(
                new ResourceIds(
                        0x7f0800b1,
                        0x7f12002d
                )
        );

        WEB_ITEM = new WebSearchItem(
                new ResourceIds(
                        0x7f0800bf,
                        0x7f12002e
                )
        );
    }

    public WebSearchItem(
            ResourceIds info
    ) {
        super(info);
    }

}
