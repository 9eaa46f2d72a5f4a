/*
 * Serves as a two-argument composable body whose mode picks what to draw. Modes 0 and 1 wrap a
 * TokensDialogLambda in a keyed composable lambda and pass it to t_2.b, and any other mode renders
 * markdown through ComposeUtils2.MarkdownMessage. Each branch first lets the Composer skip the
 * group when the change flags allow it. The three stored fields are reinterpreted by casts
 * according to mode.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import X2.t_2;

import app.actions2.TextBlockUi;
import app.ui.helpers.DialogState;
import app.ui.util.ComposeUtils2;

import kotlin.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaHolder implements Function2 {
    /**
     * Typed as Object or Function because their meaning changes with mode; a value of the wrong
     * type for the chosen mode fails with ClassCastException inside invoke.
     */
    public final Object callback;
    public final Object target;
    public final Function onDismiss;
    public final int mode;

    public ComposeLambdaHolder(Object target, Object callback, Function onDismiss, int mode) {
        this.target = target;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object args, Object block) {
        int n;
        TokensDialogLambda renderable;
        Composer composer;
        Composer composerImpl;
        // Only 0 and 1 have their own branches; any other mode, for example 2 or -1, takes the
        // default branch, where target is the message string and callback supplies the text.
        switch (this.mode) {
            default: {
                composer = (Composer) args;
                n = ((Number) block).intValue();
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((n & 3) == 2) {
                    composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                {
                    String text = ((TextBlockUi) this.callback).getText();
                    ComposeUtils2.MarkdownMessage((String) this.target, text, (Function2) this.onDismiss, composer, 0);
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                composer = (Composer) args;
                n = ((Number) block).intValue();
                // Same skip check as the default branch; a skipped call returns before any
                // TokensDialogLambda is allocated.
                if ((n & 3) == 2) {
                    composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                {
                    // Mode 1 casts target to DialogState and tags the lambda with 1; the result of
                    // f0.g_2.d under this key goes to t_2.b with the composer.
                    renderable = new TokensDialogLambda((DialogState) this.target, (Function0) this.callback, (Function0) this.onDismiss, 1);
                    t_2.b(androidx.compose.foundation.layout.d_2.a, 0.0F, null, f0.g_2.d(115279398, renderable, composer), composer, 3078, 6);
                    return Unit.INSTANCE;
                }
            }
            case 0: {
                composer = (Composer) args;
                n = ((Number) block).intValue();
                if ((n & 3) == 2) {
                    composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                {
                    // Differs from mode 1 only in casting target to TokensDialogState, tagging the
                    // lambda with 0 and using its own key.
                    renderable = new TokensDialogLambda((TokensDialogState) this.target, (Function0) this.callback, (Function0) this.onDismiss, 0);
                    t_2.b(androidx.compose.foundation.layout.d_2.a, 0.0F, null, f0.g_2.d(-775075149, renderable, composer), composer, 3078, 6);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
