package X2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * The Compose members of a merged class: [J] is painterResource; [b], [c] and [d] are the
 * composables of MergedComposables (dialog frame, divider, elevation shadow); [q] is Coil's
 * drawable-to-bitmap conversion.
 */
public final class t_2 {
    private t_2() {
    }

    /**
     * Coil's DrawableUtils.convertToBitmap: the drawable drawn into a bitmap of config, sized for
     * size and scale (allowInexactSize lets it keep a size close to the target).
     */
    public static android.graphics.Bitmap q(android.graphics.drawable.Drawable drawable, android.graphics.Bitmap.Config config,
            coil3.size.Size size, coil3.size.Scale scale, boolean allowInexactSize) {
        return coil3.util.DrawableUtils.INSTANCE.convertToBitmap(drawable, config, size, scale, allowInexactSize);
    }

    /** painterResource(id). */
    public static Painter J(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static void b(Modifier modifier, float topPadding, Object unused, ComposableLambda content, Composer composer, int changed, int defaults) {
        MergedComposables.DialogBox(modifier, topPadding, unused, content, composer, changed, defaults);
    }

    public static void c(Modifier modifier, float thickness, Composer composer, int changed, int defaults) {
        MergedComposables.Divider(modifier, thickness, composer, changed, defaults);
    }

    public static void d(Modifier target, float elevation, Composer composer, int changed) {
        MergedComposables.Elevation(target, elevation, composer, changed);
    }

    /** Trace.beginSection: opens a named trace section (ended by Trace.endSection). */
    public static void l(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    /**
     * MemberScope.getContributedDescriptors(kindFilter) with its name filter left to the default
     * (every name); mask 2 is that default's bit. A scope that answers no such queries gives none.
     */
    public static java.util.Collection<Object> w(app.melvetor.MemberScope scope, app.melvetor.DescriptorKindFilter kindFilter, int mask) {
        if (!(scope instanceof app.melvetor.DeserializedMemberScopeBase)) {
            return java.util.Collections.emptyList();
        }
        return ((app.melvetor.DeserializedMemberScopeBase) scope).getContributedDescriptors(kindFilter, name -> true);
    }
}
