/*
 * Creates the statement objects for a class implementing dao.MessageImageDao over one database,
 * once and in a fixed order inside init, and keeps three of them in fields.
 */
package aisearch.database.dao

import org.cyridex.aisearch.database.AppDatabase_Impl
import statements.DatabaseStatement
import statements.EntityStatement
import statements.SharedStatement

public class ConversationDaoImpl2(
    public val database: AppDatabase_Impl
) : dao.MessageImageDao {
    /**
     * All three fields are vals assigned only in init, so each is set before the constructor
     * returns.
     */
    public val clearStatement: EntityStatement

    public val queryStatement: SharedStatement

    public val deleteStatement: SharedStatement

    init {
        clearStatement = EntityStatement(database, 8)
        // Constructed but not retained
        DatabaseStatement(database, 1)
        queryStatement = SharedStatement(database, 27)
        SharedStatement(database, 28)
        deleteStatement = SharedStatement(database, 29)
    }

}
