package app.chats

import androidx.datastore.preferences.core.booleanPreferencesKey

/** Chat preference keys ValueCollector reads (modes 3 and 4); a missing key gives null. */
object StoreFactory {
    val forNewChat = booleanPreferencesKey("for_new_chat")
    val createChats = booleanPreferencesKey("create_chats")
}
