/*
 * Checks DataHandler on the Robolectric database: seeding fills 16 men and 18 women rows in id
 * order, and truncate clears only the men rows. Each test relies on starting from an empty
 * database, as the first assert in the insert test shows.
 */
package com.lorsalix.ballishastra;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataHandlerTest {

	/**
	 * Rows are compared by key through assertEquals, so an id must be the String "1", not the int
	 * 1, to pass.
	 */
	static void assertRow(HashMap<String, Object> row, String id, String bodypart, String effect) {
		assertEquals(id, row.get("id"));
		assertEquals(bodypart, row.get("bodypart"));
		assertEquals(effect, row.get("effect"));
	}

	@Test
	public void insertFillsBothTablesInOrder() {
		DataHandler db = new DataHandler(RuntimeEnvironment.getApplication());
		assertEquals(0, db.checkIfRowsExistsInTable());
		db.inserttest();
		// The count after seeding equals the men row count, 16, not the 34 rows of both tables
		// together.
		assertEquals(16, db.checkIfRowsExistsInTable());

		ArrayList<HashMap<String, Object>> men = db.getmen();
		assertEquals(16, men.size());
		assertRow(men.get(0), "1", "Head", "Dispute or clash is on cards");
		assertRow(men.get(15), "16", "Behind foot", "Travel time");

		ArrayList<HashMap<String, Object>> women = db.getwomen();
		assertEquals(18, women.size());
		// The trailing spaces in the women body parts are part of the stored text and must stay in
		// the expected values.
		assertRow(women.get(3), "4", "Breast ", "You will be happy");
		assertRow(women.get(17), "18", "Toes ", "You are blessed with a male baby");
	}

	@Test
	public void truncateEmptiesOnlyTheMenTable() {
		DataHandler db = new DataHandler(RuntimeEnvironment.getApplication());
		db.inserttest();
		db.truncate();
		// The count reads 0 here while the women table still holds 18 rows.
		assertEquals(0, db.checkIfRowsExistsInTable());
		assertEquals(0, db.getmen().size());
		assertEquals(18, db.getwomen().size());
	}
}
