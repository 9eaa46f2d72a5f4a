/*
 * Draws one of three Compose contents, chosen by variant, when invoked with a scope, a composer
 * and a changed mask. Variants 0 and 1 set up a node through the same sequence of composer calls.
 * They then draw an image, text and actions, reading data as TokensDialogState or DefaultState and
 * extra as a callback. Any other variant reads data and extra as observable states, which choose
 * the top padding of an empty-state block. The constructor used decides which of these casts
 * succeed.
 */
package app.compose
import X.*

import D.v_2
import S0.M_2
import X.Y_2
import X.p_2
import X2.t_2
import actions.TokenActions
import app.ui.theme.AppShapes
import app.ui.theme.AppTheme
import app.ui.theme.Dimens as LocalSpacing
import app.ui.theme.GradientColors as LoginColorsLocal
import app.ui.theme.LoginColorsLocals
import app.ui.theme.Typography as MotionLocal
import app.ui.theme.MotionLocals
import app.ui.theme.ShapesLocals
import app.ui.theme.SpacingLocals
import buttons.MainButton
import app.ui.helpers.DefaultState
import components.StateExtensions
import components.StateLambdas
import e6.u0_2
import app.conversation2.ErrorState
import texts.TextBlock
import app.content.ContentFactory
import uitext.TextEvent

/**
 * Composable content for the tokens dialogs. [variant] selects what is drawn:
 * 0 for the tokens info dialog, 1 for the default state dialog, anything else for a list item.
 */
class TokensDialogLambda : Q7.n_2 {
    /**
     * The first constructor always sets 2; the second stores whatever the caller passes.
     */
    @JvmField
    val variant: Int

    /**
     * Its expected type depends on variant: TokensDialogState for 0, DefaultState for 1, and a Y_2
     * holding a Boolean otherwise. A mismatch throws ClassCastException in invoke.
     */
    @JvmField
    val data: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val action: () -> Unit

    /**
     * Builds the list-item variant. flagState is read as a Boolean and lastState is checked for
     * ErrorState when the top padding is chosen.
     */
    constructor(flagState: Y_2<*>, lastState: Y_2<*>, action: () -> Unit) {
        variant = 2
        data = flagState
        extra = lastState
        this.action = action
    }

    /**
     * For variants other than 0 and 1, invoke casts extra to Y_2, so this form, which stores a
     * function, fits only 0 and 1.
     */
    constructor(data: Any?, action: () -> Unit, extra: () -> Unit, variant: Int) {
        this.variant = variant
        this.data = data
        this.action = action
        this.extra = extra
    }

    /**
     * Only the list-item branch reads o1. o2 is always the composer and o3 the changed mask, and
     * every branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o2 as X.l_2
                val changed = (o3 as Number).toInt()
                // Example: changed 16 gives 16 and 0x11 = 16, so when y() is true only O() runs
                // and nothing is drawn; changed 17 gives 17, so it always draws.
                if ((changed and 0x11) == 16 && (composer as p_2).y()) {
                    (composer as p_2).O()
                } else {
                    val alignment = j0.c_2.z
                    val modifierCompanion = j0.o_2.a
                    val measurePolicy = v_2.a(D.j.b, alignment, composer, 48)
                    val composerImpl = composer as p_2
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = j0.a_2.c(composer, modifierCompanion)
                    val nodeFactory = H0.i_2.b
                    // This Y() and the p(true) at the end of the branch bracket everything drawn
                    // below; keep them paired when editing.
                    composerImpl.Y()
                    // When O is true, l(nodeFactory) is called, otherwise i0(). The three A calls
                    // below then set the measure policy, local map and modifier in that order.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    X.b_2.A(composer, measurePolicy, H0.i_2.e)
                    X.b_2.A(composer, localMap, H0.i_2.d)
                    val setCompoundHash = H0.i_2.f
                    // The hash is set again only when O is true or I() no longer equals the
                    // compound key read before Y().
                    if (composerImpl.O || composerImpl.I() != compoundKey) {
                        org.koin.androidx.fragment.dsl.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundHash)
                    }
                    X.b_2.A(composer, modifier, H0.i_2.c)
                    val tokensDialogState = data as TokensDialogState
                    Zb.f_2.g(t_2.J(2131230954, 0, composer), null, null, null, 0.0f, null, composer, 48, 124)
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                    // The title and description modifiers differ only in the second value passed,
                    // margin18 for the title and margin8 for the description.
                    val titleModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.j(fillMaxWidth,
                            0.0f, AppTheme.currentTypography(composer).margin18, 0.0f, 0.0f, 13), AppTheme.currentTypography(composer).mediumMargin, 0.0f, 2)
                    val titleStyle = M_2.a(AppTheme.currentMotion(composer).mainStyle, qc.f_2.d(AppTheme.currentLoginColors(composer).getText1()))
                    TextBlock.render(TextEvent(2131886582), titleModifier, 0L, d1.k(3), 0, false, 0, 0, null, null, titleStyle,
                            arrayOf<Any>(), composer, 0, 2036)
                    val menuState = tokensDialogState.info
                    // The label and items of the current MenuState go through highlightMatch with
                    // the main style, and the result is wrapped as annotated content for
                    // TextBlock.
                    val description = ContentFactory.createAnnotatedTextContent(StateExtensions.highlightMatch(menuState.getLabel(), menuState.getItems(), AppTheme.currentMotion(composer).mainStyle, composer, 0))
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.j(fillMaxWidth,
                            0.0f, AppTheme.currentTypography(composer).margin8, 0.0f, 0.0f, 13), AppTheme.currentTypography(composer).mediumMargin, 0.0f, 2)
                    val descriptionStyle = AppTheme.currentMotion(composer).secondaryStyle
                    TextBlock.render(description, descriptionModifier, 0L, d1.k(3), 0, false, 0, 0, null, null, descriptionStyle, arrayOf<Any>(), composer, 0, 2036)
                    // FreeInfo gets freeActions with both callbacks, while PaidInfo gets
                    // paidActions with only extra, so action goes unused for paid info.
                    val isFree = menuState is FreeInfo
                    @Suppress("UNCHECKED_CAST")
                    val secondaryAction = extra as () -> Unit
                    if (isFree) {
                        composerImpl.U(-1554806574)
                        TokenActions.freeActions(action, secondaryAction, composer, 0)
                        composerImpl.p(false)
                    } else {
                        // Any other MenuState closes the group it opened with U by calling
                        // p(false), then throws C7.p_2(0).
                        if (menuState !is PaidInfo) {
                            composerImpl.U(-1554808188)
                            composerImpl.p(false)
                            throw C7.p_2(0)
                        }
                        composerImpl.U(-1554798379)
                        TokenActions.paidActions(secondaryAction, composer, 0)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                }
                Unit
            }
            1 -> {
                val composer = o2 as X.l_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).y()) {
                    (composer as p_2).O()
                } else {
                    val alignment = j0.c_2.z
                    val modifierCompanion = j0.o_2.a
                    val measurePolicy = v_2.a(D.j.b, alignment, composer, 48)
                    val composerImpl = composer as p_2
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = j0.a_2.c(composer, modifierCompanion)
                    val nodeFactory = H0.i_2.b
                    // Repeats variant 0's node setup call for call.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    X.b_2.A(composer, measurePolicy, H0.i_2.e)
                    X.b_2.A(composer, localMap, H0.i_2.d)
                    val setCompoundHash = H0.i_2.f
                    if (composerImpl.O || composerImpl.I() != compoundKey) {
                        org.koin.androidx.fragment.dsl.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundHash)
                    }
                    X.b_2.A(composer, modifier, H0.i_2.c)
                    Zb.f_2.g(t_2.J(2131230949, 0, composer), null, null, null, 0.0f, null, composer, 48, 124)
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                    // Unlike variant 0, this branch reads spacing, motion, colors and shapes
                    // directly through k() on their locals rather than through AppTheme.
                    val spacingLocal = SpacingLocals.localSpacing
                    val currentComposer = composer as p_2
                    val messageModifier = androidx.compose.foundation.layout.c_2.j(fillMaxWidth, 0.0f, (currentComposer.k(spacingLocal) as LocalSpacing).margin18, 0.0f, 0.0f,
                            13)
                    val messageStyle = M_2.a((currentComposer.k(MotionLocals.localMotion) as MotionLocal).mainStyle, qc.f_2.d((currentComposer.k(LoginColorsLocals.localLoginColors) as LoginColorsLocal).getText1()))
                    val defaultState = data as DefaultState
                    val textAlign = d1.k(3)
                    val formatArgs = arrayOf<Any>()
                    // Draws the message first, then a MainButton labelled buttonText that calls
                    // action.
                    TextBlock.render(defaultState.message, messageModifier, 0L, textAlign, 0, false, 0, 0, null, null, messageStyle, formatArgs, composer, 0, 2036)
                    MainButton.show(androidx.compose.foundation.layout.c_2.j(fillMaxWidth, 0.0f, (currentComposer.k(spacingLocal) as LocalSpacing).margin28, 0.0f, 0.0f,
                            13), defaultState.buttonText, null, 0L, 0.0f, false, action, composer, 0, 250)
                    // This second control is full width, defaultMainButtonHeight tall and spaced
                    // by margin28, and it calls extra, which must be a () -> Unit here.
                    val closeModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.c_2.j(modifierCompanion,
                            0.0f, (currentComposer.k(spacingLocal) as LocalSpacing).margin28, 0.0f, 0.0f, 13).c(fillMaxWidth), (currentComposer.k(spacingLocal) as LocalSpacing).defaultMainButtonHeight)
                    val shape = (currentComposer.k(ShapesLocals.localShapes) as AppShapes).buttonShape
                    val content = StateLambdas.buttonContent
                    @Suppress("UNCHECKED_CAST")
                    u0_2.e(closeModifier, shape, false, extra as () -> Unit, 0L, false, content, composer, 1572864, 52)
                    composerImpl.p(true)
                }
                Unit
            }
            else -> {
                val itemScope = o1 as F.d_2
                val composer = o2 as X.l_2
                val changed = (o3 as Number).toInt()
                // When bits 6 are clear, 4 is merged in if g(itemScope) is true, else 2. Example:
                // changed 16 with g false gives 18, and 18 and 0x13 = 18, so y() decides whether
                // to skip. With g true it gives 20, and 20 and 0x13 = 16, so it always draws.
                if (((if ((changed and 6) == 0) changed or (if ((composer as p_2).g(itemScope)) 4 else 2) else changed) and 0x13) == 18
                        && (composer as p_2).y()) {
                    (composer as p_2).O()
                } else {
                    val modifierCompanion = j0.o_2.a
                    val composerImpl = composer as p_2
                    composerImpl.U(-503036473)
                    // The padding is 0 only when the flag is false and the last state is not an
                    // ErrorState. Otherwise it is bigMargin, so a true flag gives bigMargin
                    // whatever the last state.
                    val topPadding = if (!((data as Y_2<*>).value as Boolean)
                            && (extra as Y_2<*>).value !is ErrorState) 0.0f else (composerImpl.k(SpacingLocals.localSpacing) as LocalSpacing).bigMargin.value
                    composerImpl.p(false)
                    // The top-padding modifier passes through F.LazyScopes.a with the item scope
                    // before the empty-state block renders with action.
                    StateExtensions.renderEmptyStateBlock(F.LazyScopes.a(itemScope, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13)), action,
                            composerImpl, 0)
                }
                Unit
            }
        }
    }
}
