package app.ui.components

import android.content.Context
import android.widget.Toast
import app.main.ToastMessageUi

/** Shows the message as a system toast; one that asks for more than two seconds stays longer. */
fun showMessage(context: Context, message: ToastMessageUi) {
    val length = if (message.duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(context, message.text, length).show()
}
