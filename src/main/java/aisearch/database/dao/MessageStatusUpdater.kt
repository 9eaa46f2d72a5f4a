/*
 * Moves every MessageDb row whose status is in a given list to one new status and error type, run
 * as a Callable. call() builds the SQL with one IN placeholder per listed status, then binds
 * newStatus at 1 and newErrorType at 2 (the D path when null), followed by the listed statuses
 * from index 3. The statement runs between database.c() and j(), and o() is reached only if the
 * statement completes.
 */
package aisearch.database.dao

import J3.g_2
import java.util.concurrent.Callable
import org.cyridex.aisearch.database.model.MessageDb

class MessageStatusUpdater(
    val dao: MessageDaoImpl,
    val statuses: ArrayList<MessageDb.Status>,
    val newStatus: MessageDb.Status,
    val newErrorType: MessageDb.ErrorType?,
) : Callable<Unit> {
    override fun call() {
        val stringBuilder = StringBuilder()
        stringBuilder.append("UPDATE MessageDb SET status = ?, errorType = ? WHERE status IN (")
        val size = statuses.size
        // One placeholder per status in the IN list
        g_2.l(size, stringBuilder)
        stringBuilder.append(")")
        val sql = stringBuilder.toString()
        val _dao = dao
        val _db = _dao.database
        _db.a()
        _db.b()
        val _stmt = _db.g().v().d(sql)
        // With two statuses, for example, the indexes used are 1 and 2 for the SET values and 3
        // and 4 for the list, matching the four placeholders.
        var _argIndex = 1
        _stmt.f(_argIndex, MessageDaoImpl.statusToString(_dao, newStatus))
        _argIndex = 2
        val _tmpErrorType = newErrorType
        if (_tmpErrorType == null) {
            _stmt.D(_argIndex)
        } else {
            _stmt.f(_argIndex, MessageDaoImpl.errorTypeToString(_dao, _tmpErrorType))
        }
        _argIndex = 3
        for (_item: MessageDb.Status in statuses) {
            _stmt.f(_argIndex, MessageDaoImpl.statusToString(_dao, _item))
            _argIndex++
        }
        _dao.database.c()
        // j() in finally runs even when executing the statement throws, and then o() is skipped.
        try {
            _stmt.c()
            _dao.database.o()
        } finally {
            _dao.database.j()
        }
    }
}
