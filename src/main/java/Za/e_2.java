package Za;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** activity-compose's merged static helpers under their minified name (and ui.unit's d0 = roundToIntRect). */
public final class e_2 {
    private e_2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static <I, O> ManagedActivityResultLauncher<I, O> Y(ActivityResultContract<I, O> contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** Rect.roundToIntRect(): the rectangle with each edge rounded to the nearest pixel. */
    public static androidx.compose.ui.unit.IntRect d0(androidx.compose.ui.geometry.Rect rect) {
        return androidx.compose.ui.unit.IntRectKt.roundToIntRect(rect);
    }

    /** The feed's row (app.feed.FeedRow): the entry drawn with the modifier, a tap handed to onAction. */
    public static void e(androidx.compose.ui.Modifier modifier, app.feed.FeedEntry entry, Function2 onAction, Composer composer, int changed) {
        app.feed.FeedEntryKt.FeedRow(modifier, entry, onAction, composer, changed);
    }
}
