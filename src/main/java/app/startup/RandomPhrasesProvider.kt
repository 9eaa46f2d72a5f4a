/*
 * Exposes a dispatcher provider and the AnimationRepository RandomPhrasesLoader picks from.
 */
package app.startup

import app.auth.AnimationRepository
import app.dispatchers.ApiClientFactory

class RandomPhrasesProvider(
    val dispatchersProvider: ApiClientFactory,
    val randomRepository: AnimationRepository,
) : RandomPhrasesSource
