/*
 * Turns every row of a joined query into a ConversationWithMessagesDbView. The conversation
 * columns build a ConversationDb, and three extra columns give the first message text, the last
 * message's error type and the last message's creation time. Rows are read in cursor order into a
 * list presized to the row count, so an empty result yields an empty list rather than null. The
 * cursor is closed in finally, while the statement is only released from finalize. Any row that
 * fails a check ends the whole call with an exception, and no partial list is returned.
 */
package aisearch.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;

import org.cyridex.aisearch.database.model.ConversationDb;
import org.cyridex.aisearch.database.model.ConversationWithMessagesDbView;
import org.cyridex.aisearch.database.model.MessageDb;

import app.conversation3.ConversationTypeMapper;
import app.startup.AppFactories;

public final class ConversationWithMessagesQuery implements Callable {
    public final ConversationDaoImpl daoImpl;
    public final F2.A_2 roomStatement;

    public ConversationWithMessagesQuery(ConversationDaoImpl conversationDaoImpl, F2.A_2 arg) {
        this.daoImpl = conversationDaoImpl;
        this.roomStatement = arg;
    }

    @Override
    public Object call() {
        Cursor cursor = z0.c_2.c0(this.daoImpl.database, this.roomStatement, false);
        try {
            ArrayList<ConversationWithMessagesDbView> arrayList;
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
            int fMesTextIndex = f3.f_2.h0(cursor, "fMesText");
            int lMesErrorTypeIndex = f3.f_2.h0(cursor, "lMesErrorType");
            int lMesCreatedAtIndex = f3.f_2.h0(cursor, "lMesCreatedAt");
            // Presized to getCount, so the list does not regrow while rows are added.
            arrayList = new ArrayList<>(cursor.getCount());
            // The loop exits only through the return when moveToNext fails, and each pass handles
            // exactly one row.
            do {
                MessageDb.ErrorType errorType;
                if (!cursor.moveToNext()) {
                    return arrayList;
                }
                boolean firstTextIsNull = cursor.isNull(fMesTextIndex);
                // The first message text is nullable and is passed on as null when its column is
                // null.
                String firstMessageText = firstTextIsNull ? null : cursor.getString(fMesTextIndex);
                parseErrorType: {
                    // A null error column gives a null errorType without any name lookup.
                    if (cursor.isNull(lMesErrorTypeIndex)) {
                        errorType = null;
                    } else {
                        String errorTypeName = cursor.getString(lMesErrorTypeIndex);
                        int errorTypeCase = -1;
                        // The hash switch only narrows the match: each case still compares the
                        // full text with equals, and errorTypeCase stays -1 when nothing matches.
                        switch (errorTypeName.hashCode()) {
                            case 375605247: {
                                if (!errorTypeName.equals("NO_INTERNET")) break;
                                errorTypeCase = 0;
                                break;
                            }
                            case 774860918: {
                                if (!errorTypeName.equals("PROCESS_IMAGE_FAILURE")) break;
                                errorTypeCase = 1;
                                break;
                            }
                            case 1779780700: {
                                if (!errorTypeName.equals("SMTH_WRONG")) break;
                                errorTypeCase = 2;
                            }
                        }
                        // Cases 0, 1 and 2 map to NO_INTERNET, PROCESS_IMAGE_FAILURE and
                        // SMTH_WRONG and leave the labelled block. A value of -1 falls to default
                        // and on to the throw. For example, "NO_INTERNET" sets case 0, while
                        // "no_internet" keeps -1 and throws.
                        switch (errorTypeCase) {
                            default: {
                                break;
                            }
                            case 2: {
                                errorType = MessageDb.ErrorType.SMTH_WRONG;
                                break parseErrorType;
                            }
                            case 1: {
                                errorType = MessageDb.ErrorType.PROCESS_IMAGE_FAILURE;
                                break parseErrorType;
                            }
                            case 0: {
                                errorType = MessageDb.ErrorType.NO_INTERNET;
                                break parseErrorType;
                            }
                        }
                        // Reached only for text that matched none of the three names; the
                        // exception aborts the whole query after finally closes the cursor.
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(errorTypeName));
                    }
                }
                // Unlike createdAt and updatedAt, the last message time gets no null check, so a
                // null column goes through millisToCalendar and its result is used unchecked.
                Calendar lastMessageCreatedAt = AppFactories.millisToCalendar(cursor.isNull(lMesCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(lMesCreatedAtIndex)));
                String idLocal = cursor.getString(idLocalIndex);
                String idRemote = cursor.getString(idRemoteIndex);
                ConversationDb.Type type = ConversationTypeMapper.fromValue(cursor.getString(typeIndex));
                boolean isRemote = cursor.getInt(isRemoteIndex) != 0;
                String question = cursor.getString(questionIndex);
                String answer = cursor.getString(answerIndex);
                String images = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                Calendar createdAt = AppFactories.millisToCalendar(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                // A null from millisToCalendar for either required timestamp throws
                // IllegalStateException for the whole query, not just for this row.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                Calendar updatedAt = AppFactories.millisToCalendar(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                }
                Long lastSyncMillis = null;
                if (!cursor.isNull(lastSyncMesAtIndex)) {
                    lastSyncMillis = cursor.getLong(lastSyncMesAtIndex);
                }
                Calendar lastSyncMesAt = AppFactories.millisToCalendar(lastSyncMillis);
                // Flag columns count any non-zero int as true, so 0 gives false and 1 gives true.
                boolean isHasInputImages = cursor.getInt(isHasInputImagesIndex) != 0;
                boolean isPinned = cursor.getInt(isPinnedIndex) != 0;
                ConversationDb conversationDb = new ConversationDb(idLocal, idRemote, type, isRemote, question, answer, images, createdAt, updatedAt, lastSyncMesAt, isHasInputImages, isPinned);
                // The third view argument is always null here; only the text, the last creation
                // time and the error type come from the row's extra columns.
                arrayList.add(new ConversationWithMessagesDbView(conversationDb, firstMessageText, null, lastMessageCreatedAt, errorType));
            } while (true);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The statement is released only here, so it stays held after call() returns, until this
     * object is finalized.
     */
    @Override
    public final void finalize() {
        this.roomStatement.release();
    }
}
