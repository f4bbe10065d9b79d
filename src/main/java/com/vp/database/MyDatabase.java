/*
 * Looks up a phone-number prefix in the MobileNumber table of a bundled SQLite database.
 * getMobileNoInfo tries the whole prefix and labels a hit as India; on a miss it passes the first
 * three characters to getUsaNo, which labels a hit as United States. Each query binds the prefix
 * as a parameter and returns null when no row matches.
 */
package com.vp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.fentara.mobiletracker.dao.Info;

public class MyDatabase extends SQLiteAssetHelper {

	private static final String DATABASE_NAME = "mobiletracker.db";
	private static final int DATABASE_VERSION = 2;
	public String TABLE = "MobileNumber";

	public String AREACODE = "AreaCode";
	public String ServiceProvier = "SeviceProvider";
	public String CITY = "City";

	public MyDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	public Info getMobileNoInfo(String areaCode) {

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(TABLE, new String[] { AREACODE, ServiceProvier, CITY }, AREACODE + "=?",
				new String[] { areaCode }, null, null, null, null);

		Info info = null;
		if (cursor != null && cursor.moveToFirst()) {
			// Columns are read by index in projection order: area code, provider, city.
			info = new Info(cursor.getString(0), cursor.getString(1), cursor.getString(2));
			info.countryName = "INDIA";
		}
		if (cursor != null) {
			cursor.close();
		}

		// Not found as an Indian prefix: retry with the first three digits as a US area code
		if (info == null) {
			// For "98765", a miss retries with "987"; input shorter than three characters makes
			// substring throw.
			info = getUsaNo(areaCode.substring(0, 3));
		}

		return info;
	}

	public Info getUsaNo(String areaCode) {

		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(TABLE, new String[] { AREACODE, ServiceProvier, CITY }, AREACODE + "=?",
				new String[] { areaCode }, null, null, null, null);

		Info info = null;
		if (cursor != null && cursor.moveToFirst()) {
			info = new Info(cursor.getString(0), cursor.getString(1), cursor.getString(2));
			info.countryName = "UNITED STATE";

		}
		if (cursor != null) {
			cursor.close();
		}
		return info;
	}

}
