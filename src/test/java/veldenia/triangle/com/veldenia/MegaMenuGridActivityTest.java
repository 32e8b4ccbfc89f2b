/*
 * Drives the level menu under Robolectric. choose builds a fresh menu, sets the Sound box, clicks
 * a grid cell and returns the Intent that the menu started. The tests then check the static level,
 * or build the game from that Intent to see whether its music plays. It reuses
 * LoadTextureExampleTest's host setup, which also resets the shared statics.
 */
package veldenia.triangle.com.veldenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MegaMenuGridActivityTest {

	@Before
	public void setUp() {
		// The games built in soundBoxSwitchesMusic need the media info and accelerometer set up
		// there.
		new LoadTextureExampleTest().setUpHost();
	}

	/** Chooses a level on the launcher and returns the game it starts. */
	private static Intent choose(int position, boolean sound) {
		MegaMenuGridActivity menu = Robolectric.buildActivity(MegaMenuGridActivity.class).setup().get();
		CheckBox box = menu.findViewById(R.id.sound);
		// The box starts from the shared SettingsUtil.isSound, so it is clicked only when it
		// doesn't match already.
		if (box.isChecked() != sound) {
			box.performClick();
		}
		GridView levels = menu.findViewById(R.id.levels);
		assertEquals(15, levels.getAdapter().getCount());
		shadowOf(levels).performItemClick(position);
		assertTrue(menu.isFinishing());
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherStartsChosenLevel() {
		Intent game = choose(2, true);
		assertEquals(LoadTextureExample.class.getName(), game.getComponent().getClassName());
		assertEquals(3, LoadTextureExample.level);
	}

	@Test
	public void soundBoxSwitchesMusic() {
		Intent game = choose(0, false);
		assertTrue(!Robolectric.buildActivity(LoadTextureExample.class, game).setup().get().backgroundmusic.isPlaying());
		game = choose(0, true);
		assertTrue(Robolectric.buildActivity(LoadTextureExample.class, game).setup().get().backgroundmusic.isPlaying());
	}
}
