/*
 * Looks up a single conversation: it runs the given statement against the ConversationDatabase
 * held in dao and builds a ConversationDb from the first row, or returns null if there is none.
 * Column positions come from passing each name to h0 before the first move, and the row is read
 * through those positions. Whether the call returns or throws, finally closes the cursor and then
 * calls release() on the statement.
 */
package aisearch.database.dao;

import android.database.Cursor;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.cyridex.aisearch.database.model.ConversationDb;

import app.conversation3.ConversationTypeMapper;
import app.startup.AppFactories;

public final class ConversationLookupAlt implements Callable {
    public final ConversationDatabase dao;
    public final F2.A_2 roomStatement;

    public ConversationLookupAlt(ConversationDatabase conversationDatabase, F2.A_2 arg) {
        this.dao = conversationDatabase;
        this.roomStatement = arg;
    }

    @Override
    public Object call() {
        // Returned as null when the result set is empty, since it is only assigned inside the
        // moveToFirst branch.
        ConversationDb conversation = null;
        Cursor cursor = z0.c_2.c0(this.dao.database, this.roomStatement, false);
        try {
            int idLocalIndex = f3.f_2.h0(cursor, "idLocal");
            int idRemoteIndex = f3.f_2.h0(cursor, "idRemote");
            int typeIndex = f3.f_2.h0(cursor, "type");
            int isRemoteIndex = f3.f_2.h0(cursor, "isRemote");
            int questionIndex = f3.f_2.h0(cursor, "question");
            int answerIndex = f3.f_2.h0(cursor, "answer");
            int imagesIndex = f3.f_2.h0(cursor, "images");
            int createdAtIndex = f3.f_2.h0(cursor, "createdAt");
            int updatedAtIndex = f3.f_2.h0(cursor, "updatedAt");
            int lastSyncMesAtIndex = f3.f_2.h0(cursor, "lastSyncMesAt");
            int isHasInputImagesIndex = f3.f_2.h0(cursor, "isHasInputImages");
            int isPinnedIndex = f3.f_2.h0(cursor, "isPinned");
            if (cursor.moveToFirst()) {
                String idLocal = cursor.getString(idLocalIndex);
                String idRemote = cursor.getString(idRemoteIndex);
                ConversationDb.Type type = ConversationTypeMapper.fromValue(cursor.getString(typeIndex));
                // Each flag column is an int in which any non-zero value counts as true; for
                // example 1 maps to true and 0 to false.
                boolean isRemote = cursor.getInt(isRemoteIndex) != 0;
                String question = cursor.getString(questionIndex);
                String answer = cursor.getString(answerIndex);
                // Only images is guarded with isNull here; the other text columns are taken
                // straight from getString.
                String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                Calendar createdAt = AppFactories.millisToCalendar(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                // A null createdAt or updatedAt from millisToCalendar aborts the lookup with
                // IllegalStateException; finally still closes the cursor and calls release().
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                Calendar updatedAt = AppFactories.millisToCalendar(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                // The sync time gets no check: a null column leaves lastSyncMillis null, and the
                // converted value is passed on as it is.
                Long lastSyncMillis = null;
                if (!cursor.isNull(lastSyncMesAtIndex)) {
                    lastSyncMillis = cursor.getLong(lastSyncMesAtIndex);
                }
                Calendar lastSyncMesAt = AppFactories.millisToCalendar(lastSyncMillis);
                boolean isHasInputImages = cursor.getInt(isHasInputImagesIndex) != 0;
                boolean isPinned = cursor.getInt(isPinnedIndex) != 0;
                conversation = new ConversationDb(idLocal, idRemote, type, isRemote, question, answer, images, createdAt, updatedAt, lastSyncMesAt, isHasInputImages, isPinned);
            }
            return conversation;
        }
        finally {
            cursor.close();
            this.roomStatement.release();
        }
    }
}
