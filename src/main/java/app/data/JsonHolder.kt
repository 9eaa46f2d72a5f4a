/*
 * Keeps a Json instance privately; it exposes no members.
 */
package app.data

import kotlinx.serialization.json.Json

class JsonHolder(
        private val jsonMapper: Json
)
