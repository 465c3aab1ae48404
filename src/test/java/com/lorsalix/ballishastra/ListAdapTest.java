/*
 * Checks that both list adapters bind a seeded row's body part, effect and picture into the row
 * layout, one sample row per adapter.
 */
package com.lorsalix.ballishastra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAdapTest {

	static void assertRowView(ArrayAdapter<?> adapter, Activity activity, int position,
			String bodypart, String effect, int image) {
		// A null convertView forces a fresh row view; a ListView built on the activity serves as
		// the parent.
		View row = adapter.getView(position, null, new ListView(activity));
		assertEquals(bodypart, ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		assertEquals(effect, ((TextView) row.findViewById(R.id.textView2)).getText().toString());
		// The picture is checked by the resource id its background drawable was created from, so
		// the adapter must set it as the view background.
		assertEquals(image,
				shadowOf(row.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId());
	}

	@Test
	public void rowsBindTheirTextAndImage() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DataHandler db = new DataHandler(activity);
		db.inserttest();

		// Men row 2 is the third seeded row, "Left eye", and must carry the mlefteye drawable.
		assertRowView(new ListAdap(activity, db.getmen()), activity, 2, "Left eye",
				"You have a good news", R.drawable.mlefteye);
		assertRowView(new ListAdapWomen(activity, db.getwomen()), activity, 17, "Toes ",
				"You are blessed with a male baby", R.drawable.toes);
	}
}
