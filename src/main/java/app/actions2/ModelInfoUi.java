/*
 * Immutable value holding two int ids, an icon and a short title, whose equality, hash and text
 * are all built from both fields.
 */
package app.actions2;

import util.DefinitionHelper;

/**
 * UI data for the model info item: icon resource and short title resource.
 */
public final class ModelInfoUi {
    public final int iconRes;
    public final int titleShort;

    public ModelInfoUi(int iconRes, int titleShort) {
        this.iconRes = iconRes;
        this.titleShort = titleShort;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelInfoUi)) {
            return false;
        }
        ModelInfoUi other = (ModelInfoUi) o;
        return iconRes == other.iconRes && titleShort == other.titleShort;
    }

    @Override
    public final int hashCode() {
        // Hash is iconRes * 31 + titleShort, so (2, 5) gives 67; equal objects hash alike because
        // both methods read the same two fields.
        int result = Integer.hashCode(iconRes) * 31;
        return Integer.hashCode(titleShort) + result;
    }

    @Override
    public final String toString() {
        // The helper receives the builder, titleShort and the closing parenthesis to finish the
        // text.
        return DefinitionHelper.appendAndBuild(new StringBuilder("ModelInfoUi(iconRes=").append(iconRes).append(", titleShort="), titleShort, ")");
    }
}
