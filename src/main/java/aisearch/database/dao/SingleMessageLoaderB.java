/*
 * Runs the dao's query and returns the first result row as a message with its source, image and
 * related lists, or null when no row comes back. call scans all rows for distinct relation keys,
 * puts one list per key into three maps, hands the maps to the dao's load methods, then reads the
 * first row into a MessageDb and attaches the lists under its keys. Cursor closing and statement
 * release happen in a finally block, so they follow every exit, and the statement is released once
 * the first call ends.
 */
package aisearch.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;

import F2.A_2;
import app.startup.AppFactories;
import f3.f_2;
import org.cyridex.aisearch.database.model.MessageDb;
import org.cyridex.aisearch.database.model.MessageWithSourcesImagesRelatedDb;
import t.e_2;
import z0.c_2;

public final class SingleMessageLoaderB implements Callable {
    /**
     * Gives the database, the relation loaders and the string-to-enum converters used below.
     */
    public final MessageDaoImpl dao;
    /**
     * Query run by call and released in its finally block.
     */
    public final A_2 statement;

    public SingleMessageLoaderB(MessageDaoImpl dao, A_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = c_2.c0(this.dao.database, this.statement, true);
        // Keeping the reads inside try makes the finally close the cursor and release the
        // statement on each return and on any thrown exception.
        try {
            // Each column position is resolved once and reused by both passes.
            int idLocalIndex = f_2.h0(cursor, "idLocal");
            int idRemoteIndex = f_2.h0(cursor, "idRemote");
            int conversationIdIndex = f_2.h0(cursor, "conversationId");
            int createdAtIndex = f_2.h0(cursor, "createdAt");
            int statusIndex = f_2.h0(cursor, "status");
            int errorTypeIndex = f_2.h0(cursor, "errorType");
            int questionIndex = f_2.h0(cursor, "question");
            int attachPathIndex = f_2.h0(cursor, "attachPath");
            int answerIndex = f_2.h0(cursor, "answer");
            int sourcesUuidIndex = f_2.h0(cursor, "sourcesUuid");
            int imagesUuidIndex = f_2.h0(cursor, "imagesUuid");
            int relatedUuidIndex = f_2.h0(cursor, "relatedUuid");
            int modelIndex = f_2.h0(cursor, "model");
            // Maps from relation key to the list a message with that key will carry.
            e_2 sources = new e_2(0);
            e_2 images = new e_2(0);
            e_2 related = new e_2(0);
            // Collect the relation keys first so the related rows can be loaded in bulk.
            while (cursor.moveToNext()) {
                String sourcesKey = cursor.isNull(sourcesUuidIndex) ? null : cursor.getString(sourcesUuidIndex);
                // Only the first occurrence of a key adds a list, so the map holds one list per
                // distinct key; NULL keys are skipped.
                if (sourcesKey != null && !sources.containsKey(sourcesKey)) {
                    sources.put(sourcesKey, new ArrayList());
                }
                String imagesKey = cursor.isNull(imagesUuidIndex) ? null : cursor.getString(imagesUuidIndex);
                if (imagesKey != null && !images.containsKey(imagesKey)) {
                    images.put(imagesKey, new ArrayList());
                }
                String relatedKey = cursor.isNull(relatedUuidIndex) ? null : cursor.getString(relatedUuidIndex);
                if (relatedKey != null && !related.containsKey(relatedKey)) {
                    related.put(relatedKey, new ArrayList());
                }
            }
            // Moves back before the first row once the key pass is done.
            cursor.moveToPosition(-1);
            // Called before the message is built, so the lists put in the maps above are the ones
            // attached to it.
            this.dao.loadSources(sources);
            this.dao.loadImages(images);
            this.dao.loadRelated(related);
            // Builds only from the first row; extra rows are ignored and an empty cursor leads to
            // the null return.
            if (cursor.moveToFirst()) {
                String idLocal = cursor.getString(idLocalIndex);
                String idRemote = cursor.getString(idRemoteIndex);
                String conversationId = cursor.getString(conversationIdIndex);
                Calendar createdAt = AppFactories.millisToCalendar(
                        cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                // Fails the load with IllegalStateException when createdAt converts to null.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                MessageDb.Status status = MessageDaoImpl.stringToStatus(this.dao, cursor.getString(statusIndex));
                // errorType, attachPath and model are null for NULL columns; status, question and
                // answer have no isNull check.
                MessageDb.ErrorType errorType = cursor.isNull(errorTypeIndex) ? null
                        : MessageDaoImpl.stringToErrorType(this.dao, cursor.getString(errorTypeIndex));
                String question = cursor.getString(questionIndex);
                String attachPath = cursor.isNull(attachPathIndex) ? null : cursor.getString(attachPathIndex);
                String answer = cursor.getString(answerIndex);
                String sourcesUuid = cursor.isNull(sourcesUuidIndex) ? null : cursor.getString(sourcesUuidIndex);
                String imagesUuid = cursor.isNull(imagesUuidIndex) ? null : cursor.getString(imagesUuidIndex);
                String relatedUuid = cursor.isNull(relatedUuidIndex) ? null : cursor.getString(relatedUuidIndex);
                MessageDb.Model model = cursor.isNull(modelIndex) ? null
                        : MessageDaoImpl.stringToModel(this.dao, cursor.getString(modelIndex));
                MessageDb messageDb = new MessageDb(idLocal, idRemote, conversationId, createdAt, status, errorType,
                        question, attachPath, answer, sourcesUuid, imagesUuid, relatedUuid, model);
                String sourcesKey = cursor.isNull(sourcesUuidIndex) ? null : cursor.getString(sourcesUuidIndex);
                // A row with a key gets that key's list from the map; a row without one gets a new
                // empty list.
                ArrayList sourcesList = sourcesKey != null ? (ArrayList) sources.get(sourcesKey) : new ArrayList();
                String imagesKey = cursor.isNull(imagesUuidIndex) ? null : cursor.getString(imagesUuidIndex);
                ArrayList imagesList = imagesKey != null ? (ArrayList) images.get(imagesKey) : new ArrayList();
                String relatedKey = cursor.isNull(relatedUuidIndex) ? null : cursor.getString(relatedUuidIndex);
                ArrayList relatedList = relatedKey != null ? (ArrayList) related.get(relatedKey) : new ArrayList();
                return new MessageWithSourcesImagesRelatedDb(messageDb, sourcesList, imagesList, relatedList);
            }
            // Only reached when the cursor has no rows.
            return null;
        } finally {
            cursor.close();
            // Released after the cursor is closed; any second call on this instance would run with
            // a released statement.
            this.statement.release();
        }
    }
}
