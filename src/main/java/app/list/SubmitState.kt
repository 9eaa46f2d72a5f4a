/*
 * Carries the submitted text and three selection flags as a PanelEvent.
 */
package app.list
import X.*

data class SubmitState(val text: String, val selected1: Boolean, val selected2: Boolean, val selected3: Boolean): PanelEvent() {
	// Output is labeled SUBMIT instead of the class name.
	override fun toString(): String =
		"SUBMIT(text=$text, selected1=$selected1, selected2=$selected2, selected3=$selected3)"
}
