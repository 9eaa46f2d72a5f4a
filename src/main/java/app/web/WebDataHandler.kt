package app.web

import kotlinx.coroutines.CoroutineScope

/** Takes the data JSON a web page sends: [source] is where it comes from, [scope] where it is handled. */
interface WebDataHandler {
    val source: Any?
    val scope: CoroutineScope

    suspend fun onDataJson(dataJson: String)
}
