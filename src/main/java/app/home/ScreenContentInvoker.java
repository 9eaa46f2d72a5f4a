/*
 * Re-invocable wrapper around MainScreenKt.contentLayout. It captures the NavHostController, eight
 * State holders, sixteen callbacks and the caller's changed flags. When invoked with a Composer,
 * it calls contentLayout again with exactly those inputs.
 */
package app.home;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

public final class ScreenContentInvoker implements Function2 {
    public final NavHostController navState;
    public final State drawerState;
    public final State topBarState;
    public final State snackbarState;
    public final State scaffoldState;
    public final State bottomBarState;
    public final State dialogState;
    public final State sheetState;
    public final State searchState;
    public final Function0 onBack;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final Function0 onNewChat;
    public final Function0 onHistory;
    public final Function0 onSettings;
    public final Function0 onLogin;
    public final Function0 onLogout;
    public final Function0 onHelp;
    public final Function2 onItemClick;
    public final Function0 onRetry;
    public final Function0 onCopy;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Function0 onRename;
    public final Function0 onOpen;
    /**
     * Changed-flag mask from the original call. Invoke sets its low bit before passing it through
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * The constructor parameters are in the same order as contentLayout's parameters, and the
     * constructor only stores them.
     */
    public ScreenContentInvoker(NavHostController navState, State drawerState, State topBarState, State snackbarState, State scaffoldState, State bottomBarState, State dialogState, State sheetState, State searchState, Function0 onBack, Function1 onQueryChange, Function1 onSearch, Function0 onNewChat, Function0 onHistory, Function0 onSettings, Function0 onLogin, Function0 onLogout, Function0 onHelp, Function2 onItemClick, Function0 onRetry, Function0 onCopy, Function0 onShare, Function0 onDelete, Function0 onRename, Function0 onOpen, int i) {
        this.navState = navState;
        this.drawerState = drawerState;
        this.topBarState = topBarState;
        this.snackbarState = snackbarState;
        this.scaffoldState = scaffoldState;
        this.bottomBarState = bottomBarState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.searchState = searchState;
        this.onBack = onBack;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onNewChat = onNewChat;
        this.onHistory = onHistory;
        this.onSettings = onSettings;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.onHelp = onHelp;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onOpen = onOpen;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set on top of the captured flags before updateChangedFlags adjusts them.
        // For example, flags 6 becomes 7 before that call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments must follow contentLayout's parameter order exactly. Many neighbours share a
        // type (State or Function0), so swapping two of them would still compile but mis-wire the
        // screen.
        MainScreenKt.contentLayout(this.navState, this.drawerState, this.topBarState, this.snackbarState, this.scaffoldState, this.bottomBarState, this.dialogState, this.sheetState, this.searchState, this.onBack, this.onQueryChange, this.onSearch, this.onNewChat, this.onHistory, this.onSettings, this.onLogin, this.onLogout, this.onHelp, this.onItemClick, this.onRetry, this.onCopy, this.onShare, this.onDelete, this.onRename, this.onOpen, composer, changed);
        return Unit.INSTANCE;
    }
}
