/*
 * Holds a Converters instance and the database, and on construction builds a
 * NotificationAlarmTaskInsertionAdapter and a type 3 DeleteQueryStatement on that database.
 */
package aisearch.database.dao;

import org.cyridex.aisearch.database.AppDatabase_Impl;

import app.converters.Converters;

public final class ConverterDatabaseImpl implements RelatedDao {
   public final Converters converters = new Converters();
   public final AppDatabase_Impl database;

   public ConverterDatabaseImpl(AppDatabase_Impl database) {
      this.database = database;
      new NotificationAlarmTaskInsertionAdapter(this, database);
      new DeleteQueryStatement(database, 3);
   }
}
