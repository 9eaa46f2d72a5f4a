package app.chat

/** A finished sync of a thread's messages; [hasInputImages] is true when any message had input images. */
data class ChatSuccess(val hasInputImages: Boolean)
