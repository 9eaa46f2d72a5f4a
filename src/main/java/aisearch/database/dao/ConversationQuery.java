/*
 * Runs the given statement and maps the first row of the cursor to a ConversationDb, or returns
 * null for an empty result. Column names go through h0 once before the row is read, and those
 * results index every getString, getInt and getLong call. call() only closes the cursor. The
 * statement is released in finalize instead, so it is not released when call() returns and stays
 * held for as long as this object is reachable.
 */
package aisearch.database.dao;

import android.database.Cursor;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.cyridex.aisearch.database.model.ConversationDb;

import app.conversation3.ConversationTypeMapper;
import app.startup.AppFactories;

public final class ConversationQuery implements Callable {
    public final ConversationDatabase database;
    public final F2.A_2 roomStatement;

    public ConversationQuery(ConversationDatabase conversationDatabase, F2.A_2 arg) {
        this.database = conversationDatabase;
        this.roomStatement = arg;
    }

    @Override
    public Object call() {
        // Only the moveToFirst branch assigns this, so no row means a null result, and any extra
        // rows are ignored.
        ConversationDb conversation = null;
        Cursor cursor = z0.c_2.c0(this.database.database, this.roomStatement, false);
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
                // isRemote, isHasInputImages and isPinned all treat any non-zero int as true: 1 or
                // 5 give true, and 0 gives false.
                boolean isRemote = cursor.getInt(isRemoteIndex) != 0;
                String question = cursor.getString(questionIndex);
                String answer = cursor.getString(answerIndex);
                String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                Calendar createdAt = AppFactories.millisToCalendar(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                // The two required timestamps throw IllegalStateException when millisToCalendar
                // returns null for them; finally still closes the cursor.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                Calendar updatedAt = AppFactories.millisToCalendar(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                // Left null when the column is null, which makes lastSyncMesAt the one timestamp
                // in the built conversation without a null check.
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
        }
    }

    /**
     * Releases the statement only when finalize runs, so when the release happens depends on when
     * this object is collected, not on call() finishing.
     */
    @Override
    public final void finalize() {
        this.roomStatement.release();
    }
}
