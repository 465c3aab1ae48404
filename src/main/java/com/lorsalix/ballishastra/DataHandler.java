/*
 * Stores body-part readings in a local SQLite database with two tables of the same shape, one for
 * men and one for women, each row holding an id, a body part and its effect text. The constructor
 * creates both tables if they are absent. inserttest fills them with fixed rows, truncate empties
 * the men table, checkIfRowsExistsInTable counts the men rows, and getmen and getwomen read a
 * table into a list of string maps. Each method opens the database by name, does its work and
 * closes it before returning on success, so mydb and cursor hold only the last handle used.
 * Failures are caught and printed, never thrown to the caller.
 */
package com.lorsalix.ballishastra;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class DataHandler {
	/**
	 * Database file name passed to openOrCreateDatabase by every method; MODE_PRIVATE keeps the
	 * file private to the app.
	 */
	private static String DBNAME = "balli.db";
	private static final String TABLE1 = "men";
	private static final String TABLE2 = "women";
	/**
	 * Kept from construction so that each later call can reopen the database.
	 */
	Context c;
	/**
	 * Reassigned each time a method opens the database; only the most recent handle is held.
	 */
	private SQLiteDatabase mydb;
	Cursor cursor;
	/**
	 * Result of the last successful count. It starts at -1, so checkIfRowsExistsInTable returns -1
	 * if its first call fails before getCount, and returns the previous count if a later call
	 * fails.
	 */
	int cnt = -1;

	// -----------------Creating DB tables-----------------------------
	DataHandler(Context c) {
		this.c = c;
		try {
			mydb = c.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			// IF NOT EXISTS lets the constructor run again on an existing file without losing its
			// tables or rows. id is a plain INTEGER with no key constraint.
			mydb.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE1
					+ "` (`id` INTEGER ,`bodypart` TEXT,`effect` TEXT)");
			mydb.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE2
					+ "` (`id` INTEGER ,`bodypart` TEXT,`effect` TEXT)");
			// Closed right away; the other methods reopen the file themselves.
			mydb.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Inserts 16 fixed rows into men (ids 1 to 16) and 18 into women (ids 1 to 18), one statement
	 * each and with no transaction. If one statement fails, the rows before it stay stored and the
	 * rest are skipped. Nothing checks for existing rows, so each further call adds another copy
	 * of every row.
	 */
	public void inserttest() {
		try {
			mydb = c.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			mydb.execSQL("INSERT INTO `"
					+ TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(1, 'Head', 'Dispute or clash is on cards')");
			mydb.execSQL("INSERT INTO `"
					+ TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(2, 'Top Head', 'Afraid of death(Mrithyu bhayam)')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(3, 'Left eye', 'You have a good news')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(4, 'Right eye', 'You will be defeated')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(5, 'Right Cheek', 'You have a bad news')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(6, 'Left ear', 'You will win a lucky prize')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(7, 'Upper lip', 'Enemity with someone')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(8, 'Lower lip', 'You will win prize money')");
			mydb.execSQL("INSERT INTO `"
					+ TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(9, 'Both lips', 'Be ready for death news from your friends or relatives')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(10, 'Palms', 'You will lose money')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(11, 'Fingers ', 'Your friends will visit you')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(12, 'Right shoulder', 'Difficult time ahead')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(13, 'Left shoulder', 'You may face an insult')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(14, 'Moustache ', 'Difficult time ahead')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(15, 'Foot ', 'Difficult time ahead')");
			mydb.execSQL("INSERT INTO `" + TABLE1
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(16, 'Behind foot', 'Travel time')");

			// The women rows follow a different order from the men rows, and ListAdapWomen picks
			// its image by list position in this order.
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(1, 'Head ', 'There is a danger to your life')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(2, 'Left eye', 'Your husband loves you')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(3, 'Right eye', 'You are mentally tense')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(4, 'Breast ', 'You will be happy')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(5, 'Right Cheek', 'You are blessed with a male baby')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(6, 'Right ear', 'You will earn a lucky prize')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(7, 'Upper lip', 'Enemity with someone')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(8, 'Lower lip', 'You will buy new items')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(9, 'Both lips', 'You are going to face difficulties')");
			mydb.execSQL("INSERT INTO `"
					+ TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(10, 'Back ', 'Be ready for death news from your friends or relatives')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(11, 'Nails ', 'Someone will fight with you')");

			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(12, 'Palms ', 'You lose money')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(13, 'Right Hand', 'You will gain money')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(14, 'Left Hand', 'You are mentally disturbed')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(15, 'Fingers ', 'You will earn jewellery')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(16, 'Knees ', 'You will win friends')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(17, 'Right Leg', 'Destroy your enemies')");
			mydb.execSQL("INSERT INTO `" + TABLE2
					+ "` (`id`, `bodypart`, `effect`) VALUES"
					+ "(18, 'Toes ', 'You are blessed with a male baby')");

			mydb.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Deletes every row of the men table; the women table is left unchanged.
	 */
	public void truncate() {
		try {
			mydb = c.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			mydb.execSQL("DELETE FROM " + TABLE1);
			mydb.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts the men rows by running SELECT * and reading getCount; the women table is not
	 * counted. For example, after one inserttest on empty tables it returns 16, and after truncate
	 * it returns 0.
	 */
	protected int checkIfRowsExistsInTable() {
		try {
			mydb = c.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			cursor = mydb.rawQuery("SELECT * FROM " + TABLE1, null);

			cnt = cursor.getCount();

			cursor.close();
			mydb.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cnt;

	}

	/**
	 * Reads every men row into a list of maps keyed id, bodypart and effect, with id converted to
	 * a String. There is no ORDER BY, so rows come back in the order SQLite yields them, and the
	 * adapters and ListData tie images and positions to that order. On an empty table, moveToFirst
	 * leaves the cursor after the last row, so the loop never runs and the list stays empty. On an
	 * exception, the rows read so far are returned.
	 */
	public ArrayList<HashMap<String, Object>> getmen() {
		ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		try {
			mydb = c.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			cursor = mydb.rawQuery("SELECT * FROM " + TABLE1, null);

			cursor.moveToFirst();
			cursor.moveToFirst();
			while (cursor.isAfterLast() == false) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				// getColumnIndex looks up each column by name, so the column order in the table
				// does not matter.
				map.put("id", String.valueOf(cursor.getInt(cursor
						.getColumnIndex("id"))));
				map.put("bodypart", cursor.getString(cursor
						.getColumnIndex("bodypart")));
				map.put("effect", cursor.getString(cursor
						.getColumnIndex("effect")));
				rows.add(map);

				// Stepping past the final row makes isAfterLast true, which ends the loop.
				cursor.moveToNext();
			}

			cursor.close();
			mydb.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return rows;
	}

	

	/**
	 * Works like getmen but reads the women table; the order of its list drives the positions used
	 * by ListAdapWomen and ListData.
	 */
	public ArrayList<HashMap<String, Object>> getwomen() {
		ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		try {
			mydb = c.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
			cursor = mydb.rawQuery("SELECT * FROM " + TABLE2, null);

			cursor.moveToFirst();
			cursor.moveToFirst();
			while (cursor.isAfterLast() == false) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("id", String.valueOf(cursor.getInt(cursor
						.getColumnIndex("id"))));
				map.put("bodypart", cursor.getString(cursor
						.getColumnIndex("bodypart")));
				map.put("effect", cursor.getString(cursor
						.getColumnIndex("effect")));
				rows.add(map);

				cursor.moveToNext();
			}

			cursor.close();
			mydb.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return rows;
	}

}
