package app.list

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** One item of a plain list: its text. */
@Composable
fun ItemRow(item: Any?) {
    Text(text = item.toString())
}
