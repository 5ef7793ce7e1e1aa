/*
 * SQLite helper for qrcodes.db at schema version 1. onCreate makes one table with an
 * auto-increment id, the code text and the scan time stored as text.
 */
package com.welderio.school.geetanjali.qrreader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of scanned QR codes.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "qrcodes.db";
    public static final String TABLE_NAME = "tbl_qrcodes_data";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, qrcode TEXT, scanned_at TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it, so stored scans do not survive an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
