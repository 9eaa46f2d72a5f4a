/*
 * Supplies the SQL text for one DELETE or UPDATE statement, chosen by a type number that is fixed
 * when the object is built.
 */
package aisearch.database.dao;

public final class DeleteQueryStatement extends F2.C_2 {
   /**
    * Read on every call to b; for example, 3 selects the NotificationAlarmTaskDb delete by
    * notificationId that ConverterDatabaseImpl builds.
    */
   public final int queryType;

   public DeleteQueryStatement(F2.u_2 database, int queryType) {
      super(database);
      this.queryType = queryType;
   }

   @Override
   public final String b() {
      switch(this.queryType) {
      case 0:
         return "UPDATE MessageDb SET answer = ? WHERE idLocal = ?";
      case 1:
         return "DELETE FROM MessageDb WHERE idLocal = ?";
      case 2:
         return "DELETE FROM MessageDb WHERE conversationId = ? AND status = ?";
      case 3:
         return "DELETE FROM NotificationAlarmTaskDb WHERE notificationId == ?";
      case 4:
         return "DELETE FROM RelatedDb WHERE uid = ?";
      case 5:
         return "DELETE FROM RelatedDb WHERE id = ?";
      case 6:
         return "DELETE FROM RelatedDb";
      case 7:
         return "DELETE FROM SourcesDb WHERE uid = ?";
      case 8:
         return "DELETE FROM SourcesDb WHERE id = ?";
      // Any type outside 0 to 8, including a negative one, lands here and deletes every SourcesDb
      // row.
      default:
         return "DELETE FROM SourcesDb";
      }
   }
}
