package providers

/** Something a ProviderTask provides from. */
interface ProviderSource

/** A task over the given source. */
class ProviderTask(val source: ProviderSource, val kind: Int)
