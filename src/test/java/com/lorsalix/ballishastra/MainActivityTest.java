/*
 * Runs MainActivity under Robolectric to check one-time seeding, that each button loads its own
 * list, and that a row tap sends an intent ListData can show.
 */
package com.lorsalix.ballishastra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void firstStartSeedsTheDatabaseOnce() {
		// The second launch sees a non-zero count and skips seeding, so the counts below must
		// still be the single-seed 16 and 18.
		start();
		start();
		DataHandler db = new DataHandler(RuntimeEnvironment.getApplication());
		assertEquals(16, db.checkIfRowsExistsInTable());
		assertEquals(18, db.getwomen().size());
	}

	@Test
	public void buttonsShowTheirLists() {
		MainActivity main = start();
		ListView lv = (ListView) main.findViewById(R.id.listView1);

		// Each click replaces the adapter, so the counts read after each click belong to that list
		// only.
		main.findViewById(R.id.men).performClick();
		assertEquals(16, lv.getAdapter().getCount());
		// Position 2 of the men list gives the third row, "Left eye", as in the adapter test.
		TextView row = (TextView) lv.getAdapter().getView(2, null, lv).findViewById(R.id.textView1);
		assertEquals("Left eye", row.getText().toString());

		main.findViewById(R.id.women).performClick();
		assertEquals(18, lv.getAdapter().getCount());
	}

	@Test
	public void tappingARowOpensItsDetail() {
		MainActivity main = start();
		main.findViewById(R.id.women).performClick();
		ListView lv = (ListView) main.findViewById(R.id.listView1);
		// Tapping row 3 of the women list must put 3 and "women" in the intent; ListData built
		// from it then shows the fourth women effect, "You will be happy".
		lv.performItemClick(null, 3, lv.getItemIdAtPosition(3));

		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ListData.class.getName(), next.getComponent().getClassName());
		assertEquals("women", next.getStringExtra("type"));
		assertEquals(3, next.getIntExtra("name", -1));
		// The started activity is built from the captured intent, since Robolectric does not
		// launch it.
		ListData detail = Robolectric.buildActivity(ListData.class, next).setup().get();
		assertEquals("You will be happy",
				((TextView) detail.findViewById(R.id.textView1)).getText().toString());
	}
}
