/*
 * Maps ModelMode ordinals to switch case numbers, WEB_SEARCH 1 and OFFLINE 2; other modes stay 0
 * and match no case.
 */
package app.account;

import org.cyridex.aisearch.models.conversation.ModelMode;

public abstract class ModeSwitchMappings {
    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$ModelMode;
    static {
        int[] mapping = new int[ModelMode.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot 0 rather than failing class
        // loading.
        try {
            mapping[ModelMode.WEB_SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ModelMode.OFFLINE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$aiby$aisearch$models$conversation$ModelMode = mapping;
    }
}
