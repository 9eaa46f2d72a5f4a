/*
 * Composable callback that stores every argument of ComposeUtils.SearchInputLayout and replays the
 * call when invoked with a Composer. These are three MutableState values, a
 * SoftwareKeyboardController, seven Function0 and three Function1 callbacks, plus two changed-bit
 * words. The two flag words are converted separately, with bit 1 added only to the first.
 */
package app.list;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateWrapper implements Function2 {
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    /**
     * The keyboard controller is passed straight through; this wrapper never calls it itself.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController owner;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function1 onLoad;
    public final Function1 onFilter;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onReset;
    public final int changedBits;
    /**
     * Second flag word, converted without the extra bit. For changedBits 0 and changedBits2 0 the
     * converted inputs are 1 and 0.
     */
    public final int changedBits2;

    public ScreenStateWrapper(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, androidx.compose.ui.platform.SoftwareKeyboardController resourceHandle, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function1 function12, Function0 function06, Function1 function13, Function0 function07, int changedBits, int changedBits2) {
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.owner = resourceHandle;
        this.onStart = function0;
        this.onStop = function02;
        this.onRetry = function03;
        this.onBack = function04;
        this.onSave = function05;
        this.onLoad = function1;
        this.onFilter = function12;
        this.onDismiss = function06;
        this.onSelect = function13;
        this.onReset = function07;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
        int updateChangedFlags2 = ComposerHelper.updateChangedFlags(this.changedBits2);
        Function1 function1 = this.onSelect;
        Function0 function0 = this.onReset;
        // The callbacks go out in constructor order, ending with onSelect and onReset, then the
        // composer and the two converted flag words.
        app.ui.util.ComposeUtils.SearchInputLayout(this.stateA, this.stateB, this.stateC, this.owner, this.onStart, this.onStop, this.onRetry, this.onBack, this.onSave, this.onLoad, this.onFilter, this.onDismiss, function1, function0, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
