/*
 * Holds the database handle and MessageDb write helpers, and loads ImagesDb, RelatedDb and
 * SourcesDb rows grouped by uid. The constructor builds the insert and update adapters that
 * MessageWriteTask drives, and DeleteQueryStatement types 0 to 2, whose SQL targets MessageDb.
 * Paired static methods turn the ErrorType, Model and Status enums into their exact constant names
 * as text and back, and throw on anything unlisted. The three load methods share one flow: given a
 * map from uid to an ArrayList, they build a SELECT with an IN clause, bind every key, and append
 * each matching Cursor row to the list under its uid.
 */
package aisearch.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;

import org.cyridex.aisearch.database.AppDatabase_Impl;
import org.cyridex.aisearch.database.model.ImageDb;
import org.cyridex.aisearch.database.model.MessageDb;
import org.cyridex.aisearch.database.model.RelatedDb;
import org.cyridex.aisearch.database.model.SourceDb;

import app.startup.AppFactories;

public final class MessageDaoImpl implements ImageDao {
   public final AppFactories factories = new AppFactories();
   /**
    * MessageWriteTask calls c, o and j on this same object around each insert or update.
    */
   public final AppDatabase_Impl database;
   /**
    * MessageWriteTask calls g on this adapter when its action is 0.
    */
   public final MessageDbInsertionAdapter insertAdapter;
   /**
    * MessageWriteTask uses this adapter for every other action, calling a, then e, then d around
    * the statement's c.
    */
   public final MessageDbUpdateAdapter updateAdapter;
   /**
    * Type 1 SQL deletes the single MessageDb row whose idLocal matches.
    */
   public final DeleteQueryStatement deleteByIdStatement;
   /**
    * Type 2 SQL takes conversationId as its first parameter and status as its second; only rows
    * matching both are deleted.
    */
   public final DeleteQueryStatement deleteByConversationStatement;

   public MessageDaoImpl(AppDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new MessageDbInsertionAdapter(this, database);
      this.updateAdapter = new MessageDbUpdateAdapter(this, database);
      // Type 0 SQL sets answer on the row with the given idLocal, with answer bound first.
      new DeleteQueryStatement(database, 0);
      this.deleteByIdStatement = new DeleteQueryStatement(database, 1);
      this.deleteByConversationStatement = new DeleteQueryStatement(database, 2);
   }

   /**
    * Writes the constant's own name, so NO_INTERNET becomes "NO_INTERNET". stringToErrorType must
    * accept the same three strings. A constant without a case throws IllegalArgumentException, and
    * a null argument throws NullPointerException at the switch.
    */
   public static String errorTypeToString(MessageDaoImpl dao, MessageDb.ErrorType errorType) {
      switch (errorType) {
         case SMTH_WRONG:
            return "SMTH_WRONG";
         case NO_INTERNET:
            return "NO_INTERNET";
         case PROCESS_IMAGE_FAILURE:
            return "PROCESS_IMAGE_FAILURE";
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + errorType);
      }
   }

   /**
    * Matching is exact and case-sensitive, so "No_Internet" throws IllegalArgumentException; a
    * null value throws NullPointerException.
    */
   public static MessageDb.ErrorType stringToErrorType(MessageDaoImpl dao, String value) {
      switch (value) {
         case "NO_INTERNET":
            return MessageDb.ErrorType.NO_INTERNET;
         case "SMTH_WRONG":
            return MessageDb.ErrorType.SMTH_WRONG;
         case "PROCESS_IMAGE_FAILURE":
            return MessageDb.ErrorType.PROCESS_IMAGE_FAILURE;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   /**
    * Covers the 11 listed Model constants and writes each as its name, so GPT_4_1_MINI becomes
    * "GPT_4_1_MINI"; any other constant throws IllegalArgumentException.
    */
   public static String modelToString(MessageDaoImpl dao, MessageDb.Model model) {
      switch (model) {
         case GEMINI_1_5_FLASH:
            return "GEMINI_1_5_FLASH";
         case GEMINI_1_5_PRO:
            return "GEMINI_1_5_PRO";
         case SONAR_REASONING_PRO:
            return "SONAR_REASONING_PRO";
         case GPT_4_1:
            return "GPT_4_1";
         case GPT_4_1_MINI:
            return "GPT_4_1_MINI";
         case SONAR:
            return "SONAR";
         case SONAR_REASONING:
            return "SONAR_REASONING";
         case GPT_4O:
            return "GPT_4O";
         case GPT_4O_MINI:
            return "GPT_4O_MINI";
         case CLAUDE_3_5_HAIKU:
            return "CLAUDE_3_5_HAIKU";
         case CLAUDE_3_7_SONNET:
            return "CLAUDE_3_7_SONNET";
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + model);
      }
   }

   /**
    * Accepts exactly the 11 names that modelToString writes, so a constant added to one switch
    * must also be added to the other, or stored rows fail to convert.
    */
   public static MessageDb.Model stringToModel(MessageDaoImpl dao, String value) {
      switch (value) {
         case "GEMINI_1_5_FLASH":
            return MessageDb.Model.GEMINI_1_5_FLASH;
         case "GPT_4O":
            return MessageDb.Model.GPT_4O;
         case "SONAR_REASONING_PRO":
            return MessageDb.Model.SONAR_REASONING_PRO;
         case "GPT_4_1_MINI":
            return MessageDb.Model.GPT_4_1_MINI;
         case "CLAUDE_3_5_HAIKU":
            return MessageDb.Model.CLAUDE_3_5_HAIKU;
         case "SONAR_REASONING":
            return MessageDb.Model.SONAR_REASONING;
         case "GPT_4_1":
            return MessageDb.Model.GPT_4_1;
         case "CLAUDE_3_7_SONNET":
            return MessageDb.Model.CLAUDE_3_7_SONNET;
         case "SONAR":
            return MessageDb.Model.SONAR;
         case "GPT_4O_MINI":
            return MessageDb.Model.GPT_4O_MINI;
         case "GEMINI_1_5_PRO":
            return MessageDb.Model.GEMINI_1_5_PRO;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   /**
    * Six statuses map to their names, so RESULTS_SAVED becomes "RESULTS_SAVED"; an unlisted
    * constant throws IllegalArgumentException and null throws NullPointerException.
    */
   public static String statusToString(MessageDaoImpl dao, MessageDb.Status status) {
      switch (status) {
         case NOT_PROCESSED:
            return "NOT_PROCESSED";
         case REQUEST_STARTED:
            return "REQUEST_STARTED";
         case REQUEST_SUCCESSFULLY:
            return "REQUEST_SUCCESSFULLY";
         case RESULTS_SAVED:
            return "RESULTS_SAVED";
         case ERROR:
            return "ERROR";
         case STOPPED:
            return "STOPPED";
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
      }
   }

   /**
    * Reverses statusToString over the same six names; lower-case text such as "error" throws
    * IllegalArgumentException.
    */
   public static MessageDb.Status stringToStatus(MessageDaoImpl dao, String value) {
      switch (value) {
         case "ERROR":
            return MessageDb.Status.ERROR;
         case "STOPPED":
            return MessageDb.Status.STOPPED;
         case "NOT_PROCESSED":
            return MessageDb.Status.NOT_PROCESSED;
         case "REQUEST_SUCCESSFULLY":
            return MessageDb.Status.REQUEST_SUCCESSFULLY;
         case "REQUEST_STARTED":
            return MessageDb.Status.REQUEST_STARTED;
         case "RESULTS_SAVED":
            return MessageDb.Status.RESULTS_SAVED;
         default:
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   /**
    * Fills each list in the map with the ImagesDb rows whose uid equals its key; a value must be
    * an ArrayList, because it is cast before rows are added.
    */
   public final void loadImages(t.e_2 _tmpMapForImages) {
      t.b_2 keySet = (t.b_2)_tmpMapForImages.keySet();
      t.U_2 keys = keySet.a;
      // An empty key set returns at once without building a statement.
      if (!keys.isEmpty()) {
         // Large key sets are handed off to be fetched in smaller batches
         if (_tmpMapForImages.c > 999) {
            // The adapter receives this DAO and 2 here; loadRelated passes 0 and loadSources
            // passes 1 at the same point.
            I4.a_2.F0(_tmpMapForImages, new ListenerAdapter(this, 2));
         } else {
            // The SELECT list fixes positions 0 to 6, which the row loop reads, so adding or
            // reordering columns here must be mirrored there.
            StringBuilder builder = b6.j.o("SELECT `id`,`uid`,`remoteUrl`,`refUrl`,`width`,`height`,`isFromUser` FROM `ImagesDb` WHERE `uid` IN (");
            int inputSize = keys.c;
            J3.g_2.l(inputSize, builder);
            builder.append(")");
            F2.A_2 statement = F2.A_2.d(inputSize, builder.toString());
            Iterator iterator = keySet.iterator();
            // Bind positions start at 1 and follow the key set's iteration order: keys "a" then
            // "b" bind "a" at 1 and "b" at 2. A key that is not a String makes the cast throw
            // ClassCastException.
            int argIndex = 1;

            while(iterator.hasNext()) {
               String item = (String)iterator.next();
               statement.f(argIndex, item);
               ++argIndex;
            }

            // The finally below closes this Cursor on every exit from the try, including the early
            // return and an exception thrown by a getter.
            Cursor cursor = z0.c_2.c0(this.database, statement, false);

            try {
               int uidColumn = f3.f_2.g0(cursor, "uid");
               // A lookup result of -1 skips the loop, so no list gains rows, and the method ends
               // after the cursor closes.
               if (uidColumn != -1) {
                  while(cursor.moveToNext()) {
                     String uid = cursor.getString(uidColumn);
                     // Rows whose uid has no entry in the map are skipped, and several rows with
                     // the same uid are appended to one list in cursor order.
                     ArrayList images = (ArrayList)_tmpMapForImages.get(uid);
                     if (images != null) {
                        long id = cursor.getLong(0);
                        String imageUid = cursor.getString(1);
                        String remoteUrl = cursor.getString(2);
                        // Only refUrl, width and height are checked for SQL NULL and become Java
                        // null; id, uid and remoteUrl are read without a check.
                        String refUrl = cursor.isNull(3) ? null : cursor.getString(3);
                        Integer width = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        Integer height = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                        // Any nonzero value counts as true: 1 gives true and 0 gives false.
                        boolean isFromUser = cursor.getInt(6) != 0;
                        images.add(new ImageDb(id, imageUid, remoteUrl, refUrl, width, height, isFromUser));
                     }
                  }
                  return;
               }
            } finally {
               cursor.close();
            }

         }
      }
   }

   /**
    * Follows the loadImages flow for RelatedDb and reads id, uid and text at positions 0 to 2,
    * none of them checked for NULL.
    */
   public final void loadRelated(t.e_2 _tmpMapForRelated) {
      t.b_2 keySet = (t.b_2)_tmpMapForRelated.keySet();
      t.U_2 keys = keySet.a;
      if (!keys.isEmpty()) {
         if (_tmpMapForRelated.c > 999) {
            I4.a_2.F0(_tmpMapForRelated, new ListenerAdapter(this, 0));
         } else {
            StringBuilder builder = b6.j.o("SELECT `id`,`uid`,`text` FROM `RelatedDb` WHERE `uid` IN (");
            int inputSize = keys.c;
            J3.g_2.l(inputSize, builder);
            builder.append(")");
            F2.A_2 statement = F2.A_2.d(inputSize, builder.toString());
            Iterator iterator = keySet.iterator();
            int argIndex = 1;

            while(iterator.hasNext()) {
               String item = (String)iterator.next();
               statement.f(argIndex, item);
               ++argIndex;
            }

            Cursor cursor = z0.c_2.c0(this.database, statement, false);

            try {
               int uidColumn = f3.f_2.g0(cursor, "uid");
               if (uidColumn != -1) {
                  while(cursor.moveToNext()) {
                     String uid = cursor.getString(uidColumn);
                     ArrayList related = (ArrayList)_tmpMapForRelated.get(uid);
                     if (related != null) {
                        long id = cursor.getLong(0);
                        String relatedUid = cursor.getString(1);
                        String text = cursor.getString(2);
                        related.add(new RelatedDb(id, relatedUid, text));
                     }
                  }
                  return;
               }
            } finally {
               cursor.close();
            }

         }
      }
   }

   /**
    * Follows the loadImages flow for SourcesDb; positions 0 to 3 hold id, uid, remoteUrl and
    * domain, and none is checked for NULL.
    */
   public final void loadSources(t.e_2 _tmpMapForSources) {
      t.b_2 keySet = (t.b_2)_tmpMapForSources.keySet();
      t.U_2 keys = keySet.a;
      if (!keys.isEmpty()) {
         if (_tmpMapForSources.c > 999) {
            I4.a_2.F0(_tmpMapForSources, new ListenerAdapter(this, 1));
         } else {
            StringBuilder builder = b6.j.o("SELECT `id`,`uid`,`remoteUrl`,`domain` FROM `SourcesDb` WHERE `uid` IN (");
            int inputSize = keys.c;
            J3.g_2.l(inputSize, builder);
            builder.append(")");
            F2.A_2 statement = F2.A_2.d(inputSize, builder.toString());
            Iterator iterator = keySet.iterator();
            int argIndex = 1;

            while(iterator.hasNext()) {
               String item = (String)iterator.next();
               statement.f(argIndex, item);
               ++argIndex;
            }

            Cursor cursor = z0.c_2.c0(this.database, statement, false);

            try {
               int uidColumn = f3.f_2.g0(cursor, "uid");
               if (uidColumn != -1) {
                  while(cursor.moveToNext()) {
                     String uid = cursor.getString(uidColumn);
                     ArrayList sources = (ArrayList)_tmpMapForSources.get(uid);
                     if (sources != null) {
                        long id = cursor.getLong(0);
                        String sourceUid = cursor.getString(1);
                        String remoteUrl = cursor.getString(2);
                        String domain = cursor.getString(3);
                        sources.add(new SourceDb(id, sourceUid, remoteUrl, domain));
                     }
                  }
                  return;
               }
            } finally {
               cursor.close();
            }

         }
      }
   }
}
