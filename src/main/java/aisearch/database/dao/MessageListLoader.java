/*
 * Runs the dao's query and turns each result row into a message paired with its source, image and
 * related lists. call makes two passes over one cursor: the first gathers the distinct relation
 * keys into three maps, the dao's three load methods are then given those maps, and the second
 * pass builds each MessageDb and attaches the lists stored under its keys. Rows that share a key
 * share one list object. The cursor is closed on every exit, but the statement is released only
 * when the loader is finalized.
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

public final class MessageListLoader implements Callable {
    /**
     * Gives the database plus the relation loaders and string-to-enum converters used while
     * reading rows.
     */
    public final MessageDaoImpl dao;
    /**
     * Query run on every call; call never releases it, only finalize does.
     */
    public final A_2 statement;

    public MessageListLoader(MessageDaoImpl dao, A_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = c_2.c0(this.dao.database, this.statement, true);
        // Everything after the cursor opens sits in this try, so the cursor is closed even when a
        // row fails the createdAt check or a dao load throws.
        try {
            // Column positions are looked up once here and reused for every row in both passes.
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
            // One map per relation, from key to the list later attached to messages with that key;
            // nothing is put until the first pass.
            e_2 sources = new e_2(0);
            e_2 images = new e_2(0);
            e_2 related = new e_2(0);
            // Collect the relation keys first so the related rows can be loaded in bulk.
            while (cursor.moveToNext()) {
                String sourcesKey = cursor.isNull(sourcesUuidIndex) ? null : cursor.getString(sourcesUuidIndex);
                // The containsKey check keeps one list per distinct key: keys "a", "a", null give
                // a single entry "a" and nothing for the null row.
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
            // Rewinds to before the first row; without it the second moveToNext loop would find
            // the cursor already past the end and return an empty list.
            cursor.moveToPosition(-1);
            // These run after every key is known and before any message is built, so each list
            // attached below is the same object the dao was handed.
            this.dao.loadSources(sources);
            this.dao.loadImages(images);
            this.dao.loadRelated(related);
            // Sized to the row count, since each row adds exactly one element.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String idLocal = cursor.getString(idLocalIndex);
                String idRemote = cursor.getString(idRemoteIndex);
                String conversationId = cursor.getString(conversationIdIndex);
                Calendar createdAt = AppFactories.millisToCalendar(
                        cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                // A row whose createdAt converts to null aborts the whole load with
                // IllegalStateException; no partial list is returned.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                // status, question and answer are read without an isNull check, while errorType,
                // attachPath and model become null for NULL columns.
                MessageDb.Status status = MessageDaoImpl.stringToStatus(this.dao, cursor.getString(statusIndex));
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
                // A keyed row takes the shared list from the map, so two rows with sourcesUuid "a"
                // hold the same list object; a row with no key gets its own empty list.
                ArrayList sourcesList = sourcesKey != null ? (ArrayList) sources.get(sourcesKey) : new ArrayList();
                String imagesKey = cursor.isNull(imagesUuidIndex) ? null : cursor.getString(imagesUuidIndex);
                ArrayList imagesList = imagesKey != null ? (ArrayList) images.get(imagesKey) : new ArrayList();
                String relatedKey = cursor.isNull(relatedUuidIndex) ? null : cursor.getString(relatedUuidIndex);
                ArrayList relatedList = relatedKey != null ? (ArrayList) related.get(relatedKey) : new ArrayList();
                result.add(new MessageWithSourcesImagesRelatedDb(messageDb, sourcesList, imagesList, relatedList));
            }
            // Messages come back in cursor order; a query with no rows gives an empty list.
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement outlives each call and is released here, when the loader is finalized.
        this.statement.release();
    }
}
