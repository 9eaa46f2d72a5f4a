/*
 * Builds switch tables from enum ordinals to fixed case numbers: ModelMode WEB_SEARCH 1 and
 * OFFLINE 2, and MessagingData.Status SUCCESS 1 through PROCESS_IMAGE_FAILURE 4.
 */
package app.account;

import org.cyridex.aisearch.models.conversation.MessagingData;
import org.cyridex.aisearch.models.conversation.ModelMode;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$ModelMode;
    public static final int[] $SwitchMap$org$aiby$aisearch$models$conversation$MessagingData$Status;

    static {
        // Sized to ModelMode's constant count; any mode not listed keeps 0 and so matches no case
        // in a switch.
        int[] modeMapping = new int[ModelMode.values().length];
        // Catching NoSuchFieldError keeps class loading going when a named constant does not exist
        // at run time; that entry just stays 0.
        try {
            modeMapping[ModelMode.WEB_SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            modeMapping[ModelMode.OFFLINE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$aiby$aisearch$models$conversation$ModelMode = modeMapping;
        // Same scheme for Status: NO_INTERNET's slot holds 2 wherever its ordinal falls, so
        // reordering the enum does not change the case picked.
        int[] statusMapping = new int[MessagingData.Status.values().length];
        try {
            statusMapping[MessagingData.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMapping[MessagingData.Status.NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMapping[MessagingData.Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMapping[MessagingData.Status.PROCESS_IMAGE_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$org$aiby$aisearch$models$conversation$MessagingData$Status = statusMapping;
        // The ThreadAction table is built but never stored.
        int[] actionMapping = new int[ThreadMode.values().length];
        try {
            actionMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ThreadMode newThread = ThreadMode.NEW_THREAD;
            actionMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ThreadMode newThread = ThreadMode.NEW_THREAD;
            actionMapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
