/*
 * Writes one ConversationDb as a row through a twelve-placeholder INSERT OR REPLACE, so a row that
 * conflicts on a constraint is replaced instead of making the insert fail. b() supplies the SQL,
 * and e() casts the item and fills placeholders 1 to 12 by index in the same order as the column
 * list. Nullable values take the D path for their index, and booleans and Calendars are first
 * turned into Longs.
 */
package aisearch.database.dao

import F2.i_2
import M2.j
import converter.TimeConverter
import org.cyridex.aisearch.database.AppDatabase_Impl
import org.cyridex.aisearch.database.model.ConversationDb

class ConversationDbInsertionAdapter(
    val dao: ConversationDatabase,
    database: AppDatabase_Impl
) : i_2(database, 0) {
    override fun b(): String = "INSERT OR REPLACE INTO `ConversationDb` (`idLocal`,`idRemote`,`type`,`isRemote`,`question`,`answer`,`images`,`createdAt`,`updatedAt`,`lastSyncMesAt`,`isHasInputImages`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun e(statement: j, item: Any) {
        val entity = item as ConversationDb
        statement.f(1, entity.idLocal)
        statement.f(2, entity.idRemote)
        // Stores the enum constant's name, not its ordinal, so reordering the constants does not
        // change values already written.
        statement.f(3, entity.type.name)
        // For example, isRemote = true gives 1 and false gives 0, passed to q as a Long.
        val _tmp: Int = if (entity.isRemote) 1 else 0
        statement.q(4, _tmp.toLong())
        statement.f(5, entity.question)
        statement.f(6, entity.answer)
        val _tmpImages: String? = entity.images
        if (_tmpImages == null) {
            statement.D(7)
        } else {
            statement.f(7, _tmpImages)
        }
        // calendarToMillis may return null, so each of the three timestamps is checked on its own;
        // a null result goes to D at that index.
        val _tmp_1: Long? = TimeConverter.calendarToMillis(entity.createdAt)
        if (_tmp_1 == null) {
            statement.D(8)
        } else {
            statement.q(8, _tmp_1)
        }
        val _tmp_2: Long? = TimeConverter.calendarToMillis(entity.updatedAt)
        if (_tmp_2 == null) {
            statement.D(9)
        } else {
            statement.q(9, _tmp_2)
        }
        val _tmp_3: Long? = TimeConverter.calendarToMillis(entity.lastSyncMesAt)
        if (_tmp_3 == null) {
            statement.D(10)
        } else {
            statement.q(10, _tmp_3)
        }
        val _tmp_4: Int = if (entity.isHasInputImages) 1 else 0
        statement.q(11, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isPinned) 1 else 0
        statement.q(12, _tmp_5.toLong())
    }
}
