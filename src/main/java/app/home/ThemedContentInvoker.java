/*
 * Composable body that draws a ThemeSurface in the outline colour of the current AppTheme colour
 * scheme, with a remembered ScreenContent lambda inside it. tokens goes to ThemeSurface.render.
 * The other seven captured values (two States, four callbacks and the inner content) are passed
 * unchanged into ScreenContent.
 */
package app.home;

import graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdaImpl;
import lambda.ComposableLambdaKt;

import material.BooleanSource;
import material.ThemeSurface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;

import theme.AppTheme;
import app.ui.theme.ColorScheme;

public final class ThemedContentInvoker implements Function2 {
    public final BooleanSource tokens;
    public final State sheetState;
    public final State visibilityState;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function2 content;

    public ThemedContentInvoker(BooleanSource booleanSource, State state, State state2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function2 function2) {
        this.tokens = booleanSource;
        this.sheetState = state;
        this.visibilityState = state2;
        this.onChange = function1;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onCancel = function03;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The group is skipped when the low two bits of the changed value equal 2 and the composer
        // reports it may skip. For example, 6 gives 2 and can skip, while 3 or 0 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal localColors = AppTheme.LocalColors;
            // The colour scheme comes from the LocalColors composition local, so the colour
            // follows whichever AppTheme provider sits above this point.
            long outlineColor = theme.ThemeReads.outline((ColorScheme) ((ComposerImpl) composer).consume(localColors));
            // Remembering the lambda lets recomposition at this call site reuse one lambda object
            // instead of allocating a new one.
            ComposableLambdaImpl contentLambda = ComposableLambdaKt.rememberComposableLambda(1409217094, new ScreenContent(this.sheetState, this.visibilityState, this.onChange, this.onDismiss, this.onConfirm, this.onCancel, this.content, 1), composer);
            // Only the outline colour and contentLambda change between calls. The remaining
            // literal arguments are passed through unchanged.
            ThemeSurface.render(this.tokens, null, null, outlineColor, 0L, 40, null, contentLambda, composer, 12779520);
        }
        return Unit.INSTANCE;
    }
}
