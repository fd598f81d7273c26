/*
 * Checks lastLevelPlayIs on a fresh database and holds flagLevelsUpTo, which GameActivityTest also
 * uses to set which levels count as played.
 */
package com.dramerio.ninjaturtle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

	/** Flags levels 1 to last with 1 and every other level with 0, as playing through them would. */
	static void flagLevelsUpTo(myDatabase db, int last) {
		// The comparison gives 1 or 0 per row, so one statement rewrites every flag: a last of 17
		// sets levels 1 to 17 to 1 and 18 to 40 to 0.
		db.getWritableDatabase().execSQL("UPDATE levels SET play = (level <= ?)", new Object[] { last });
	}

	@Test
	public void lastLevelPlayIsGivesTheHighestFlaggedLevel() {
		myDatabase db = new myDatabase(RuntimeEnvironment.getApplication());
		assertEquals(1, db.lastLevelPlayIs(1));
		assertEquals(40, db.lastLevelPlayIs(0));

		flagLevelsUpTo(db, 17);
		assertEquals(17, db.lastLevelPlayIs(1));

		flagLevelsUpTo(db, 0);
		assertEquals(0, db.lastLevelPlayIs(1));
	}
}
