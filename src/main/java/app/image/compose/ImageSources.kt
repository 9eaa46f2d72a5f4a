package app.image.compose

import org.cyridex.aisearch.models.conversation.Image

/** The address a remote image is loaded from. */
internal fun Image.getUrlPath(): String = remoteUrl.value
