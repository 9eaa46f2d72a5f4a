package app.content

/**
 * The options of one image request, set by the caller's builder lambda: the transition the image
 * comes in with (none unless set).
 */
class ImageRequestBuilder {
    var transition: ImageTransition? = null

    /** The same transition, under the name the image module's builder lambda sets it by. */
    var localTransition: ImageTransition?
        get() = transition
        set(value) {
            transition = value
        }

    /** What the request is built from: the transition set. */
    val options: ImageTransition? get() = transition
}

/** The image request builder under the name the modules use. */
typealias ImageBuilder = ImageRequestBuilder

/** The options an image request is built with. */
data class ImageRequestData(val transition: ImageTransition?)

/** How a loaded image comes in. */
sealed interface ImageTransition {
    /** Faded in from the placeholder. */
    data object Crossfade : ImageTransition

    companion object {
        /** [Crossfade], under the name the builder lambdas use. */
        val CROSS_FADE: ImageTransition get() = Crossfade
    }
}

/** An image loaded from the network: one of an answer's images. */
data class RemoteImageContent(val imageSource: org.cyridex.aisearch.models.conversation.Image) : ImageContent
