package migration

/** The migration steps of the database; one class with the step picked by its third argument. */
typealias DatabaseMigration = db.migration.ConversationDbMigration
