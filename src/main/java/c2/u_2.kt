package c2

/** emoji2's EmojiSpan under its minified name. */
typealias u_2 = androidx.emoji2.text.EmojiSpan
