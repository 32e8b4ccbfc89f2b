/*
 * Shows the result screen after a win and after a time-out, then checks its texts and where each
 * button leads. show sets the static level and success flag that the screen reads in onCreate, and
 * passes the remaining time in the Intent. click presses a button and gives the class of the
 * activity it starts.
 */
package veldenia.triangle.com.veldenia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenDynamicActivityTest {

	private static ResultScreenDynamicActivity show(boolean success, Intent intent) {
		// Level 4 sits well below the last level, so a win leads on to 5.
		ResultScreenDynamicActivity.level = 4;
		ResultScreenDynamicActivity.isSuccess = success;
		return Robolectric.buildActivity(ResultScreenDynamicActivity.class, intent).setup().get();
	}

	private static String text(ResultScreenDynamicActivity result, int view) {
		return ((TextView) result.findViewById(view)).getText().toString();
	}

	/** Clicks the button and returns the class of the activity it starts. */
	private static String click(ResultScreenDynamicActivity result, int button) {
		result.findViewById(button).performClick();
		assertTrue(result.isFinishing());
		return shadowOf(result).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void successOffersNextLevel() {
		// 123 tenths of a second are shown as 12.3 s.
		ResultScreenDynamicActivity result = show(true, new Intent().putExtra("remainingTime", 123));
		// onCreate clears the flag once it has read it.
		assertFalse(ResultScreenDynamicActivity.isSuccess);
		assertEquals("Level 4 cleared with 12.3 s left", text(result, R.id.result));
		assertEquals("Next level", text(result, R.id.next_level));
		assertEquals(LoadTextureExample.class.getName(), click(result, R.id.next_level));
		assertEquals(5, LoadTextureExample.level);
	}

	@Test
	public void timeOutOffersSameLevelAndMenu() {
		ResultScreenDynamicActivity result = show(false, new Intent());
		assertEquals("Time is up on level 4", text(result, R.id.result));
		assertEquals("Try again", text(result, R.id.next_level));
		assertEquals(LoadTextureExample.class.getName(), click(result, R.id.next_level));
		// A time-out retries the same level, 4, rather than moving on.
		assertEquals(4, LoadTextureExample.level);

		// A fresh screen is needed because click finished the first one.
		assertEquals(MegaMenuGridActivity.class.getName(), click(show(false, new Intent()), R.id.menu));
	}
}
