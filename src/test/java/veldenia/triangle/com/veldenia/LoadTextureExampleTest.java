/*
 * Drives the game activity under Robolectric, moving the main Looper's clock forward so that
 * engine ticks run, and sending touches to the game's view. Helpers read the private scene by
 * reflection and sort its balls by the number in each ball's first child. Each test sets the
 * static LoadTextureExample.level before it builds the activity, because that field, not the
 * Intent, picks the level. setUpHost resets the other shared statics.
 */
package veldenia.triangle.com.veldenia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoadTextureExampleTest {

	/**
	 * The host's parts: media info for Robolectric's MediaPlayer (a minute long, as its looping piles
	 * up events) and an accelerometer. The game's static state starts anew.
	 */
	@Before
	public void setUpHost() {
		// These statics outlive each test, so without the reset a previous test's Sound choice or
		// success flag would carry over.
		SettingsUtil.isSound = true;
		ResultScreenDynamicActivity.isSuccess = false;
		// The 0 is the preparation delay, so a player can be prepared and started at once.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Added so that getDefaultSensor in tiltKicksTappedBall finds an accelerometer.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	private static LoadTextureExample start(int level) {
		LoadTextureExample.level = level;
		// setup() takes the activity through create, start and resume, so the game is already
		// running when it is returned.
		return Robolectric.buildActivity(LoadTextureExample.class).setup().get();
	}

	private static void idle(long millis) {
		// Advances the paused main Looper's clock and runs every engine tick that falls due in
		// that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The balls on the scene, by the number on each. */
	private static List<Sprite> balls(LoadTextureExample game) {
		// The scene is private in the game, so it is read by reflection.
		Scene scene = ReflectionHelpers.getField(game, "mScene");
		List<Sprite> balls = new ArrayList<Sprite>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			// Children that are not Sprites are skipped; each Sprite is taken to hold its number
			// as a Text in its first child.
			if (scene.getChildByIndex(i) instanceof Sprite) {
				Sprite ball = (Sprite) scene.getChildByIndex(i);
				int number = Integer.parseInt(((Text) ball.getChildByIndex(0)).getText().toString());
				// Pads with nulls so that ball n lands at index n - 1 whatever order the balls
				// were attached in. A missing number leaves a null, which the tests check for.
				while (balls.size() < number) {
					balls.add(null);
				}
				balls.set(number - 1, ball);
			}
		}
		return balls;
	}

	/** Taps the ball's centre on the game's view, over which the 480x800 camera is stretched. */
	private static void tap(LoadTextureExample game, Sprite ball) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Example: a 64-wide ball at x 100 on a 960-pixel-wide view gives (100 + 32) * 960 / 480 =
		// 264.
		float x = (ball.getX() + ball.getWidth() / 2) * view.getWidth() / 480;
		float y = (ball.getY() + ball.getHeight() / 2) * view.getHeight() / 800;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static void assertResult(LoadTextureExample game, boolean success) {
		// getNextStartedActivity removes the Intent it returns, so it can be read only once per
		// start.
		Intent result = shadowOf(game).getNextStartedActivity();
		assertEquals(ResultScreenDynamicActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(success, ResultScreenDynamicActivity.isSuccess);
		assertTrue(game.isFinishing());
	}

	@Test
	public void levelShowsNumberedBallsAndCountsDown() {
		LoadTextureExample game = start(1);
		assertEquals(10, balls(game).size());
		assertFalse(balls(game).contains(null));
		idle(100);
		// Level 1 starts with 30 seconds. After 5.5 s in all, the text reads 25.
		assertEquals("Time:30", game.elapsedText.getText().toString());
		idle(5400);
		assertEquals("Time:25", game.elapsedText.getText().toString());

		game = start(15);
		assertEquals(80, balls(game).size());
		assertFalse(balls(game).contains(null));
		assertEquals(64f, balls(game).get(0).getWidth(), 0);
	}

	@Test
	public void descendingTapsWin() {
		LoadTextureExample game = start(1);
		// Before any physics step no other ball lies under ball 10's centre, so a second tap there hits nothing.
		Sprite ten = balls(game).get(9);
		tap(game, ten);
		tap(game, ten);
		// A correct tap deactivates the ball's body and takes its sprite off the scene, which
		// leaves 9 balls.
		assertFalse(((Body) ten.getUserData()).isActive());
		// Neither tap added a penalty.
		assertEquals(0, game.wrongTime, 0);
		assertEquals(9, balls(game).size());
		idle(1000);
		// Counting down from 9 keeps the order that ball 10 began, so none of these taps is wrong.
		for (int n = 9; n >= 1; n--) {
			tap(game, balls(game).get(n - 1));
			idle(100);
		}
		int remaining = shadowOf(game).peekNextStartedActivity().getIntExtra("remainingTime", -1);
		// 30 s is 300 tenths. About 1.9 s of idling passes (1000 ms plus nine 100 ms steps), which
		// leaves about 281, hence the 270 to 290 window.
		assertTrue("remainingTime " + remaining, remaining > 270 && remaining < 290);
		assertResult(game, true);
	}

	@Test
	public void wrongTapCostsFiveSeconds() {
		LoadTextureExample game = start(1);
		// On level 1 ball 10 is due first, so ball 1 is a wrong tap. The dialog names the number
		// that is due, and the phone vibrates for 500 ms.
		tap(game, balls(game).get(0));
		assertEquals(10, balls(game).size());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("10"));
		assertEquals(500, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		idle(100);
		// The 5-second penalty shows at once: 30 - 5 = 25.
		assertEquals("Time:25", game.elapsedText.getText().toString());

		// Clears the level 1 dialog, or getLatestAlertDialog would still return it below.
		ShadowAlertDialog.reset();
		game = start(2);
		tap(game, balls(game).get(0));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void timeOutEndsWithoutSuccess() {
		LoadTextureExample game = start(1);
		idle(29000);
		assertFalse(game.isFinishing());
		// 29 s leaves one second, and 1.1 s more passes the 30 s limit with room for the 16 ms
		// tick.
		idle(1100);
		assertResult(game, false);
		assertFalse(game.backgroundmusic.isPlaying());
	}

	@Test
	public void tiltKicksTappedBall() {
		LoadTextureExample game = start(1);
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { -2, 3, 0 }).build());
		Sprite ball = balls(game).get(9);
		tap(game, ball);
		Vector2 velocity = ((Body) ball.getUserData()).getLinearVelocity();
		// The kick takes the last tilt reading, scaled: x = -2 * 1850 = -3700 and y = 3 * 1550 =
		// 4650.
		assertEquals(2 * -1850, velocity.x, 0.01);
		assertEquals(3 * 1550, velocity.y, 0.01);
	}

	@Test
	public void backReturnsToMenu() {
		ActivityController<LoadTextureExample> controller = Robolectric.buildActivity(LoadTextureExample.class).setup();
		LoadTextureExample game = controller.get();
		game.onBackPressed();
		assertTrue(game.isFinishing());
		assertEquals(MegaMenuGridActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		controller.pause().stop().destroy();
		// Destroying the activity must release the music player, which puts it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.backgroundmusic).getState());
	}
}
