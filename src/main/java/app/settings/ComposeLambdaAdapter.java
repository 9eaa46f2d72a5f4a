/*
 * Restart lambda for three composables, picked by the variant field: 0 draws SettingsSection, 1
 * renderState, and any other value GalleryPager. Each call receives a ComposerImpl and an Integer.
 * It passes the stored arguments to the chosen composable, together with the stored scope flags
 * after bit 1 is set and updateChangedFlags is applied. The four-argument constructor always
 * selects variant 0.
 */
package app.settings;

import app.imagegallery.ui.ImageGalleryScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import runtime.ComposeFlags;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaAdapter implements Function2 {
    public final int variant;
    public final MutableState this$0;
    public final Function1 changes;
    /**
     * Its type depends on variant: Function0 for 0, Modifier for 1, List for any other value. A
     * mismatch fails with ClassCastException inside invoke.
     */
    public final Object secondArg;
    public final int scopeFlags;

    /**
     * Parameter order differs from field order: target is stored in secondArg, and the callback
     * comes third.
     */
    public ComposeLambdaAdapter(Object target, MutableState conversationFlowSource, Function1 function1, int flags, int variant) {
        this.variant = variant;
        this.secondArg = target;
        this.this$0 = conversationFlowSource;
        this.changes = function1;
        this.scopeFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Bit 1 is ORed in before the update, e.g. scopeFlags 6 becomes 7 and
                    // scopeFlags 7 stays 7.
                    int flags = ComposeFlags.updateChangedFlags(this.scopeFlags | 1);
                    Function1 callback = this.changes;
                    Function0 action = (Function0) this.secondArg;
                    SettingsScreenKt.SettingsSection(flags, composer, this.this$0, action, callback);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposeFlags.updateChangedFlags(this.scopeFlags | 1);
                    MutableState state = this.this$0;
                    Function1 callback = this.changes;
                    RenderStateKt.renderState((Modifier) this.secondArg, state, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposeFlags.updateChangedFlags(this.scopeFlags | 1);
                    app.imagegallery.ui.GalleryPagerKt.GalleryPager((List) this.secondArg, this.this$0, this.changes, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixed to variant 0, so secondArg must be the Function0 passed to SettingsSection.
     */
    public ComposeLambdaAdapter(MutableState conversationFlowSource, Function1 function1, Function0 function0, int flags) {
        this.variant = 0;
        this.this$0 = conversationFlowSource;
        this.changes = function1;
        this.secondArg = function0;
        this.scopeFlags = flags;
    }
}
