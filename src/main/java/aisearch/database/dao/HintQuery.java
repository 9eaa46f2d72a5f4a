/*
 * Answers two kinds of query over the same statement, chosen by mode. Mode 0 returns every row as
 * a HintDb; any other mode returns the int in the first column of the first row. Both paths open
 * the cursor on the owner's database and close it in finally. The statement is released at
 * different times, though: at the end of call() for other modes, and from finalize for mode 0.
 */
package aisearch.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.cyridex.aisearch.database.AppDatabase_Impl;
import org.cyridex.aisearch.database.model.HintDb;
import org.cyridex.aisearch.database.model.TextLangDb;

public final class HintQuery implements Callable {
    public final int mode;
    public final ConversationDaoStatements owner;
    public final F2.A_2 roomStatement;

    public HintQuery(ConversationDaoStatements conversationDaoStatements, F2.A_2 arg, int n) {
        this.mode = n;
        this.owner = conversationDaoStatements;
        this.roomStatement = arg;
    }

    @Override
    public Object call() {
        ArrayList<HintDb> arrayList;
        switch (this.mode) {
            case 0: {
                Cursor cursor = z0.c_2.c0(this.owner.database, this.roomStatement, false);
                try {
                    int uidIndex = f3.f_2.h0(cursor, "uid");
                    int hintEnIndex = f3.f_2.h0(cursor, "hint_en");
                    arrayList = new ArrayList<>(cursor.getCount());
                    // Each row pairs its uid with a TextLangDb built from the hint_en text.
                    while (cursor.moveToNext()) {
                        String uid = cursor.getString(uidIndex);
                        String hintEn = cursor.getString(hintEnIndex);
                        TextLangDb textLangDb = new TextLangDb(hintEn);
                        arrayList.add(new HintDb(uid, textLangDb));
                    }
                }
                finally {
                    cursor.close();
                }
                return arrayList;
            }
        }
        AppDatabase_Impl database = this.owner.database;
        Cursor cursor = z0.c_2.c0(database, this.roomStatement, false);
        try {
            // With no rows the result is 0, so an empty result and a stored 0 look the same to the
            // caller.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        }
        finally {
            cursor.close();
            this.roomStatement.release();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only mode 0 releases here, since its call() leaves the statement held; other modes
        // already called release() in call() and just defer to super.finalize().
        switch (this.mode) {
            default: {
                super.finalize();
                return;
            }
            case 0: 
        }
        this.roomStatement.release();
    }
}
