/*
 * Draws the settings row kinds: a title from a string resource, a radio-button choice, a column of
 * titles for a group, a title with a switch, and a header in titleStyle. Each entry point casts
 * its private composable lambda to ComposableLambda and invokes it with the caller's composer and
 * changed flags, so callers holding only a Composer can draw them. Horizontal padding is the
 * theme's medium margin throughout; the small vertical margin pads only the item and header texts.
 */
package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.SettingsGroup
import app.settings.SettingsHeader
import app.settings.SettingsItem
import app.settings.SettingsOption
import app.settings.SettingsToggle
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing

/**
 * The settings rows, called with the caller's composer (app/settings2/ComposeLambdaAdapter): a
 * row's title, a choice, a group of rows, an on/off row and a group's header.
 */
object SettingsViews {
    /**
     * The title here comes from a string resource, unlike the other rows, whose titles are read
     * with asString().
     */
    @JvmStatic
    fun SettingsItemRow(modifier: Modifier, item: SettingsItem, composer: Composer, changed: Int) {
        (itemRow as ComposableLambda).invoke(modifier, item, composer, changed)
    }

    /**
     * onSelect receives the whole SettingsOption as an Any?, not an index or a title.
     */
    @JvmStatic
    fun OptionSelector(option: SettingsOption, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
        (optionRow as ComposableLambda).invoke(option, onSelect, composer, changed)
    }

    /**
     * Internal, unlike the other four entry points, so only this module can draw a group.
     */
    @JvmStatic
    internal fun SettingsGroupView(modifier: Modifier, group: SettingsGroup, composer: Composer, changed: Int) {
        (groupView as ComposableLambda).invoke(modifier, group, composer, changed)
    }

    @JvmStatic
    fun SettingsToggleRow(modifier: Modifier, toggle: SettingsToggle, composer: Composer, changed: Int) {
        (toggleRow as ComposableLambda).invoke(modifier, toggle, composer, changed)
    }

    @JvmStatic
    fun SettingsHeaderView(modifier: Modifier, header: SettingsHeader, composer: Composer, changed: Int) {
        (headerView as ComposableLambda).invoke(modifier, header, composer, changed)
    }
}

/** A row's title, padded as the settings rows are. */
private val itemRow: @Composable (Modifier, SettingsItem) -> Unit = { modifier, item ->
    Text(
        stringResource(item.titleRes),
        modifier = modifier.padding(horizontal = LocalSpacing.current.mediumMargin, vertical = LocalSpacing.current.smallMargin),
        style = LocalAppTypography.current.body,
    )
}

/** A choice with its radio button; a tap hands the option to onSelect. */
private val optionRow: @Composable (SettingsOption, (Any?) -> Unit) -> Unit = { option, onSelect ->
    Row(
        Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(horizontal = LocalSpacing.current.mediumMargin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row's click and the radio button's own click both call onSelect, so a tap anywhere
        // on the row selects; the button only shows option.selected.
        RadioButton(selected = option.selected, onClick = { onSelect(option) })
        Text(option.title.asString(), style = LocalAppTypography.current.body)
    }
}

/** The group's rows, one under the other. */
private val groupView: @Composable (Modifier, SettingsGroup) -> Unit = { modifier, group ->
    Column(modifier) {
        // Each child gets a fresh Modifier, so the group's modifier applies to the Column alone; a
        // group without items draws an empty column.
        for (item in group.items) itemRow(Modifier, item)
    }
}

/** A title with a switch showing the value. */
private val toggleRow: @Composable (Modifier, SettingsToggle) -> Unit = { modifier, toggle ->
    Row(
        modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.mediumMargin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the switch leaves, pushing the switch to the
        // row's end.
        Text(toggle.title.asString(), modifier = Modifier.weight(1f), style = LocalAppTypography.current.body)
        // With onCheckedChange null the switch only shows toggle.checked and does not react to
        // taps.
        Switch(checked = toggle.checked, onCheckedChange = null)
    }
}

/** A group's title. */
private val headerView: @Composable (Modifier, SettingsHeader) -> Unit = { modifier, header ->
    Text(
        header.title.asString(),
        modifier = modifier.padding(horizontal = LocalSpacing.current.mediumMargin, vertical = LocalSpacing.current.smallMargin),
        style = LocalAppTypography.current.titleStyle,
    )
}
