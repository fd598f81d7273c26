package com.dramerio.ninjaturtle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's 40 levels, each with a play flag. A new install has level 1 flagged 1 and the
 * others 0.
 */
public class myDatabase extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "game.db";
	private static final int DATABASE_VERSION = 1;
	private static final int LEVEL_COUNT = 40;

	public myDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE levels (level INTEGER PRIMARY KEY, play INTEGER NOT NULL)");
		for (int level = 1; level <= LEVEL_COUNT; level++) {
			ContentValues values = new ContentValues();
			values.put("level", level);
			values.put("play", level == 1 ? 1 : 0);
			db.insert("levels", null, values);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The highest level whose play flag equals the argument, or 0 when there is none.
	 */
	public int lastLevelPlayIs(int play) {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(level) FROM levels WHERE play = ?", new String[] { String.valueOf(play) });
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}
}
