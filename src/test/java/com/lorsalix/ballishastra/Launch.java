/*
 * Drives the app from system properties instead of assertions. It launches MainActivity,
 * optionally taps a button found by its label in the view tree, then optionally taps a list row
 * and builds ListData from the intent MainActivity fired. Whatever screen results has its TextView
 * text printed and its window drawn into a bitmap.
 */
package com.lorsalix.ballishastra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, under Robolectric: mvn -B -q test -Dtest=Launch, with
 * -Dtap=Men or -Dtap=Women to tap that button, and -Drow=N to tap that list row. Prints the text
 * on the screen and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity shown = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
		String tap = System.getProperty("tap"), row = System.getProperty("row");
		if (tap != null) {
			// button returns null when no TextView carries exactly that label, so a misspelled or
			// wrongly cased -Dtap fails here with a NullPointerException.
			button(shown.getWindow().getDecorView(), tap).performClick();
			if (row != null) {
				ListView lv = (ListView) shown.findViewById(R.id.listView1);
				int position = Integer.parseInt(row);
				lv.performItemClick(null, position, lv.getItemIdAtPosition(position));
				// Robolectric does not start the next activity itself; the intent is read back
				// from the shadow and built by hand, so the output shows ListData.
				Intent next = shadowOf(shown).getNextStartedActivity();
				shown = Robolectric.buildActivity(ListData.class, next).setup().visible().get();
			}
		}
		// Runs any queued main-thread work so the screen is settled before its text is printed and
		// it is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = shown.getWindow().getDecorView();
		print(screen);
		// Width and height come from the laid-out decor view; createBitmap throws if either is
		// zero.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// FileOutputStream does not create the target directory, so it must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Depth-first search in child order; returns the first TextView, buttons included, whose text
	 * equals label, or null.
	 */
	static View button(View view, String label) {
		if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = button(((ViewGroup) view).getChildAt(i), label);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Walks the tree in the same depth-first order, parents before children, printing one line per
	 * TextView, including buttons and list row text.
	 */
	static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
