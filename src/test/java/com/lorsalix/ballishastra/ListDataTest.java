/*
 * Opens ListData directly with a hand-built intent and checks that it shows the effect of the row
 * picked by type and position.
 */
package com.lorsalix.ballishastra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListDataTest {

	/**
	 * name carries a zero-based row position as an int, matching what MainActivity puts in its
	 * intent.
	 */
	static ListData open(String type, int name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListData.class)
				.putExtra("type", type).putExtra("name", name);
		return Robolectric.buildActivity(ListData.class, intent).setup().get();
	}

	@Test
	public void showsTheEffectOfTheChosenRow() {
		// Seeding is done by hand because ListData is started without MainActivity, which would
		// otherwise seed.
		new DataHandler(RuntimeEnvironment.getApplication()).inserttest();

		ListData women = open("women", 3);
		assertEquals("You will be happy",
				((TextView) women.findViewById(R.id.textView1)).getText().toString());
		// Only the presence of a background is checked here, not which drawable it is.
		assertNotNull(women.findViewById(R.id.imageView1).getBackground());

		ListData men = open("men", 0);
		assertEquals("Dispute or clash is on cards",
				((TextView) men.findViewById(R.id.textView1)).getText().toString());
	}
}
