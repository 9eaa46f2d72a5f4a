package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** NestedScrollModifierKt under its minified name: [a] is Modifier.nestedScroll(connection, dispatcher). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
