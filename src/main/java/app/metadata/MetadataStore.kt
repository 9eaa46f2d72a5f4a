package app.metadata

/** Keeps the key-value metadata attached to reports; CacheEditor (kind 4) holds its keys for it. */
class MetadataStore
