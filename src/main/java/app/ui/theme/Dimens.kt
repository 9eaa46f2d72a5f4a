/*
 * Bundles the app's spacing and size values as immutable Dp fields, each defaulting to a
 * DimenTokens value. Equality, hashing and the string form are written by hand over the 27 fields
 * in declaration order, mirroring what a data class would generate. Adding, removing or renaming a
 * field therefore means updating equals, hashCode and toString by hand, or two instances that
 * differ in the new field will compare equal.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp
import tokens.DimenTokens

/**
 * Because every parameter has a default, Dimens() yields the token values, and a caller can
 * override a single field by name while keeping the rest.
 */
class Dimens(
    val largeMargin: Dp = DimenTokens.LargeMargin,
    val bigMargin: Dp = DimenTokens.BigMargin,
    val mediumMargin: Dp = DimenTokens.MediumMargin,
    val smallMargin: Dp = DimenTokens.SmallMargin,
    val margin2: Dp = DimenTokens.Margin2,
    val margin4: Dp = DimenTokens.Margin4,
    val margin6: Dp = DimenTokens.Margin6,
    val margin7: Dp = DimenTokens.Margin7,
    val margin8: Dp = DimenTokens.Margin8,
    val margin10: Dp = DimenTokens.Margin10,
    val margin12: Dp = DimenTokens.Margin12,
    val margin14: Dp = DimenTokens.Margin14,
    val margin18: Dp = DimenTokens.Margin18,
    val margin20: Dp = DimenTokens.Margin20,
    val margin26: Dp = DimenTokens.Margin26,
    val margin28: Dp = DimenTokens.Margin28,
    val margin36: Dp = DimenTokens.Margin36,
    val defaultTopBarHeight: Dp = DimenTokens.DefaultTopBarHeight,
    val defaultBottomBarHeight: Dp = DimenTokens.DefaultBottomBarHeight,
    val defaultButtonSize: Dp = DimenTokens.DefaultButtonSize,
    val defaultMainButtonHeight: Dp = DimenTokens.DefaultMainButtonHeight,
    val defaultMainButtonSmallHeight: Dp = DimenTokens.DefaultMainButtonSmallHeight,
    val defaultButtonInListHeight: Dp = DimenTokens.DefaultButtonInListHeight,
    val borderHeight: Dp = DimenTokens.BorderHeight,
    val defaultProgressSize: Dp = DimenTokens.DefaultProgressSize,
    val defaultTabletLimitWidth: Dp = DimenTokens.DefaultTabletLimitWidth,
    val defaultTabletDialogWidth: Dp = DimenTokens.DefaultTabletDialogWidth
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass, which never matches, so equals(null) returns false.
        // Because the class is final, this check amounts to asking whether other is a Dimens.
        if (javaClass != other?.javaClass) return false

        // The class check above has already passed, so this cast cannot fail. It smart-casts other
        // for the comparisons that follow.
        other as Dimens

        // Each Dp is compared by value, and the method returns false at the first field that
        // differs. Only when all 27 match does it reach the final true.
        if (largeMargin != other.largeMargin) return false
        if (bigMargin != other.bigMargin) return false
        if (mediumMargin != other.mediumMargin) return false
        if (smallMargin != other.smallMargin) return false
        if (margin2 != other.margin2) return false
        if (margin4 != other.margin4) return false
        if (margin6 != other.margin6) return false
        if (margin7 != other.margin7) return false
        if (margin8 != other.margin8) return false
        if (margin10 != other.margin10) return false
        if (margin12 != other.margin12) return false
        if (margin14 != other.margin14) return false
        if (margin18 != other.margin18) return false
        if (margin20 != other.margin20) return false
        if (margin26 != other.margin26) return false
        if (margin28 != other.margin28) return false
        if (margin36 != other.margin36) return false
        if (defaultTopBarHeight != other.defaultTopBarHeight) return false
        if (defaultBottomBarHeight != other.defaultBottomBarHeight) return false
        if (defaultButtonSize != other.defaultButtonSize) return false
        if (defaultMainButtonHeight != other.defaultMainButtonHeight) return false
        if (defaultMainButtonSmallHeight != other.defaultMainButtonSmallHeight) return false
        if (defaultButtonInListHeight != other.defaultButtonInListHeight) return false
        if (borderHeight != other.borderHeight) return false
        if (defaultProgressSize != other.defaultProgressSize) return false
        if (defaultTabletLimitWidth != other.defaultTabletLimitWidth) return false
        if (defaultTabletDialogWidth != other.defaultTabletDialogWidth) return false

        return true
    }

    // margin2 is left out of the hash
    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold: with two fields a and b the result is 31 *
        // a.hashCode() + b.hashCode(), and each further field is folded in the same way. Int
        // overflow simply wraps around. The hash reads only fields that equals also compares, so
        // equal instances always hash alike; two instances that differ only in margin2 collide.
        var result = largeMargin.hashCode()
        result = 31 * result + bigMargin.hashCode()
        result = 31 * result + mediumMargin.hashCode()
        result = 31 * result + smallMargin.hashCode()
        result = 31 * result + margin4.hashCode()
        result = 31 * result + margin6.hashCode()
        result = 31 * result + margin7.hashCode()
        result = 31 * result + margin8.hashCode()
        result = 31 * result + margin10.hashCode()
        result = 31 * result + margin12.hashCode()
        result = 31 * result + margin14.hashCode()
        result = 31 * result + margin18.hashCode()
        result = 31 * result + margin20.hashCode()
        result = 31 * result + margin26.hashCode()
        result = 31 * result + margin28.hashCode()
        result = 31 * result + margin36.hashCode()
        result = 31 * result + defaultTopBarHeight.hashCode()
        result = 31 * result + defaultBottomBarHeight.hashCode()
        result = 31 * result + defaultButtonSize.hashCode()
        result = 31 * result + defaultMainButtonHeight.hashCode()
        result = 31 * result + defaultMainButtonSmallHeight.hashCode()
        result = 31 * result + defaultButtonInListHeight.hashCode()
        result = 31 * result + borderHeight.hashCode()
        result = 31 * result + defaultProgressSize.hashCode()
        result = 31 * result + defaultTabletLimitWidth.hashCode()
        result = 31 * result + defaultTabletDialogWidth.hashCode()
        return result
    }

    // Lists all 27 fields, margin2 included, in declaration order, with each Dp rendered by its
    // own toString.
    override fun toString(): String {
        return "Dimens(largeMargin=$largeMargin, bigMargin=$bigMargin, mediumMargin=$mediumMargin, " +
            "smallMargin=$smallMargin, margin2=$margin2, margin4=$margin4, margin6=$margin6, " +
            "margin7=$margin7, margin8=$margin8, margin10=$margin10, margin12=$margin12, " +
            "margin14=$margin14, margin18=$margin18, margin20=$margin20, margin26=$margin26, " +
            "margin28=$margin28, margin36=$margin36, defaultTopBarHeight=$defaultTopBarHeight, " +
            "defaultBottomBarHeight=$defaultBottomBarHeight, defaultButtonSize=$defaultButtonSize, " +
            "defaultMainButtonHeight=$defaultMainButtonHeight, " +
            "defaultMainButtonSmallHeight=$defaultMainButtonSmallHeight, " +
            "defaultButtonInListHeight=$defaultButtonInListHeight, borderHeight=$borderHeight, " +
            "defaultProgressSize=$defaultProgressSize, defaultTabletLimitWidth=$defaultTabletLimitWidth, " +
            "defaultTabletDialogWidth=$defaultTabletDialogWidth)"
    }
}
