/*
 * Holds three different composable bodies in one class: each constructor stores a kind of 0, 1 or
 * 2, and invoke switches on it. Kind 0 draws the feedback form: a title, a text field bound to
 * state, three checkboxes bound to feedbackState, secondState and thirdState, and a submit button
 * whose enabled flag comes from visible. Kind 1 draws a bottom sheet whose list comes from a
 * BottomSheetStateUi. Kind 2 draws a toolbar row with back handling, a navigation button and an
 * animated query field. The six fields hold different types per kind, so each branch's casts only
 * hold for objects built by the matching constructor.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.list
import X.*

import X.BoundsAnimationElement
import X.LayoutWeightElement
import androidx.datastore.preferences.protobuf.g0_2
import app.actions2.InputCallback
import app.ui.buttons.PrimaryButton
import app.ui.compose.switchReplaceGroup
import app.ui.components.BackPressHandler
import app.ui.components.SheetHeader
import app.ui.components.applyLayoutState
import app.ui.components.rememberLayoutState
import app.ui.inputs.FeedbackCheckbox
import app.ui.inputs.FeedbackTextField
import app.ui.lambdas.StateUpdateLambda
import app.ui.resources.StringResource
import app.ui.sheet.BottomSheetStateUi
import app.ui.sheet.list.SheetListContent
import app.ui.styles.colorTextStyle
import app.ui.text.ResourceText
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.ui.theme.LocalSpacing
import app.ui.toolbar.NavigationButton
import app.ui.toolbar.QueryField
import app.ui.toolbar.state.KeyboardAwareAction
import app.ui.toolbar.state.ToolbarStateUi

class FeedbackContent : Q7.n_2 {
    /**
     * Selects the invoke branch: 0 and 1 match their own cases, and any other value, such as 2
     * from the third constructor, takes the else branch.
     */
    val kind: Int
    /**
     * Read as the text state in kind 0, as the BottomSheetStateUi holder in kind 1 and as the
     * ToolbarStateUi holder in kind 2.
     */
    val state: X.Y_2<*>
    /**
     * Typed Any? because the constructors store an X.Y_2, a U.B0_2 or an app.di6.E_2 here; the
     * same holds for secondState, thirdState and visible.
     */
    val feedbackState: Any?
    val secondState: Any?
    val thirdState: Any?
    val onDismiss: Function<*>
    val visible: Any?

    // Body of the feedback dialog box.
    constructor(
        state: X.Y_2<*>,
        feedbackState: X.Y_2<*>,
        secondState: X.Y_2<*>,
        thirdState: X.Y_2<*>,
        onDismiss: Function1<*, *>,
        visible: X.Y_2<*>,
    ) {
        // Kind 0: all four state arguments are cast back to X.Y_2 in invoke, and visible must hold
        // a Boolean value, since it is cast to Boolean for the submit button.
        this.kind = 0
        this.state = state
        this.feedbackState = feedbackState
        this.secondState = secondState
        this.thirdState = thirdState
        this.onDismiss = onDismiss
        this.visible = visible
    }

    // Body of the bottom sheet.
    constructor(
        state: X.Y_2<*>,
        onDismiss: Function1<*, *>,
        feedbackState: U.B0_2,
        secondState: app.di6.E_2,
        thirdState: Function0<*>,
        visible: Function2<*, *, *>,
    ) {
        // Kind 1: feedbackState, secondState, thirdState and visible are only passed on to
        // SheetListContent, while onDismiss goes to g0_2.u with the show-all state.
        this.kind = 1
        this.state = state
        this.onDismiss = onDismiss
        this.feedbackState = feedbackState
        this.secondState = secondState
        this.thirdState = thirdState
        this.visible = visible
    }

    // Toolbar row inside a lookahead scope.
    constructor(
        feedbackState: app.di6.E_2,
        secondState: I0.X0_2,
        thirdState: Function0<*>,
        state: X.Y_2<*>,
        visible: Function0<*>,
        onDismiss: Function0<*>,
    ) {
        // Kind 2: the field names do not match the roles here. feedbackState and secondState feed
        // KeyboardAwareAction, thirdState is the back callback, visible is the navigation button's
        // callback and onDismiss is the query field's action.
        this.kind = 2
        this.feedbackState = feedbackState
        this.secondState = secondState
        this.thirdState = thirdState
        this.state = state
        this.visible = visible
        this.onDismiss = onDismiss
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (this.kind) {
            0 -> {
                o1 as D.s_2
                val composer = o2 as X.l_2
                val changed = (o3 as Number).toInt()
                // Skip check: the body is bypassed only when bits 0x11 of changed equal 16 and y()
                // returns true. For example, changed 16 gives 16 and may skip, while 17 gives 17
                // and always draws.
                if ((changed and 0x11) == 16 && (composer as X.p_2).y()) {
                    (composer as X.p_2).O()
                } else {
                    val modifier = j0.o_2.a
                    // The layout state from rememberLayoutState is applied to the column modifier
                    // before the measure policy is built.
                    val columnModifier = applyLayoutState(modifier, rememberLayoutState(composer))
                    val alignment = j0.c_2.z
                    val measurePolicy = D.v_2.a(D.j.b, alignment, composer, 48)
                    val composerImpl = composer as X.p_2
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = j0.a_2.c(composer, columnModifier)
                    val constructor = H0.i_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    X.b_2.A(composer, measurePolicy, H0.i_2.e)
                    X.b_2.A(composer, localMap, H0.i_2.d)
                    val setCompoundKey = H0.i_2.f
                    // As in the other branches, a_2.p runs only when O is true or I() differs from
                    // the key read from P.
                    if (composerImpl.O || composerImpl.I() != compoundKey) {
                        org.koin.androidx.fragment.dsl.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    X.b_2.A(composer, materialized, H0.i_2.c)

                    // Title
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val titleModifier = androidx.compose.foundation.layout.c_2.i(
                        fillWidth, AppTheme.spacing(composer).contentSpacing, 0.0f, 2
                    )
                    val titleStyle = S0.M_2.a(
                        AppTheme.typography(composer).body,
                        colorTextStyle(AppTheme.colors(composer).textColor())
                    )
                    ResourceText(
                        StringResource(2131886213), titleModifier, 0L, d1.k(3), 0, false, 0, 0, null, null,
                        titleStyle, arrayOf<Any>(), composer, 0, 2036
                    )

                    // Free text input
                    val fieldModifier = androidx.compose.foundation.layout.c_2.i(
                        modifier, 0.0f, AppTheme.spacing(composer).contentSpacing, 1
                    )
                    // Each U(...) here is closed by a later p(false). The callbacks between them
                    // are built only when I() returns the same object as X.k.a, and are otherwise
                    // taken from what I() returned.
                    composerImpl.U(5004770)
                    var rememberedText = composerImpl.I()
                    val empty = X.k.a
                    val textState = state
                    if (rememberedText === empty) {
                        // It is given the state object rather than its current value, and no key
                        // is checked, so it is built only when the slot is empty.
                        rememberedText = StateUpdateLambda(textState, 4)
                        composerImpl.f0(rememberedText)
                    }
                    val onTextChange = rememberedText as Function1<*, *>
                    // The value from switchReplaceGroup is compared with X.k.a just as I() results
                    // are; InputCallback(4) takes no state, so nothing is checked before reuse.
                    var rememberedInput = switchReplaceGroup(composerImpl, false, 1849434622)
                    if (rememberedInput === empty) {
                        rememberedInput = InputCallback(4)
                        composerImpl.f0(rememberedInput)
                    }
                    val onInput = rememberedInput as Function1<*, *>
                    composerImpl.p(false)
                    FeedbackTextField(fieldModifier, textState, onTextChange, onInput, composer, 3504)

                    // First option
                    val firstModifier = androidx.compose.foundation.layout.c_2.j(
                        modifier, 0.0f, AppTheme.spacing(composer).contentSpacing, 0.0f, 0.0f, 13
                    )
                    val firstLabel = StringResource(2131886209)
                    composerImpl.U(5004770)
                    var rememberedFirst = composerImpl.I()
                    // feedbackState is cast to X.Y_2 here, which only holds for an object built by
                    // the first constructor; secondState and thirdState follow the same rule
                    // below.
                    val firstOption = feedbackState as X.Y_2<*>
                    if (rememberedFirst === empty) {
                        rememberedFirst = StateUpdateLambda(firstOption, 5)
                        composerImpl.f0(rememberedFirst)
                    }
                    val onFirstChange = rememberedFirst as Function1<*, *>
                    composerImpl.p(false)
                    FeedbackCheckbox(firstModifier, firstOption, firstLabel, onFirstChange, composer, 3120)

                    // Second option
                    val secondModifier = androidx.compose.foundation.layout.c_2.j(
                        modifier, 0.0f, AppTheme.spacing(composer).contentSpacing, 0.0f, 0.0f, 13
                    )
                    val secondLabel = StringResource(2131886210)
                    composerImpl.U(5004770)
                    var rememberedSecond = composerImpl.I()
                    val secondOption = secondState as X.Y_2<*>
                    if (rememberedSecond === empty) {
                        rememberedSecond = StateUpdateLambda(secondOption, 6)
                        composerImpl.f0(rememberedSecond)
                    }
                    val onSecondChange = rememberedSecond as Function1<*, *>
                    composerImpl.p(false)
                    FeedbackCheckbox(secondModifier, secondOption, secondLabel, onSecondChange, composer, 3120)

                    // Third option
                    val thirdModifier = androidx.compose.foundation.layout.c_2.j(
                        modifier, 0.0f, AppTheme.spacing(composer).contentSpacing, 0.0f, 0.0f, 13
                    )
                    val thirdLabel = StringResource(2131886211)
                    composerImpl.U(5004770)
                    var rememberedThird = composerImpl.I()
                    val thirdOption = thirdState as X.Y_2<*>
                    if (rememberedThird === empty) {
                        rememberedThird = StateUpdateLambda(thirdOption, 7)
                        composerImpl.f0(rememberedThird)
                    }
                    val onThirdChange = rememberedThird as Function1<*, *>
                    composerImpl.p(false)
                    FeedbackCheckbox(thirdModifier, thirdOption, thirdLabel, onThirdChange, composer, 3120)

                    // Submit button
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                        fillWidth, 0.0f, AppTheme.spacing(composer).buttonSpacing, 0.0f, 0.0f, 13
                    )
                    // The enabled flag is read from visible on every pass rather than remembered,
                    // so the button follows that state's current value.
                    val enabled = (visible as X.Y_2<*>).value as Boolean
                    val buttonLabel = StringResource(2131886208)
                    composerImpl.U(-1224400529)
                    val onSubmit = onDismiss as Function1<*, *>
                    // Only the onDismiss callback is checked with g. When it reports a change, or
                    // the slot is empty, a new FeedbackSubmitLambda is built, capturing the text
                    // state and the three option states as objects.
                    val submitChanged = composerImpl.g(onSubmit)
                    var rememberedSubmit = composerImpl.I()
                    if (submitChanged || rememberedSubmit === empty) {
                        val submit = FeedbackSubmitLambda(onSubmit, textState, firstOption, secondOption, thirdOption)
                        composerImpl.f0(submit)
                        rememberedSubmit = submit
                    }
                    val onClick = rememberedSubmit as Function0<*>
                    composerImpl.p(false)
                    PrimaryButton(buttonModifier, buttonLabel, null, 0L, 0.0f, enabled, onClick, composer, 0, 186)
                    composerImpl.p(true)
                }
                return Unit
            }

            1 -> {
                o1 as D.y_2
                val composer = o2 as X.l_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as X.p_2).y()) {
                    (composer as X.p_2).O()
                } else {
                    val sheetState = state
                    val value = sheetState.value as BottomSheetStateUi
                    // showAll true draws allItems and false draws topItems; for example, with 3
                    // top items and 10 items in total, false gives the 3.
                    val list = if (value.showAll) value.allItems else value.topItems
                    val composerImpl = composer as X.p_2
                    composerImpl.U(1849434622)
                    var rememberedShowAll = composerImpl.I()
                    val empty = X.k.a
                    // The show-all state is created from value.showAll only when the slot is
                    // empty, so later changes of value.showAll do not reset it.
                    if (rememberedShowAll === empty) {
                        rememberedShowAll = X.b_2.w(value.showAll)
                        composerImpl.f0(rememberedShowAll)
                    }
                    val showAllState = rememberedShowAll as X.Y_2<*>
                    composerImpl.p(false)
                    // SheetHeader is drawn first, then g0_2.u receives the remembered show-all
                    // state and onDismiss.
                    SheetHeader(composerImpl, 0)
                    g0_2.u(showAllState, onDismiss as Function1<*, *>, composerImpl, 6)
                    composerImpl.U(-1224400529)
                    // Boolean or evaluates every operand, so all six i and g checks run on each
                    // pass. The list content is rebuilt when any of them reports true or the slot
                    // is empty.
                    val invalid = composerImpl.i(list) or composerImpl.i(value) or
                        composerImpl.g(feedbackState as U.B0_2) or composerImpl.i(secondState as app.di6.E_2) or
                        composerImpl.g(thirdState as Function0<*>) or composerImpl.g(visible as Function2<*, *, *>)
                    var rememberedContent = composerImpl.I()
                    if (invalid || rememberedContent === empty) {
                        val content = SheetListContent(
                            list, value, feedbackState as U.B0_2, secondState as app.di6.E_2,
                            thirdState as Function0<*>, visible as Function2<*, *, *>
                        )
                        composerImpl.f0(content)
                        rememberedContent = content
                    }
                    val listContent = rememberedContent as Function1<*, *>
                    composerImpl.p(false)
                    // listContent is the only non-default argument besides the composer; after
                    // this call, g0_2.t receives the sheet state.
                    e6.u0_2.b(null, null, null, false, null, null, null, false, null, listContent, composerImpl, 0, 511)
                    g0_2.t(sheetState, composerImpl, 0)
                }
                return Unit
            }

            else -> {
                val lookaheadScope = o1 as F0.N_2
                val composer = o2 as X.l_2
                (o3 as Number).toInt()
                val modifier = j0.o_2.a
                // With the constant weight 1.0 this check never fires; it guards the same value
                // that is given to LayoutWeightElement.
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val alignment = j0.c_2.w
                // Unlike kind 0, this branch uses D.a0_2.a with D.j.a, and the weight element as
                // its modifier.
                val measurePolicy = D.a0_2.a(D.j.a, alignment, composer, 48)
                val composerImpl = composer as X.p_2
                val compoundKey = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.c(composer, element)
                val constructor = H0.i_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                X.b_2.A(composer, measurePolicy, H0.i_2.e)
                X.b_2.A(composer, localMap, H0.i_2.d)
                val setCompoundKey = H0.i_2.f
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    org.koin.androidx.fragment.dsl.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                X.b_2.A(composer, materialized, H0.i_2.c)

                // Back action
                composerImpl.U(-1746271574)
                val scope = feedbackState as app.di6.E_2
                // The back action is rebuilt when the scope, keyboard or onBack check reports a
                // change, or when the slot is empty. Using or keeps every check running.
                val scopeChanged = composerImpl.i(scope)
                val keyboard = secondState as I0.X0_2
                val keyboardChanged = scopeChanged or composerImpl.g(keyboard)
                val onBack = thirdState as Function0<*>
                val backInvalid = keyboardChanged or composerImpl.g(onBack)
                var rememberedBack = composerImpl.I()
                val empty = X.k.a
                if (backInvalid || rememberedBack === empty) {
                    // Apart from the callback, the only difference between the two
                    // KeyboardAwareAction calls is the last argument: 0 here and 1 for the query
                    // action below.
                    rememberedBack = KeyboardAwareAction(scope, keyboard, onBack, 0)
                    composerImpl.f0(rememberedBack)
                }
                val backAction = rememberedBack as Function0<*>
                composerImpl.p(false)
                BackPressHandler(backAction, composer, 6)

                // Toolbar state is read on each pass; its enabled flag goes to the navigation
                // button and its text goes to the query field.
                val toolbarState = state.value as ToolbarStateUi
                val spacing = LocalSpacing
                val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                    modifier, (composerImpl.k(spacing) as Dimens).screenPadding, 0.0f, 0.0f, 0.0f, 14
                )
                val enabled = toolbarState.enabled
                NavigationButton(0, composer, buttonModifier, visible as Function0<*>, enabled)

                // Query field animated within the lookahead scope
                val fieldModifier = androidx.compose.foundation.layout.c_2.j(
                    modifier, (composerImpl.k(spacing) as Dimens).screenPadding, 0.0f, 0.0f, 0.0f, 14
                )
                val boundsTransform = v.d_2.a
                // The field modifier is wrapped by two BoundsAnimationElements on the lookahead
                // scope: one with v.c_2.b before the plain modifier and one with v.c_2.c after it,
                // both sharing the same bounds transform.
                val animatedModifier = fieldModifier
                    .c(BoundsAnimationElement(lookaheadScope, boundsTransform, v.c_2.b))
                    .c(modifier)
                    .c(BoundsAnimationElement(lookaheadScope, boundsTransform, v.c_2.c))
                composerImpl.U(-1746271574)
                // Rebuilt on the same checks as the back action, but with onDismiss as the
                // callback.
                val queryScopeChanged = composerImpl.i(scope) or composerImpl.g(keyboard)
                val onQuery = onDismiss as Function0<*>
                val queryInvalid = queryScopeChanged or composerImpl.g(onQuery)
                var rememberedQuery = composerImpl.I()
                if (queryInvalid || rememberedQuery === empty) {
                    rememberedQuery = KeyboardAwareAction(scope, keyboard, onQuery, 1)
                    composerImpl.f0(rememberedQuery)
                }
                val queryAction = rememberedQuery as Function0<*>
                composerImpl.p(false)
                QueryField(animatedModifier, toolbarState.text, queryAction, composer, 0)
                composerImpl.p(true)
                return Unit
            }
        }
    }
}
