package basics

/** Thrown when a when over an enum's ordinal meets an ordinal it has no branch for. */
class NoBranchMatchedException(@Suppress("UNUSED_PARAMETER") kind: Int) : RuntimeException()
