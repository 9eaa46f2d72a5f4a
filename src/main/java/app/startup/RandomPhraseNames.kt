package app.startup

import app.auth.AnimationRepository

/** AnimationRepository's pick of an entry other than the previous one (if the pool has another), under the name RandomPhrasesLoader calls. */
fun AnimationRepository.pickWithMemory(previous: String?, pool: ArrayList<String>?): String? =
    AnimationRepository.pickRandomOther(previous, pool)
