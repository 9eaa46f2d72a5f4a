/*
 * Room read model that loads a message together with every SourceDb, ImageDb and RelatedDb row
 * whose uid equals the message's matching key column, so one key can bring back many rows.
 */
package org.cyridex.aisearch.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class MessageWithSourcesImagesRelatedDb(
    @Embedded val message: MessageDb,
    @Relation(
        parentColumn = MessageDb.COLUMN_SOURCES_UUID,
        entityColumn = SourceDb.COLUMN_UID,
    )
    val sources: List<SourceDb>,
    @Relation(
        parentColumn = MessageDb.COLUMN_IMAGES_UUID,
        entityColumn = ImageDb.COLUMN_UID,
    )
    val images: List<ImageDb>,
    @Relation(
        parentColumn = MessageDb.COLUMN_RELATED_UUID,
        entityColumn = RelatedDb.COLUMN_UID,
    )
    val related: List<RelatedDb>,
)
