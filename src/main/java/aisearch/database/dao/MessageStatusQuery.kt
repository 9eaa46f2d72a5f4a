package aisearch.database.dao

/** The bulk status update of messages, under the name its callers use. */
typealias MessageStatusQuery = MessageStatusUpdater
