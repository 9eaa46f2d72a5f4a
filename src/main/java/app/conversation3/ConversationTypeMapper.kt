package app.conversation3

import org.cyridex.aisearch.database.model.ConversationDb

/** Reads ConversationDb.type, which the adapters store as the constant's name. */
class ConversationTypeMapper {
    companion object {
        @JvmStatic
        fun fromValue(value: String): ConversationDb.Type = when (value) {
            "THREAD" -> ConversationDb.Type.THREAD
            "UNKNOWN" -> ConversationDb.Type.UNKNOWN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }
}
