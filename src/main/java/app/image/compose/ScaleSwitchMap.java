/*
 * Lets switch statements over ImageScale and ImageSize use fixed case numbers that do not depend
 * on enum ordinals. Each table is indexed by ordinal and holds a small case number, with 0 for any
 * slot that is not set. Tables are filled once during static initialization.
 */
package app.image.compose;

import app.content.ImageScale;
import app.content.ImageSize;

// Ordinal lookup tables for switches over ImageScale and ImageSize.
public abstract class ScaleSwitchMap {
    /**
     * Only the scale table is published; the size table below is a local that is discarded after
     * the static block runs.
     */
    public static final int[] $SwitchMap$app$content$ImageScale;

    static {
        int[] scaleMap = new int[ImageScale.values().length];
        try {
            // Index 0 is written directly rather than through a named constant's ordinal, so case
            // 1 matches whichever ImageScale has ordinal 0.
            scaleMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$content$ImageScale = scaleMap;
        int[] sizeMap = new int[ImageSize.values().length];
        try {
            // Case numbers 1 to 4 follow the order of these writes, not the order of the enum's
            // constants.
            sizeMap[ImageSize.SIZE_MAXIMUM_DECODED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeMap[ImageSize.SIZE_128.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeMap[ImageSize.SIZE_256.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeMap[ImageSize.ORIGINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
