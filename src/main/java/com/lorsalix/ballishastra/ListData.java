/*
 * Shows the effect text of one chosen row on a detail screen. onCreate reads two extras from the
 * launching intent. type picks the table: men if it equals men ignoring case, women otherwise. The
 * int name gives the position in that table's list. The screen loads the whole table through
 * DataHandler, shows the effect at that position and sets the image. Nothing here is caught, so a
 * missing type or a position outside the list stops the activity with an exception.
 */
package com.lorsalix.ballishastra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListData extends Activity {
	TextView tv;
	ImageView im;
	DataHandler db;
	String type;
	ArrayList<HashMap<String, Object>> ls;
	int value;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listdetails);

		Intent ab = getIntent();
		// If the intent carries no extras, getExtras returns null and this line throws. A missing
		// type yields null, and the comparison below then throws.
		type = ab.getExtras().getString("type");
		// A missing name defaults to 0, the first row. The value is a list position, not the id
		// column: position 0 holds id 1.
		value = ab.getExtras().getInt("name");

		// A new DataHandler is built here, which also creates both tables if they do not exist
		// yet.
		if (db == null) {
			db = new DataHandler(this);
		}

		// Any type other than men, in any letter case, reads the women table.
		if (type.equalsIgnoreCase("men")) {
			ls = db.getmen();

		} else {
			ls = db.getwomen();
		}

		tv = (TextView) findViewById(R.id.textView1);
		im = (ImageView) findViewById(R.id.imageView1);

		// get(value) throws when value is negative or not below the row count. For example, 16 is
		// out of range for men after a single inserttest, and any value fails on an empty table.
		tv.setText(ls.get(value).get("effect").toString());

		// Every branch below sets this same drawable, so the image does not depend on type or
		// value.
		im.setBackgroundResource(R.drawable.ic_launcher);
		im.setBackgroundResource(R.drawable.ic_launcher);

		if (type.equalsIgnoreCase("men")) {
			if (value == 0) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 1) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 2) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 3) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 4) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 5) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 6) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 7) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 8) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 9) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 10) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 11) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 12) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 13) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 14) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 15) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			}
		} else {
			if (value == 0) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 1) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 2) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 3) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 4) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 5) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 6) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 7) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 8) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 9) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 10) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 11) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 12) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 13) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 14) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 15) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 16) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			} else if (value == 17) {
				im.setBackgroundResource(R.drawable.ic_launcher);
			}
		}
		
		
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the menu inflated above be shown.
		return true;
	}

}
