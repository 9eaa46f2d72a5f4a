/*
 * Writes one MessageDb as a row through a thirteen-placeholder INSERT OR REPLACE, so a row that
 * conflicts on a constraint is replaced. b() supplies the SQL, and e() fills placeholders 1 to 13
 * in column-list order. Enum-valued fields become strings through static helpers on MessageDaoImpl
 * that take the owning dao, which is why the adapter holds it. Each nullable field is checked on
 * its own and takes the D path for its index when null.
 */
package aisearch.database.dao

import F2.i_2
import M2.j
import converter.TimeConverter
import org.cyridex.aisearch.database.AppDatabase_Impl
import org.cyridex.aisearch.database.model.MessageDb

class MessageDbInsertionAdapter(
    val dao: MessageDaoImpl,
    database: AppDatabase_Impl
) : i_2(database, 0) {
    override fun b(): String = "INSERT OR REPLACE INTO `MessageDb` (`idLocal`,`idRemote`,`conversationId`,`createdAt`,`status`,`errorType`,`question`,`attachPath`,`answer`,`sourcesUuid`,`imagesUuid`,`relatedUuid`,`model`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun e(statement: j, item: Any) {
        val entity = item as MessageDb
        statement.f(1, entity.idLocal)
        statement.f(2, entity.idRemote)
        statement.f(3, entity.conversationId)
        // createdAt passes through calendarToMillis, which may return null; a null result goes to
        // D(4) instead of q.
        val _tmp: Long? = TimeConverter.calendarToMillis(entity.createdAt)
        if (_tmp == null) {
            statement.D(4)
        } else {
            statement.q(4, _tmp)
        }
        // status is non-null and always goes through statusToString, while errorType and model are
        // nullable and are converted only when present.
        statement.f(5, MessageDaoImpl.statusToString(dao, entity.status))
        val _tmpErrorType: MessageDb.ErrorType? = entity.errorType
        if (_tmpErrorType == null) {
            statement.D(6)
        } else {
            statement.f(6, MessageDaoImpl.errorTypeToString(dao, _tmpErrorType))
        }
        statement.f(7, entity.question)
        val _tmpAttachPath: String? = entity.attachPath
        if (_tmpAttachPath == null) {
            statement.D(8)
        } else {
            statement.f(8, _tmpAttachPath)
        }
        statement.f(9, entity.answer)
        // The entity fields are named sourcesUid, imagesUid and relatedUid, but the columns are
        // sourcesUuid, imagesUuid and relatedUuid; only the index order links them, so keep it in
        // step with b().
        val _tmpSourcesUid: String? = entity.sourcesUid
        if (_tmpSourcesUid == null) {
            statement.D(10)
        } else {
            statement.f(10, _tmpSourcesUid)
        }
        val _tmpImagesUid: String? = entity.imagesUid
        if (_tmpImagesUid == null) {
            statement.D(11)
        } else {
            statement.f(11, _tmpImagesUid)
        }
        val _tmpRelatedUid: String? = entity.relatedUid
        if (_tmpRelatedUid == null) {
            statement.D(12)
        } else {
            statement.f(12, _tmpRelatedUid)
        }
        // model is passed through modelToString only when non-null; otherwise index 13 takes the D
        // path.
        val _tmpModel = entity.model
        if (_tmpModel == null) {
            statement.D(13)
        } else {
            statement.f(13, MessageDaoImpl.modelToString(dao, _tmpModel))
        }
    }
}
