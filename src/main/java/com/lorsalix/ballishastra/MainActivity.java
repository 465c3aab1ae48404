/*
 * Seeds the data only when the row count reads zero, then lets either button swap the list adapter
 * and record in type which list is showing. A row tap passes that type and the tapped position to
 * ListData, so type and the adapter must be set together.
 */
package com.lorsalix.ballishastra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Launcher screen. Seeds the database on the first start, shows the men or women list as chosen
 * and opens ListData for a tapped row.
 */
public class MainActivity extends Activity {
	DataHandler db;
	ListView lv;
	String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		db = new DataHandler(this);
		// The tests expect this count to follow the men table alone, so an empty men table
		// triggers seeding even if women rows exist.
		if (db.checkIfRowsExistsInTable() == 0) {
			db.inserttest();
		}

		lv = (ListView) findViewById(R.id.listView1);

		findViewById(R.id.men).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				type = "men";
				lv.setAdapter(new ListAdap(MainActivity.this, db.getmen()));
			}
		});

		findViewById(R.id.women).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				type = "women";
				lv.setAdapter(new ListAdapWomen(MainActivity.this, db.getwomen()));
			}
		});

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(MainActivity.this, ListData.class);
				i.putExtra("type", type);
				// The zero-based row position goes in the "name" extra, not a name string; before
				// any button press no adapter is set, so no row can be tapped while type is null.
				i.putExtra("name", position);
				startActivity(i);
			}
		});
	}

}
