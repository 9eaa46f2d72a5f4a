/*
 * Creates the statement objects for a class implementing dao.RelatedQuestionDao over one database,
 * once and in a fixed order inside init, and keeps one EntityStatement and two
 * DeleteQueryStatements in fields.
 */
package aisearch.database.dao

import org.cyridex.aisearch.database.AppDatabase_Impl
import statements.DatabaseStatement
import statements.EntityStatement

public class MessageDaoImpl2(
    public val database: AppDatabase_Impl
) : dao.RelatedQuestionDao {
    public val insertAdapter: EntityStatement

    /**
     * updateAdapter and cleanupStatement are read-only after init; the DeleteQueryStatement built
     * between them is not kept.
     */
    public val updateAdapter: DeleteQueryStatement

    public val cleanupStatement: DeleteQueryStatement

    init {
        insertAdapter = EntityStatement(database, 9)
        // Constructed but not retained
        DatabaseStatement(database, 2)
        updateAdapter = DeleteQueryStatement(database, 4)
        DeleteQueryStatement(database, 5)
        cleanupStatement = DeleteQueryStatement(database, 6)
    }

}
