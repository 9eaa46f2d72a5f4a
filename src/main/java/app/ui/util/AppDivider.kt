package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The divider under the name the account screen imports. */
@Composable
fun AppDivider(modifier: Modifier = Modifier) = app.ui.divider.AppDivider(modifier)
