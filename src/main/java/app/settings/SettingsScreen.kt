/*
 * Builds the settings screen in layers. SettingsScreen passes each of the view model's flows
 * through k2.d_2.a and keeps one callback object per user action, reused until its owner check
 * reports a change. It also wires a launcher whose result goes back to the view model, then hands
 * everything to SettingsContent. SettingsContent packs its fourteen inputs into two flag words and
 * lays out a top bar and the item list inside a box and a column. It then adds the tokens,
 * account-delete and language dialogs, drawn by TokensDialog, AccountDeleteDialog and
 * SettingsSection. Each function sets a restart lambda carrying its own arguments whenever the
 * composer returns a restart scope.
 */
package app.settings
import X.*

import androidx.compose.ui.Modifier as FillElement
import app.accountdelete.AccountDeleteDialog
import app.actions.ActionReference
import app.actions.ItemActionReference
import app.actions.ScreenRestartLambda
import app.callbacks.LauncherResultLambda
import app.compose.TokensViewModel
import app.text.ResourceText
import app.tokens.TokensDialog
import app.toolbar.TopBar
import app.ui.theme.AppColors
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors as LocalColors
import app.ui.theme.LocalSpacing

/**
 * The app-language dialog: drawn (LangDialog) for any state other than Hidden. Flags use slot 1 for
 * onLangItemClicked and slot 2 for onCloseClicked, not the parameter order.
 */
fun SettingsSection(changed: Int, composer: X.l_2, dialogState: X.Y_2<*>, onCloseClicked: Function0<*>, onLangItemClicked: Function1<*, *>) {
    val composerImpl = composer as X.p_2
    composerImpl.W(1532251337)
    // Slot flags: dialogState is 4 or 2, onLangItemClicked 32 or 16 and onCloseClicked 256 or 128,
    // each filled only when the caller's field is zero.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(dialogState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(onLangItemClicked)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.i(onCloseClicked)) 256 else 128
    }
    // Skips only when the masked flags equal 146 and composerImpl.y() is true, as with changed 0
    // and all three checks false (2|16|128).
    if ((dirty and 0x93) == 146 && composerImpl.y()) {
        composerImpl.O()
    } else if ((dialogState.value as LangDialogState?) != LangDialogState.Hidden) {
        LangDialog(dialogState, onLangItemClicked, onCloseClicked, composerImpl)
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        // The restart keeps the original changed, not dirty.
        restartScope.d = SettingsSectionRestart(dialogState, onLangItemClicked, onCloseClicked, changed)
    }
}

fun SettingsContent(
    settingsState: X.Y_2<*>,
    settingsTokensState: X.Y_2<*>,
    tokensDialogState: X.Y_2<*>,
    langDialogState: X.Y_2<*>,
    accountDeleteDialogState: X.Y_2<*>,
    onBackClicked: Function0<*>,
    onPremBtnClicked: Function0<*>,
    onItemClicked: Function1<*, *>,
    onLangItemClicked: Function1<*, *>,
    onDialogLangBtnCloseClicked: Function0<*>,
    onDialogTokensBtnPurchaseClicked: Function0<*>,
    onDialogTokensBtnCloseClicked: Function0<*>,
    onDialogAccountDeleteBtnPositiveClicked: Function0<*>,
    onDialogAccountDeleteBtnCloseClicked: Function0<*>,
    composer: X.l_2,
    changed: Int
) {
    val composerImpl = composer as X.p_2
    composerImpl.W(-235581970)
    // Here changed is ORed in directly rather than field by field. Each input gets its own
    // three-bit field: 4 or 2 for the first, with each next pair eight times larger up to
    // 536870912/268435456. The last four callbacks restart at 4 or 2 in dirtyExtra, which takes no
    // bits from changed.
    val dirtyFirst = changed or (if (composerImpl.g(settingsState)) 4 else 2) or (if (composerImpl.g(settingsTokensState)) 32 else 16)
    val dirtySecond = dirtyFirst or (if (composerImpl.g(tokensDialogState)) 256 else 128)
    val dirty = dirtySecond or (if (composerImpl.g(langDialogState)) 2048 else 1024) or
        (if (composerImpl.g(accountDeleteDialogState)) 16384 else 8192) or
        (if (composerImpl.i(onBackClicked)) 131072 else 65536) or
        (if (composerImpl.i(onPremBtnClicked)) 1048576 else 524288) or
        (if (composerImpl.i(onItemClicked)) 8388608 else 4194304) or
        (if (composerImpl.i(onLangItemClicked)) 67108864 else 33554432) or
        (if (composerImpl.i(onDialogLangBtnCloseClicked)) 536870912 else 268435456)
    val dirtyExtra = (if (composerImpl.i(onDialogTokensBtnPurchaseClicked)) 4 else 2) or
        (if (composerImpl.i(onDialogTokensBtnCloseClicked)) 32 else 16) or
        (if (composerImpl.i(onDialogAccountDeleteBtnPositiveClicked)) 256 else 128) or
        (if (composerImpl.i(onDialogAccountDeleteBtnCloseClicked)) 2048 else 1024)
    // Both masks pick bit 0 and the lower bit of every field. The body is skipped only when every
    // check returned its lower value (2, 16, 128, ...) and changed left bit 0 clear, which makes
    // masked dirty equal 0x12492492 and masked dirtyExtra 0x492.
    if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x493) == 1170 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val modifierCompanion = j0.o_2.a
        val boxModifier = D.c_2.h(D.c_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
            (composerImpl.k(LocalColors) as AppColors).background, q0.l_2.a)))
        // Box
        val boxMeasurePolicy = D.o_2.d(j0.c_2.a, false)
        // For the Box node, composerImpl.O selects l(nodeFactory) over i0(). The policy, locals,
        // key hash and modifier are then written with the H0.i_2 setters in that order, and the
        // key hash only when O is set or the stored value differs.
        val boxKeyHash = composerImpl.P
        val boxLocalMap = composerImpl.m()
        val boxMaterialized = j0.a_2.c(composerImpl, boxModifier)
        val nodeFactory = H0.i_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = H0.i_2.e
        X.b_2.A(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = H0.i_2.d
        X.b_2.A(composerImpl, boxLocalMap, setLocalMap)
        val setKeyHash = H0.i_2.f
        if (composerImpl.O || composerImpl.I() != boxKeyHash) {
            org.koin.androidx.fragment.dsl.a_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = H0.i_2.c
        X.b_2.A(composerImpl, boxMaterialized, setModifier)
        // Column
        val columnMeasurePolicy = D.v_2.a(D.j.b, j0.c_2.y, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = j0.a_2.c(composerImpl, modifierCompanion)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        X.b_2.A(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        X.b_2.A(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            org.koin.androidx.fragment.dsl.a_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        X.b_2.A(composerImpl, columnMaterialized, setModifier)
        // For TopBar, settingsTokensState's field shifts from 0x70 to 0x380, its third slot.
        // onBackClicked (0x70000) and onPremBtnClicked (0x380000) already sit in TopBar's sixth
        // and seventh slots.
        TopBar(androidx.compose.foundation.layout.c_2.i(modifierCompanion, (composerImpl.k(LocalSpacing) as Dimens).horizontalPadding, 0.0f, 2),
            X.b_2.z(ResourceText(2131886480), composerImpl), settingsTokensState, false, 0, onBackClicked, onPremBtnClicked, composerImpl,
            ((dirty shl 3) and 0x380) or (dirty and 0x70000) or (dirty and 0x380000), 24)
        X2.t_2.c(null, 0.0f, composerImpl, 0, 3)
        // A loaded state draws the list, while Loading and Empty draw nothing. Any other value,
        // null included, throws C7.p_2(0).
        val value = settingsState.value as SettingsUiState?
        composerImpl.U(1506916244)
        if (value is SettingsLoaded) {
            // Shifting by 18 moves onItemClicked's field (bits 22 to 24) to 0x70, the second slot
            // of SettingsItemList. items gets no flags, so its check happens there.
            SettingsItemList(value.items, onItemClicked, composerImpl, (dirty shr 18) and 0x70)
        } else if (value != SettingsLoading && value != SettingsEmpty) {
            throw C7.p_2(0)
        }
        composerImpl.p(false)
        // Closes the Column, so the dialogs below are emitted before the Box closes at the end.
        composerImpl.p(true)
        val shiftedExtra = dirtyExtra shl 3
        // TokensDialog takes tokensDialogState from 0x380 through shift 6. Shifting dirtyExtra
        // left by 3 moves the purchase field from 0xe to 0x70 and the close field from 0x70 to
        // 0x380.
        TokensDialog(tokensDialogState, onDialogTokensBtnPurchaseClicked, onDialogTokensBtnCloseClicked, composerImpl,
            ((dirty shr 6) and 0xe) or (shiftedExtra and 0x70) or (shiftedExtra and 0x380))
        val reducedExtra = dirtyExtra shr 3
        // For AccountDeleteDialog, shift 12 brings its state field from bits 13 to 15 down to 0xe.
        // Shifting dirtyExtra right by 3 moves the positive field from 0x380 to 0x70 and the close
        // field from 0x1c00 to 0x380.
        AccountDeleteDialog(accountDeleteDialogState, onDialogAccountDeleteBtnPositiveClicked, onDialogAccountDeleteBtnCloseClicked, composerImpl,
            (reducedExtra and 0x380) or (((dirty shr 12) and 0xe) or (reducedExtra and 0x70)))
        val langFlags = dirty shr 21
        // Shift 9 brings the language dialog state's field to 0xe. Shift 21 moves
        // onLangItemClicked to 0x70 and onDialogLangBtnCloseClicked to 0x380.
        SettingsSection(((dirty shr 9) and 0xe) or (langFlags and 0x70) or (langFlags and 0x380), composerImpl, langDialogState,
            onDialogLangBtnCloseClicked, onLangItemClicked)
        composerImpl.p(true)
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        // Captures all fourteen inputs plus the original changed.
        restartScope.d = SettingsContentRestart(settingsState, settingsTokensState, tokensDialogState, langDialogState,
            accountDeleteDialogState, onBackClicked, onPremBtnClicked, onItemClicked, onLangItemClicked, onDialogLangBtnCloseClicked,
            onDialogTokensBtnPurchaseClicked, onDialogTokensBtnCloseClicked, onDialogAccountDeleteBtnPositiveClicked,
            onDialogAccountDeleteBtnCloseClicked, changed)
    }
}

fun SettingsItemList(items: List<*>, onItemClicked: Function1<*, *>, composer: X.l_2, changed: Int) {
    val composerImpl = composer as X.p_2
    composerImpl.W(-320063610)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(items)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(onItemClicked)) 32 else 16
    }
    // Skips when both checks gave their lower value and bit 0 is clear, that is, masked dirty 2|16
    // = 18.
    if ((dirty and 0x13) == 18 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
        composerImpl.U(-1633490746)
        // The list-content lambda is rebuilt when onItemClicked's field is 32, when
        // composerImpl.i(items) is true, or when the stored slot holds X.k.a. Otherwise the stored
        // SettingsListContent is reused.
        val invalid = ((dirty and 0x70) == 32) or composerImpl.i(items)
        var remembered = composerImpl.I()
        if (invalid || remembered === X.k.a) {
            remembered = SettingsListContent(0, items, onItemClicked)
            composerImpl.f0(remembered)
        }
        val listContent = remembered as Function1<*, *>
        composerImpl.p(false)
        e6.u0_2.b(fillModifier, null, null, false, null, null, null, false, null, listContent, composerImpl, 6, 510)
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = SettingsItemListRestart(items, changed, 0, onItemClicked)
    }
}

fun SettingsScreen(viewModel: SettingsViewModel, composer: X.l_2, changed: Int) {
    val composerImpl = composer as X.p_2
    composerImpl.W(2107336724)
    // The skip test needs bits 0-1 equal to 2. Changed 0 with a false composerImpl.i(viewModel)
    // gives 2. A true check gives 4, which masks to 0, so the body runs unless changed itself sets
    // bit 1.
    if ((((if (composerImpl.i(viewModel)) 4 else 2) or changed) and 3) == 2 && composerImpl.y()) {
        composerImpl.O()
    } else {
        // limitsState later fills SettingsContent's settingsTokensState slot, and bannerState
        // fills its tokensDialogState slot.
        val settingsState = k2.d_2.a(viewModel.settingsState, composerImpl)
        val tokensVM = viewModel.tokensVM
        val limitsState = k2.d_2.a(tokensVM.limitsStateFlow, composerImpl)
        val bannerState = k2.d_2.a(tokensVM.bannerStateFlow, composerImpl)
        val langDialogState = k2.d_2.a(viewModel.langDialogState, composerImpl)
        val accountDeleteDialogState = k2.d_2.a(viewModel.accountDeleteDialogState, composerImpl)
        val launchEventState = k2.d_2.a(viewModel.launchEvent, composerImpl)
        val contract = androidx.fragment.app.c0_2(3)
        composerImpl.U(5004770)
        // The result lambda is keyed on viewModel. It is rebuilt when composerImpl.i(viewModel) is
        // true or the slot holds X.k.a, then stored with f0.
        val resultChanged = composerImpl.i(viewModel)
        var onResult = composerImpl.I()
        val empty = X.k.a
        if (resultChanged || onResult === empty) {
            onResult = LauncherResultLambda(viewModel, 2)
            composerImpl.f0(onResult)
        }
        val onLauncherResult = onResult as Function1<*, *>
        composerImpl.p(false)
        val launcher = Za.e_2.Y(contract, onLauncherResult, composerImpl)
        val launchEvent = launchEventState.value
        composerImpl.U(-1633490746)
        // The effect is rebuilt when the launch-event state or the launcher changes. X.b_2.f
        // receives it together with the current launchEvent value.
        val effectChanged = composerImpl.g(launchEventState) or composerImpl.i(launcher)
        var effect = composerImpl.I()
        if (effectChanged || effect === empty) {
            effect = LaunchEventEffect(launchEventState, launcher, null)
            composerImpl.f0(effect)
        }
        val launchEffect = effect as Function2<*, *, *>
        composerImpl.p(false)
        X.b_2.f(composerImpl, launchEvent, launchEffect)

        // Each callback below uses the same U(5004770)/p(false) group: the stored reference is
        // reused unless the owner check is true or the slot holds X.k.a.
        composerImpl.U(5004770)
        val backChanged = composerImpl.i(viewModel)
        var backRef = composerImpl.I()
        if (backChanged || backRef === empty) {
            val reference = ActionReference(0, viewModel, SettingsViewModel::class.java, "onBackClicked",
                "onBackClicked\$settings_release()V", 0, 8)
            composerImpl.f0(reference)
            backRef = reference
        }
        composerImpl.p(false)
        val onBackClicked = backRef as Function0<*>

        composerImpl.U(5004770)
        val premChanged = composerImpl.i(viewModel)
        var premRef = composerImpl.I()
        if (premChanged || premRef === empty) {
            val reference = ActionReference(0, viewModel, SettingsViewModel::class.java, "onPremBtnClicked",
                "onPremBtnClicked\$settings_release()V", 0, 9)
            composerImpl.f0(reference)
            premRef = reference
        }
        composerImpl.p(false)
        val onPremBtnClicked = premRef as Function0<*>

        composerImpl.U(5004770)
        val itemChanged = composerImpl.i(viewModel)
        var itemRef = composerImpl.I()
        if (itemChanged || itemRef === empty) {
            // Arity is 1 here, matching the single SettingsItemUi$Item parameter in the descriptor
            // string.
            val reference = ItemActionReference(1, viewModel, SettingsViewModel::class.java, "onItemClicked",
                "onItemClicked\$settings_release(Lorg/cyridex/aisearch/presentation/features/settings/SettingsItemUi\$Item;)V",
                0, 5)
            composerImpl.f0(reference)
            itemRef = reference
        }
        composerImpl.p(false)
        val onItemClicked = itemRef as Function1<*, *>

        composerImpl.U(5004770)
        val langItemChanged = composerImpl.i(viewModel)
        var langItemRef = composerImpl.I()
        if (langItemChanged || langItemRef === empty) {
            val reference = ItemActionReference(1, viewModel, SettingsViewModel::class.java, "onLangItemClicked",
                "onLangItemClicked\$settings_release(Lorg/cyridex/aisearch/presentation/features/settings/LangUi;)V",
                0, 6)
            composerImpl.f0(reference)
            langItemRef = reference
        }
        composerImpl.p(false)
        val onLangItemClicked = langItemRef as Function1<*, *>

        composerImpl.U(5004770)
        val langCloseChanged = composerImpl.i(viewModel)
        var langCloseRef = composerImpl.I()
        if (langCloseChanged || langCloseRef === empty) {
            val reference = ActionReference(0, viewModel, SettingsViewModel::class.java, "onDialogLangBtnCloseClicked",
                "onDialogLangBtnCloseClicked()V", 0, 10)
            composerImpl.f0(reference)
            langCloseRef = reference
        }
        composerImpl.p(false)
        val onDialogLangBtnCloseClicked = langCloseRef as Function0<*>

        composerImpl.U(5004770)
        // The two tokens callbacks are keyed on viewModel.tokensVM, read afresh each time, rather
        // than on viewModel.
        val purchaseTokens = viewModel.tokensVM
        val purchaseChanged = composerImpl.i(purchaseTokens)
        var purchaseRef = composerImpl.I()
        if (purchaseChanged || purchaseRef === empty) {
            purchaseRef = ActionReference(0, purchaseTokens, TokensViewModel::class.java, "onDialogTokensBtnPurchaseClicked",
                "onDialogTokensBtnPurchaseClicked()V", 0, 11)
            composerImpl.f0(purchaseRef)
        }
        composerImpl.p(false)
        val onDialogTokensBtnPurchaseClicked = purchaseRef as Function0<*>

        composerImpl.U(5004770)
        val closeTokens = viewModel.tokensVM
        val tokensCloseChanged = composerImpl.i(closeTokens)
        var tokensCloseRef = composerImpl.I()
        if (tokensCloseChanged || tokensCloseRef === empty) {
            tokensCloseRef = ActionReference(0, closeTokens, TokensViewModel::class.java, "onDialogTokensBtnCloseClicked",
                "onDialogTokensBtnCloseClicked()V", 0, 12)
            composerImpl.f0(tokensCloseRef)
        }
        composerImpl.p(false)
        val onDialogTokensBtnCloseClicked = tokensCloseRef as Function0<*>

        composerImpl.U(5004770)
        val deletePositiveChanged = composerImpl.i(viewModel)
        var deletePositiveRef = composerImpl.I()
        if (deletePositiveChanged || deletePositiveRef === empty) {
            val reference = ActionReference(0, viewModel, SettingsViewModel::class.java, "onDialogAccountDeleteBtnPositiveClicked",
                "onDialogAccountDeleteBtnPositiveClicked\$settings_release()V", 0, 13)
            composerImpl.f0(reference)
            deletePositiveRef = reference
        }
        composerImpl.p(false)
        val onDialogAccountDeleteBtnPositiveClicked = deletePositiveRef as Function0<*>

        composerImpl.U(5004770)
        val deleteCloseChanged = composerImpl.i(viewModel)
        var deleteCloseRef = composerImpl.I()
        if (deleteCloseChanged || deleteCloseRef === empty) {
            val reference = ActionReference(0, viewModel, SettingsViewModel::class.java, "onDialogAccountDeleteBtnCloseClicked",
                "onDialogAccountDeleteBtnCloseClicked\$settings_release()V", 0, 7)
            composerImpl.f0(reference)
            deleteCloseRef = reference
        }
        composerImpl.p(false)
        // The delete-close reference is cast inline. Passing changed 0 makes SettingsContent
        // compute every flag field itself.
        SettingsContent(settingsState, limitsState, bannerState, langDialogState, accountDeleteDialogState, onBackClicked,
            onPremBtnClicked, onItemClicked, onLangItemClicked, onDialogLangBtnCloseClicked, onDialogTokensBtnPurchaseClicked,
            onDialogTokensBtnCloseClicked, onDialogAccountDeleteBtnPositiveClicked, deleteCloseRef as Function0<*>, composerImpl, 0)
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = ScreenRestartLambda(viewModel, changed, 1)
    }
}
