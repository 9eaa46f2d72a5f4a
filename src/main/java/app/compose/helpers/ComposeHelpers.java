package app.compose.helpers;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * activity-compose's PredictiveBackHandler under the name its restart lambda
 * (ui.bindings.FontLoadAction) calls: both arguments given, so no defaults are applied.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void BackHandlerWrapper(boolean enabled, Function2 onBack, Composer composer, int changed) {
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, composer, changed, 0);
    }

    /**
     * The fade animation's preview (app.module.ModuleDefinitionDispatcher 15 is its restart lambda):
     * nothing of its content is left in the app, so it draws nothing and reads no state.
     */
    public static void FadeAnimationPreview(Composer composer, int changed) {
    }

    /** A row with the title and its action buttons (ActionButtonsRow.kt). */
    public static void ActionButtonsRow(String title, Function2 actions, Composer composer, int changed) {
        ActionButtonsRowKt.ActionButtonsRow(title, actions, composer, changed);
    }
}
