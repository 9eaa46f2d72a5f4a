package app.ui.text

import app.content.Episode
import app.content.PlainText
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Image

/** A text of the model as the UI shows it. */
fun Conversation.Text.toUiText(): Episode = PlainText(value)

fun String.toUiText(): Episode = PlainText(this)

/** An image of the model as the UI loads it (Coil takes the url). */
fun Image.Url.toUiImage(): Any = value
