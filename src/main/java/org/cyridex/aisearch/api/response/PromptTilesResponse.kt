/*
 * Names two response shapes for prompt tiles: a plain list, or tiles keyed by string.
 */
package org.cyridex.aisearch.api.response

typealias PromptTilesListResponse = List<PromptTile>
typealias PromptTilesResponse = Map<String, PromptTile>
