/*
 * Composable callback that stores the full argument list of ConversationUi.renderScreenHost and
 * replays the call. That list is a ui.Modifier, a ModifierSpec, an OnboardingViewModel, two
 * MutableState values, one Function0, two Function1 callbacks and four Function2 slots. Two
 * changed-bit words are kept because the call takes two flag words.
 */
package app.list;

import conversation.ConversationUi;

import foundation.ModifierSpec;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenHostWrapper implements Function2 {
    public final ui.Modifier shape;
    public final ModifierSpec modifier;
    public final onboarding.OnboardingViewModel colors;
    public final MutableState start;
    public final MutableState end;
    public final Function0 onInit;
    public final Function1 onLeft;
    public final Function1 onRight;
    public final Function2 top;
    public final Function2 bottom;
    public final Function2 extraOne;
    public final Function2 extraTwo;
    /**
     * This is the first flag word; invoke ORs 1 into it before conversion.
     */
    public final int changedBits;
    /**
     * This second flag word is converted as it is, without the extra bit. So changedBits2 4 goes
     * in as 4, while changedBits 4 goes in as 5.
     */
    public final int changedBits2;

    public ScreenHostWrapper(ui.Modifier shape, ModifierSpec modifierSpec, onboarding.OnboardingViewModel onboardingViewModel, MutableState mutableState, MutableState mutableState2, Function0 function0, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int changedBits, int changedBits2) {
        this.shape = shape;
        this.modifier = modifierSpec;
        this.colors = onboardingViewModel;
        this.start = mutableState;
        this.end = mutableState2;
        this.onInit = function0;
        this.onLeft = function1;
        this.onRight = function12;
        this.top = function2;
        this.bottom = function22;
        this.extraOne = function23;
        this.extraTwo = function24;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
        int updateChangedFlags2 = ComposerHelper.updateChangedFlags(this.changedBits2);
        ModifierSpec modifierSpec = this.modifier;
        Function2 function2 = this.extraOne;
        Function2 function22 = this.extraTwo;
        // Arguments leave in constructor order, shape first and extraTwo last, followed by the
        // composer and both converted flag words.
        ConversationUi.renderScreenHost(this.shape, modifierSpec, this.colors, this.start, this.end, this.onInit, this.onLeft, this.onRight, this.top, this.bottom, function2, function22, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
