package androidx.datastore.preferences.protobuf

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.attach.InfoBase
import app.ui.helpers.DialogState
import app.ui.style.LocalDialogStyle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * R8 merged several of the app's composables into this class (it is no DataStore class); these
 * are the ones the app's files call, under the names they call them by.
 */
object g0_2 {
    /**
     * The history's delete confirmation (one thread or all), with the title, text and style its
     * DialogState holds; the empty DialogState() hides it. Delete calls onConfirm; cancel, a tap
     * outside and the back key call onClose.
     */
    @JvmStatic
    @Composable
    fun d(state: State<DialogState>, onConfirm: () -> Unit, onClose: () -> Unit) {
        val dialog = state.value
        if (dialog == DialogState()) return
        val style = dialog.style ?: LocalDialogStyle.current
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.history_delete_confirm)) } },
            dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) } },
            title = dialog.title?.let { { Text(it.asString()) } },
            text = dialog.text?.let { { Text(it.asString()) } },
            containerColor = style.container,
            titleContentColor = style.content,
            textContentColor = style.content,
        )
    }

    /** The loading indicator in the given colour, shown while an image loads. */
    @Composable
    fun f(modifier: Modifier, color: Color) {
        CircularProgressIndicator(modifier = modifier, color = color)
    }

    /**
     * The same indicator called with the caller's composer, the colour packed (the pull-to-refresh
     * indicator's spinner, app.ui.render.BaseRenderer.PullRefreshContainer).
     */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) {
        (progressIndicator as ComposableLambda).invoke(modifier, Color(color.toULong()), composer, changed)
    }

    private val progressIndicator: @Composable (Modifier, Color) -> Unit = { modifier, color ->
        CircularProgressIndicator(modifier = modifier, color = color)
    }

    /**
     * A row of the model sheet (app/chat/attach/ModelItemsContent.kt, SettingsAction.java), called
     * with the caller's composer: the model's name and what it does in the shown mode
     * (useWebSearch), marked when selected (info.enabled) and labelled when locked (info.visible),
     * as buildModelUiList sets them. A tap hands the model and the mode to onClick. A divider
     * follows every row but the last.
     */
    @JvmStatic
    fun l(info: InfoBase, useWebSearch: Boolean, isLast: Boolean, onClick: Function2<*, *, *>, composer: Composer, changed: Int) {
        (modelRow as ComposableLambda).invoke(info, useWebSearch, isLast, onClick, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    private val modelRow: @Composable (InfoBase, Boolean, Boolean, Function2<*, *, *>) -> Unit = { info, useWebSearch, isLast, onClick ->
        val click = onClick as (InfoBase, Boolean) -> Unit
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { click(info, useWebSearch) }
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = info.enabled, onClick = { click(info, useWebSearch) })
                Column(Modifier.weight(1f)) {
                    Text(stringResource(info.info.title))
                    Text(stringResource(if (useWebSearch) info.info.descWebSearch else info.info.descOffline))
                }
                if (info.visible) Text(stringResource(R.string.models_pro))
            }
            if (!isLast) HorizontalDivider()
        }
    }

    /**
     * The item an empty conversation's message list shows (app/list/EmptyItemContent.kt), called
     * with the caller's composer: a caption saying there are no messages yet.
     */
    @JvmStatic
    fun p(composer: Composer, changed: Int) {
        (emptyMessages as ComposableLambda).invoke(composer, changed)
    }

    private val emptyMessages: @Composable () -> Unit = {
        Text(stringResource(R.string.conversation_empty), modifier = Modifier.fillMaxWidth().padding(24.dp))
    }

    /**
     * The "show all" switch of a bottom sheet's list (app/list/FeedbackContent.kt kind 1), called
     * with the caller's composer: on while showAll is true; a tap puts the new value into showAll
     * and hands it to onChange.
     */
    @JvmStatic
    fun u(showAll: MutableState<*>, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        (showAllRow as ComposableLambda).invoke(showAll, onChange, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    private val showAllRow: @Composable (MutableState<*>, Function1<*, *>) -> Unit = { showAll, onChange ->
        val state = showAll as MutableState<Boolean>
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.sheet_show_all), modifier = Modifier.weight(1f))
            Switch(checked = state.value, onCheckedChange = {
                state.value = it
                (onChange as (Boolean) -> Any?)(it)
            })
        }
    }

    /**
     * The foot of a bottom sheet (app/list/FeedbackContent.kt kind 1), called with the caller's
     * composer: space for the navigation bar under the sheet's list.
     */
    @JvmStatic
    fun t(@Suppress("UNUSED_PARAMETER") state: MutableState<*>, composer: Composer, changed: Int) {
        (sheetFoot as ComposableLambda).invoke(composer, changed)
    }

    private val sheetFoot: @Composable () -> Unit = {
        Spacer(Modifier.navigationBarsPadding())
    }

    /**
     * The small loading indicator before a loading answer's phrase (app/settings2/SettingsItemBlock
     * kind 5), in the given packed colour; 0 (no colour given) takes the content colour.
     */
    @JvmStatic
    fun h(modifier: Modifier, color: Long, composer: Composer, changed: Int) {
        (loadingIcon as ComposableLambda).invoke(modifier, color, composer, changed)
    }

    private val loadingIcon: @Composable (Modifier, Long) -> Unit = { modifier, color ->
        CircularProgressIndicator(
            modifier = modifier,
            color = if (color == 0L) androidx.compose.material3.LocalContentColor.current else Color(color.toULong()),
            strokeWidth = 2.dp,
        )
    }
}
