/*
 * Dispatches one two-argument function object across modes 0–14 plus a fallback, and the mode
 * fixed at construction decides how the two stored values and the two call arguments are cast.
 * Every branch except 7 treats the first argument as an l_2 and the second as an Int. It then
 * hands the stored pair, the l_2 and a flags value from X.b_2.D to a single composable. Mode 7
 * instead treats both arguments as Floats and rewrites a Ref.FloatRef held as the first stored
 * value. A stored value or argument of the wrong type fails its cast only when invoke runs.
 */
package app.settings2
import X.*

import X.Y_2
import X.l_2
import app.settings.SettingsGroup
import app.settings.SettingsHeader
import app.settings.SettingsItem
import app.settings.SettingsOption
import app.settings.SettingsToggle
import app.settings.list.ListEntry
import app.settings.list.ListEntryViews
import app.settings.ui.SettingsViews
import app.ui.common.ActionBars
import app.ui.common.CommonViews
import app.ui.common.Labels
import app.ui.common.ListViews
import app.ui.common.SectionData
import app.ui.common.Sections
import app.ui.controls.IconButtons
import app.ui.controls.StateViews
import app.ui.text.TextValue
import j0.r
import kotlin.jvm.internal.Ref
import z.u0_2

/** Two-argument lambda that dispatches on [mode] to one of several composables or a scroll update. */
class ComposeLambdaAdapter : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke; any value outside 0–14, negatives included, reaches the final
     * else branch.
     */
    @JvmField
    val mode: Int

    /**
     * Kept untyped; each mode casts first and second to the pair of types its target expects, so
     * whoever constructs the adapter must pass values that match the chosen mode.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, ignored: Int, mode: Int, second: Any?) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    /**
     * Fixes mode to 7 and types the pair as the Ref.FloatRef and u0_2 that branch 7 casts them
     * back to, so this constructor cannot build a mismatched pair.
     */
    constructor(first: Ref.FloatRef, second: u0_2) {
        this.mode = 7
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as l_2
                // The Int cast only checks the argument's type; the flags handed on come from
                // X.b_2.D(1) rather than from this value.
                p2 as Int
                val flags = X.b_2.D(1)
                SettingsViews.SettingsItemRow(first as r, second as SettingsItem, composer, flags)
            }
            1 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                SettingsViews.OptionSelector(first as SettingsOption, second as (Any?) -> Unit, composer, flags)
            }
            2 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                SettingsViews.SettingsGroupView(first as r, second as SettingsGroup, composer, flags)
            }
            3 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                SettingsViews.SettingsToggleRow(first as r, second as SettingsToggle, composer, flags)
            }
            4 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                SettingsViews.SettingsHeaderView(first as r, second as SettingsHeader, composer, flags)
            }
            5 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                ListEntryViews.ListEntryRow(first as r, second as ListEntry, composer, flags)
            }
            6 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                ActionBars.ActionBar(first as () -> Unit, second as () -> Unit, composer, flags)
            }
            7 -> {
                // Applies the adjustment to the delta since the last stored value
                val value = p1 as Float
                p2 as Float
                val ref = first as Ref.FloatRef
                // Worked example: if ref.element holds 10 and the new value is 14, the delta 4
                // goes to u0_2.a. Should a return 2, the ref becomes 12, so the ref carries the
                // adjusted running value into the next call.
                val previous = ref.element
                ref.element = (second as u0_2).a(value - previous) + previous
            }
            8 -> {
                val composer = p1 as l_2
                p2 as Int
                // Modes 8 and 9 pass D(49) and D(55) instead of the D(1) used by most branches, so
                // each flag value belongs with its own target call.
                val flags = X.b_2.D(49)
                CommonViews.ActionPanel(first as (Any?) -> Unit, second as () -> Unit, composer, flags)
            }
            9 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(55)
                val data = second as SectionData
                Sections.Section(first as r, data, composer, flags)
            }
            10 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                Labels.Label(first as r, second as TextValue, composer, flags)
            }
            11 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                IconButtons.ActionIcon(first as r, second as () -> Unit, composer, flags)
            }
            12 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                StateViews.StateToggle(first as Y_2<Any?>, second as () -> Unit, composer, flags)
            }
            13 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                ListViews.Items(first as h0.p_2<*>, second as List<*>, composer, flags)
            }
            14 -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(1)
                val content = second as f0.b_2
                Sections.SectionContainer(first as g0.g_2, content, composer, flags)
            }
            else -> {
                val composer = p1 as l_2
                p2 as Int
                val flags = X.b_2.D(7)
                // Fallback for every mode not matched above; it passes D(7) and casts the pair to
                // a Y_2 and a one-argument function.
                androidx.datastore.preferences.protobuf.g0_2.u(first as Y_2<Any?>, second as (Any?) -> Unit, composer, flags)
            }
        }
        // Every branch, the scroll update included, yields Unit.
        return Unit
    }
}
