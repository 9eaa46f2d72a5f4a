/*
 * Restart lambda that sends one stored pair of arguments to one of ten composables, picked by
 * variant: 0 SettingsItemList, 1 ListSection, 2 DialogButtons, 3 ActionButtonsRow, 4
 * koinIsolatedContext, 5 debugCounters, 6 ClickableSection, 7 onKoinScope, 8 renderDrawerItemRow,
 * and any other value renderDrawerNavItem. body and secondArg$delegate are cast to whatever the
 * chosen composable needs, so whoever builds the lambda must pair the variant with objects of
 * matching types. Cases 4 and 7 forward the raw Integer and return the helper's own result. The
 * other cases recompute the flags and return Unit.
 */
package app.settings;

import app.compose.helpers.ComposeHelpers;
import app.debug.DebugPanel;
import app.debug.HistoryScreenState;
import app.dialogs.DialogButtonsKt;
import app.home.Authorized;
import app.home.NavigationEntry;
import app.lists.ListSectionKt;
import app.ui.util.ComposeUtils2;
import java.util.List;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import runtime.ComposeFlags;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaInvoker implements Function2 {
    public final int variant;
    /**
     * First argument: List, ArrayList, Function0, String, KoinApplication, Modifier,
     * HistoryScreenState, Scope, Authorized or NavigationEntry, depending on variant.
     */
    public final Object body;
    /**
     * Flags captured when the lambda is built. In most branches they are ORed with 1 and updated;
     * the Koin branches pass them unchanged.
     */
    public final int changes;
    /**
     * Second argument: Function1, Function0, Function2 or MutableState, depending on variant.
     */
    public final Object secondArg$delegate;

    /**
     * Parameter order (first, changed, variant, second) does not match the field order, so callers
     * must keep to it.
     */
    public ComposeLambdaInvoker(Object first, int changed, int variant, Object second) {
        this.variant = variant;
        this.body = first;
        this.secondArg$delegate = second;
        this.changes = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ComposerImpl composer = (ComposerImpl) composerArg;
        Integer num = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // getClass forces a null check: a null changed argument throws
                    // NullPointerException before anything is drawn.
                    num.getClass();
                    // e.g. changes 4 becomes 5 before updateChangedFlags, and changes 5 stays 5.
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    SettingsScreenKt.SettingsItemList((List) this.body, (Function1) this.secondArg$delegate, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    num.getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    ListSectionKt.ListSection((ArrayList) this.body, (Function1) this.secondArg$delegate, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    num.getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    DialogButtonsKt.DialogButtons((Function0) this.body, (Function0) this.secondArg$delegate, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    num.getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    ComposeHelpers.ActionButtonsRow((String) this.body, (Function2) this.secondArg$delegate, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unboxing throws on a null Integer, and the value goes to the helper without
                    // updateChangedFlags.
                    int intValue = num;
                    Function2 content = (Function2) this.secondArg$delegate;
                    int changed = this.changes;
                    // The helper's return value is passed straight back instead of Unit.
                    return KoinComposeRestarts.koinIsolatedContext((KoinApplication) this.body, content, changed, composer, intValue);
                }
            case 5:
                {
                    num.getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    DebugPanel.debugCounters((Modifier) this.body, (MutableState) this.secondArg$delegate, composer, flags, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    num.getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    ComposeUtils2.ClickableSection((HistoryScreenState) this.body, (Function0) this.secondArg$delegate, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // As in case 4, the raw changed value and the stored changes both go to the
                    // helper, which decides the return value.
                    int intValue = num;
                    Function2 content = (Function2) this.secondArg$delegate;
                    int changed = this.changes;
                    return KoinComposeRestarts.onKoinScope((Scope) this.body, content, changed, composer, intValue);
                }
            case 8:
                {
                    num.getClass();
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    app.ui.helpers.ComposeHelpers.renderDrawerItemRow((Authorized) this.body, (Function1) this.secondArg$delegate, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // intValue does the same null check that getClass does in the other branches.
                    num.intValue();
                    int flags = ComposeFlags.updateChangedFlags(this.changes | 1);
                    app.ui.helpers.ComposeHelpers.renderDrawerNavItem((NavigationEntry) this.body, (Function1) this.secondArg$delegate, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
