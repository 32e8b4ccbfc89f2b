/*
 * Runs one level of a tap-in-order game. A portrait scene fills with numbered physics balls that
 * roll as the device tilts, and the player must tap them from the highest number down to 1 before
 * the countdown ends. The static level drives each step in the engine's lifecycle order:
 * onCreateEngineOptions picks the ball count and time limit, onCreateResources loads music and
 * fonts, and onCreateScene builds the walls, the balls and a repeating timer. Taps go through
 * onAreaTouched, which compares the ball's number with TEMP_MAX, removes correct balls and adds a
 * time penalty for wrong ones. The timer and the last correct tap both end the activity by opening
 * ResultScreenDynamicActivity, passing state through its static fields.
 */
package veldenia.triangle.com.veldenia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.RepeatingSpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.math.MathUtils;

/**
 * Acts as its own listener for accelerometer, scene and area touches; the registrations in
 * onCreateScene connect these callbacks to the engine.
 */
public class LoadTextureExample extends SimpleBaseGameActivity implements IAccelerationListener, IOnSceneTouchListener, IOnAreaTouchListener {
	AlertDialog alertDialog;
	AlertDialog.Builder alertDialogBuilder;
	Context activity;
	/**
	 * Fixed camera size in scene units, which FillResolutionPolicy stretches to the screen, so all
	 * wall, ball and grid positions use this 480 by 800 space.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	private BitmapTextureAtlas mBitmapTextureAtlas;
	Text elapsedText;
	Text mGameOverText;
	private BitmapTextureAtlas watchAtlas;
	TiledTextureRegion mTextureRegion, watch;

	/**
	 * Static fonts are rebuilt each time onCreateResources runs; mFont labels the balls and mFont2
	 * draws the white countdown.
	 */
	private static Font mFont, mFont9;
	private static Font mFont2;
	private PhysicsWorld mPhysicsWorld;
	private Scene mScene;
	MediaPlayer backgroundmusic, bubbleSound, bubbleFailSound;
	/**
	 * Static, so it outlives this activity instance; it selects the ball count, time limit,
	 * background, ball size and layout, and is copied into ResultScreenDynamicActivity.
	 */
	static int level = 1;
	int[][] bigBall = new int[3][5];
	/**
	 * stimeInt holds the remaining time in tenths of a second for the result screen; timeLimit is
	 * the level's countdown in seconds.
	 */
	int stimeInt, time, timeLimit;
	/**
	 * wrongTime collects penalty seconds that the timer adds to engine time; timeOut is that
	 * penalised elapsed time, recomputed on every tick.
	 */
	float wrongTime = 0, timeOut = 0;
	/**
	 * Ball count for the current level; it is static, so it keeps its last value between activity
	 * instances.
	 */
	private static int MAX = 10;
	/**
	 * The next number that must be tapped; the initializer copies MAX before onCreateEngineOptions
	 * changes it, so it is reassigned there.
	 */
	private int TEMP_MAX = MAX;

	/**
	 * Latest accelerometer readings; the starting value of 100 only matters for a tap made before
	 * the first sensor event, where it scales the tap velocity.
	 */
	private float mGravityX = 100, mGravityY = 100;
	/**
	 * Counts the balls added and is only ever incremented.
	 */
	private int mFaceCount = 0;

	@Override
	public EngineOptions onCreateEngineOptions() {
		alertDialogBuilder = new AlertDialog.Builder(this);
		bubbleSound = MediaPlayer.create(this, R.raw.blop_bubble);
		bubbleFailSound = MediaPlayer.create(this, R.raw.bubble_fail);
		ResultScreenDynamicActivity.level = level;
		// Each level adds five balls (10 at level 1, 80 at level 15) and lengthens the countdown;
		// a level outside 1 to 15 leaves the static MAX at whatever it was last set to.
		if (level == 1) {
			MAX = 10;
			timeLimit = 30;
		}
		else if (level == 2) {
			MAX = 15;
			timeLimit = 40;
		}
		else if (level == 3) {
			MAX = 20;
			timeLimit = 50;
		}
		else if (level == 4) {
			MAX = 25;
			timeLimit = 60;
		}
		else if (level == 5) {
			MAX = 30;
			timeLimit = 80;
		}
		else if (level == 6) {
			MAX = 35;
			timeLimit = 100;
		}
		else if (level == 7) {
			MAX = 40;
			timeLimit = 120;
		}
		else if (level == 8) {
			MAX = 45;
			timeLimit = 140;
		}
		else if (level == 9) {
			 MAX=50;
			 timeLimit = 160;
		}
		else if (level == 10) {
			 MAX=55;
			 timeLimit = 180;
		}
		else if (level == 11) {
			 MAX=60;
			 timeLimit = 190;
		}
		else if (level == 12) {
			 MAX=65;
			 timeLimit = 200;
		}
		else if (level == 13) {
			 MAX=70;
			 timeLimit = 210;
		}
		else if (level == 14) {
			 MAX=75;
			 timeLimit = 220;
		}
		else if (level == 15) {
			 MAX=80;
			 timeLimit = 230;
		}

		// Resets the countdown target to the new MAX, since the field initializer copied the old
		// static value.
		TEMP_MAX = MAX;

		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Portrait with sensor rotation; the fill policy stretches the 480 by 800 camera across
		// the whole display.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR, new FillResolutionPolicy(), camera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources() {
		// The player is created even when sound is off, because onDestroy and both end-of-level
		// paths call it unconditionally.
		backgroundmusic = MediaPlayer.create(this, R.raw.backgroundmusic);
		if (SettingsUtil.isSound) {
			backgroundmusic.setLooping(true);
			backgroundmusic.start();
		}

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		FontFactory.setAssetBasePath("font/");

		// texture use for font
		BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(this.getTextureManager(), 256, 512, TextureOptions.BILINEAR);
		BitmapTextureAtlas fontTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 256, 512, TextureOptions.BILINEAR);
		// Uses a smaller label font from level 5 up, matching the switch from 96 to 64 pixel balls
		// in onCreateScene.
		int fontSize = level < 5 ? 48 : 24;
		// mFont and mFont9 share one 256 by 512 atlas, so their glyphs must fit in it together;
		// mFont2 gets its own atlas.
		mFont = FontFactory.createFromAsset(this.getFontManager(), fontTexture, this.getAssets(), "VniWhimsy.ttf", fontSize, true, Color.parseColor("#1A4A61"));
		mFont9 = FontFactory.createFromAsset(this.getFontManager(), fontTexture, this.getAssets(), "BirdyGame.ttf", 24, true, Color.parseColor("#1A4A61"));

		mFont.load();
		mFont9.load();
		mFont2 = FontFactory.createFromAsset(this.getFontManager(), fontTexture2, this.getAssets(), "VniWhimsy.ttf", 48, true, Color.WHITE);
		mFont2.load();
	}

	@Override
	public Scene onCreateScene() {
		// Starts with ordinary downward gravity (positive y points down the screen);
		// onAccelerationChanged replaces it with device readings once the sensor reports.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0f, SensorManager.GRAVITY_EARTH), false);
		this.enableAccelerationSensor(this);
		final RepeatingSpriteBackground spriteBackground;
		// Picks gfx/bglvlN.png for levels 1 to 15 and falls back to the level 1 image for any
		// other level.
		if (level == 1) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl1.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 2) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl2.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 3) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl3.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 4) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl4.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 5) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl5.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 6) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl6.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 7) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl7.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 8) {
			spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH, CAMERA_HEIGHT, this.getTextureManager(), AssetBitmapTextureAtlasSource.create(this.getAssets(), "gfx/bglvl8.png"),
					this.getVertexBufferObjectManager());
		}
		else if (level == 9) {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl9.png"), this.getVertexBufferObjectManager());
			 }
		 else if (level == 10) {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl10.png"), this.getVertexBufferObjectManager());
			 }
		 else if (level == 11) {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl11.png"), this.getVertexBufferObjectManager());
			 }
		 else if (level == 12) {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl12.png"), this.getVertexBufferObjectManager());
			 }
		 else if (level == 13) {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl13.png"), this.getVertexBufferObjectManager());
			 }
		 else if (level == 14) {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl14.png"), this.getVertexBufferObjectManager());
			 }
			 else if (level == 15) {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl15.png"), this.getVertexBufferObjectManager());
			 }
			 
		 else {
			 spriteBackground = new RepeatingSpriteBackground(CAMERA_WIDTH,
			 CAMERA_HEIGHT, this.getTextureManager(),
			 AssetBitmapTextureAtlasSource.create(this.getAssets(),
			 "gfx/bglvl1.png"), this.getVertexBufferObjectManager());
			 }
		mScene = new Scene();
		mScene.setBackground(spriteBackground);
		mScene.setOnSceneTouchListener(this);

		// Walls
		final VertexBufferObjectManager vertexBufferObjectManager = this.getVertexBufferObjectManager();
		// Four strips, 2 units thick, along the camera edges become static bodies that keep the
		// balls on screen.
		final Rectangle ground = new Rectangle(0, CAMERA_HEIGHT - 2, CAMERA_WIDTH, 2, vertexBufferObjectManager);
		final Rectangle roof = new Rectangle(0, 0, CAMERA_WIDTH, 2, vertexBufferObjectManager);
		final Rectangle left = new Rectangle(0, 0, 2, CAMERA_HEIGHT, vertexBufferObjectManager);
		final Rectangle right = new Rectangle(CAMERA_WIDTH - 2, 0, 2, CAMERA_HEIGHT, vertexBufferObjectManager);

		// Density 0, elasticity 0.5 and friction 0.5; static bodies ignore density.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(mPhysicsWorld, ground, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);

		mScene.attachChild(ground);
		mScene.attachChild(roof);
		mScene.attachChild(left);
		mScene.attachChild(right);

		// Registering the world as an update handler steps the simulation every frame; without it
		// the bodies, and so the connected sprites, would not move.
		mScene.registerUpdateHandler(mPhysicsWorld);
		mScene.setOnAreaTouchListener(this);

		// Sprite
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Levels below 5 use the 96 pixel ball and later levels the 64 pixel one so more balls
		// fit; addFace reads mTextureRegion, so it must be set before any ball is added.
		if (level < 5) {
			mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 96, 96, TextureOptions.BILINEAR);
			mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlas, this, "96_shiny_ball_3.png", 0, 0, 1, 1);
			
		} else {
			mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 64, 64, TextureOptions.BILINEAR);
			mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlas, this, "64_shiny_ball_3.png", 0, 0, 1, 1);
		}		
		mBitmapTextureAtlas.load();

		float randomX = (CAMERA_WIDTH - mTextureRegion.getWidth()) * MathUtils.RANDOM.nextFloat();
		float randomY = (CAMERA_HEIGHT - mTextureRegion.getHeight()) * MathUtils.RANDOM.nextFloat();

		// Add the numbered balls; distinct random numbers are drawn alongside
		Random backgroundNumberRandom = new Random();
		ArrayList<Integer> number = new ArrayList<Integer>();
		int backgroundNum;

		/*
		 * Check the level.
		 * If level is less than 8, call the code in if-block.
		 * If level is 8 or more, call the code in else-block.
		 * */
		if (level < 8) {
			// Lays balls out in columns 70 units apart, with 6 rows 60 units apart, numbering them
			// from 1 until MAX is reached. Level 1 has 3 columns, or 18 slots, and stops after 10
			// balls.
			int tempCount = 1;
			for (int i = 0; i <= level * 2; i++) {
				if (tempCount > MAX) {
					break;
				}
				for (int j = 0; j < 6; j++) {
					if (tempCount > MAX) {
						break;
					}
					// Draws a value from 1 to MAX that is not yet in number; the loop ends because
					// tempCount caps the draws at MAX and there are exactly MAX candidates.
					do {
						backgroundNum = backgroundNumberRandom.nextInt(MAX + 1);
					} while (number.contains(backgroundNum) || backgroundNum == 0);
					number.add(backgroundNum);
					addFace(i * 70, j * 60, tempCount);
					tempCount++;
				}
			}
		} else {
			// From level 8 on, each column holds 13 rows, reaching 720 units down; level 8 places
			// its 45 balls in four columns of 13, 13, 13 and 6.
			int tempCount = 1;
			for (int i = 0; i <= level; i++) {
				if (tempCount > MAX) {
					break;
				}
				for (int j = 0; j < 13; j++) {
					if (tempCount > MAX) {
						break;
					}
					do {
						backgroundNum = backgroundNumberRandom.nextInt(MAX + 1);
					} while (number.contains(backgroundNum) || backgroundNum == 0);
					number.add(backgroundNum);
					addFace(i * 70, j * 60, tempCount);
					tempCount++;
				}
			}
		}

		// A capacity of 22 characters bounds the longest time string that setText can show.
		elapsedText = new Text(0, 0, mFont2, "Time:", 22, this.getVertexBufferObjectManager());
		mScene.attachChild(elapsedText);

		// Runs every 0.05 seconds for as long as the scene lives.
		mScene.registerUpdateHandler(new TimerHandler(0.05f, true, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {

				// The tenths count i is taken before the penalty is added, so stimeInt is not
				// reduced by wrong hits.
				timeOut = mEngine.getSecondsElapsedTotal();
				int i = (int) (timeOut * 10);
				timeOut = timeOut + wrongTime;
				String strtime = String.valueOf(timeOut);
				// Cuts the decimal string at the point to get whole seconds, which truncates
				// rather than rounds.
				strtime = strtime.substring(0, strtime.indexOf('.'));
				elapsedText.setText(getString(R.string.time) + (timeLimit - Integer.parseInt(strtime)));
				// Example: with timeLimit 30, 12.34 engine seconds and one wrong hit, i is 123,
				// timeOut is 17.34, the label shows 13 and stimeInt is 300 - 123 = 177.
				stimeInt = (timeLimit * 10) - i;
				// Time is up once the shown remaining seconds reach zero or less, which penalties
				// bring sooner; the result screen opens without isSuccess being set here.
				if ((timeLimit - Integer.parseInt(strtime)) <= 0) {

					mScene.detachChildren();
					Intent intent = new Intent(LoadTextureExample.this, ResultScreenDynamicActivity.class);
					backgroundmusic.stop();
					startActivity(intent);
					mEngine.stop();
					finish();
					
				}
			}
		}));
		
		return mScene;
	}

	/*
	 * To add watch on panel
	 * 
	 * */
	private void addWatch(int x, int y) {
		mFaceCount++;
		PhysicsFactory.createFixtureDef(1f, 0.5f, 0.5f);

		final Sprite mFace = new TiledSprite(-64, -64, watch, this.getVertexBufferObjectManager());
		System.out.println("Face px --->" + x + "  " + y);
		mFace.setPosition(x, y);
		mScene.registerTouchArea(mFace);
		mScene.attachChild(mFace);
	}

	/**
	 * Creates one dynamic ball at pX, pY with its number as a child Text; onAreaTouched relies on
	 * that Text being child 0 and on the body being stored as user data.
	 */
	private void addFace(float pX, float pY, int num) {
		mFaceCount++;
		final FixtureDef FACE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1f, 0.5f, 0.5f);

		final Sprite mFace = new TiledSprite(-64, -64, mTextureRegion, this.getVertexBufferObjectManager());
		System.out.println("Face px --->" + pX + "  " + pY);
		mFace.setPosition(pX, pY);
		
		// Levels 5 to 12 enlarge the 64 pixel ball slightly; every other level draws it at natural
		// size.
		if (level >= 5 && level <= 8) {
			mFace.setScale(1.2f);
		}else if(level >= 9 && level <= 12){
			mFace.setScale(1.1f);
		}
				
		// Created empty with room for 8 characters; the offsets below move two-digit labels, for
		// example 9 and up use 50 instead of 30 with the large font.
		Text text = new Text(0, 0, mFont, "", 8, this.getVertexBufferObjectManager());
		if(level<5){
			if(num<9){
				text.setPosition((mFace.getWidth() - 30) / 2, (mFace.getHeight() - text.getHeight()) / 2);
			}else{
				text.setPosition((mFace.getWidth() - 50) / 2, (mFace.getHeight() - text.getHeight()) / 2);
			}
			
		}else{
			
		
			if(num<9){
				text.setPosition((mFace.getWidth() - 30) / 2, (mFace.getHeight() - text.getHeight()) / 2);
			}else{
				text.setPosition((mFace.getWidth() - 20) / 2, (mFace.getHeight() - text.getHeight()) / 2);
			}
			
		}
		mFace.attachChild(text);
		// 9 is drawn as "09", matching the two-digit offset chosen for it above; Integer.parseInt
		// in onAreaTouched still reads it back as 9.
		if(num==9){
			text.setText("0" + String.valueOf(num));
		}else {
			
			text.setText(String.valueOf(num));
		}
		
		final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, mFace, BodyType.DynamicBody, FACE_FIXTURE_DEF);
		// Copies the body's position and rotation onto the sprite on each physics step.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mFace, body, true, true));
		// Stores the body on the sprite so onAreaTouched can reach it from the touched area.
		mFace.setUserData(body);

		mScene.registerTouchArea(mFace);
		mScene.attachChild(mFace);
	}

	/**
	 * Loads a balloon image into a 32 by 32 atlas and places it at a random spot in the camera,
	 * with no physics body.
	 */
	private void loadNewTexture() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		int bmpSize;
		bmpSize = 64;
		mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), bmpSize / 2, bmpSize / 2, TextureOptions.BILINEAR);
		ITextureRegion textureBalloon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, "baloon64.png", 0, 0);

		mBitmapTextureAtlas.load();

		float randomX = (CAMERA_WIDTH - textureBalloon.getWidth()) * MathUtils.RANDOM.nextFloat();
		float randomY = (CAMERA_HEIGHT - textureBalloon.getHeight()) * MathUtils.RANDOM.nextFloat();

		Sprite sprite = new Sprite(randomX, randomY, textureBalloon, this.getVertexBufferObjectManager());
		this.mScene.attachChild(sprite);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent, ITouchArea areaBalloon, float pX, float pY) {
		// Only the initial press counts, so dragging over a ball or releasing it does nothing.
		if (pTouchEvent.isActionDown()) {
			Sprite mFace = (Sprite) areaBalloon;

			Body mFaceBody = (Body) mFace.getUserData();

			// Every tap, right or wrong, flings the ball with a velocity scaled from the current
			// accelerometer readings, with x negated.
			Vector2 velocity = Vector2Pool.obtain(mGravityX * -1850, mGravityY * 1550);
			mFaceBody.setLinearVelocity(velocity);
			Vector2Pool.recycle(velocity);

			// Reads the ball's number back from its label, so the first child must be the Text
			// that addFace attached.
			int currentVal = Integer.parseInt(((Text) mFace.getChildByIndex(0)).getText().toString());
			// Balls must be hit in descending order: TEMP_MAX starts at MAX and drops by one with
			// each correct hit.
			if (currentVal == TEMP_MAX) {
				
				if(SettingsUtil.isSound){
					bubbleSound.seekTo(0);
					bubbleSound.start();
				}
				
				// Removing the touch area and deactivating the body takes the ball out of both
				// input and the simulation, so it can no longer be hit or collide.
				mScene.detachChild(mFace);
				mScene.unregisterTouchArea(mFace);
				mFaceBody.setActive(false);
				TEMP_MAX--;
				// The last ball is number 1; hitting it sends the remaining tenths of a second and
				// the success flag to the result screen.
				if (TEMP_MAX == 0) {
					mScene.detachChildren();
					Intent i = new Intent(this, ResultScreenDynamicActivity.class);
					i.putExtra("remainingTime", stimeInt);
					ResultScreenDynamicActivity.isSuccess = true;
					ResultScreenDynamicActivity.level = level;
					backgroundmusic.stop();
					startActivity(i);
					mEngine.stop();
					finish();
				}
			} else{
				
				
				// With sound on, a wrong hit stops the looping background music for the rest of
				// the level and plays the fail sound; exceptions from the players are ignored.
				if (SettingsUtil.isSound) {
					try {
						backgroundmusic.stop();
						bubbleFailSound.seekTo(0);
						bubbleFailSound.start();
					}
					catch (Exception e) {
						
						
					}
				}
				// Only on level 1 does a dialog tell the player which number to hit next;
				// runOnUiThread is used because Android dialogs must be shown from the UI thread.
				if (level == 1) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							alertDialogBuilder.setTitle(R.string.go_reverse).setMessage(getString(R.string.wrong_hit_go_reverse) + TEMP_MAX).setCancelable(false)
									.setNegativeButton(R.string.got_it, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								

								}
							});

							alertDialog = alertDialogBuilder.create();
							alertDialog.show();

						}

					});
				}
				// Vibrates for 500 milliseconds on every wrong hit.
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(500);

				// Each wrong hit costs five seconds
				wrongTime = wrongTime + 5;
				
			}
			return true;
		}

		return false;
	}

	/**
	 * Sleeps one second per step for 60 steps and writes the count into elapsedText each time.
	 */
	class Mythread implements Runnable {

		@Override
		public void run() {
			for (int i = 0; i < 60; i++) {

				try {
					Thread.sleep(1000);
				}
				catch (InterruptedException e) {
					e.printStackTrace();
				}
				elapsedText.setText("Seconds elapsed: " + i);
			}
		}
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {

	}

	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		// Raw accelerometer values become the physics gravity directly, so tilting the device
		// moves the balls; the same values scale the tap velocity in onAreaTouched.
		mGravityX = pAccelerationData.getX();
		mGravityY = pAccelerationData.getY();

		// A pooled vector avoids allocating a new one on every sensor event.
		Vector2 gravity = Vector2Pool.obtain(mGravityX, mGravityY);
		this.mPhysicsWorld.setGravity(gravity);
		Vector2Pool.recycle(gravity);

	}

	// On every touch
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returns false so scene touches are not consumed here; ball taps are handled in
		// onAreaTouched.
		return false;

	}

	@Override
	public void onBackPressed() {
		// Removes the scene children on the engine's update thread, so scene graph changes stay
		// off the UI thread where this callback runs.
		runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				mScene.detachChildren();

			}
		});
		// Back opens the menu activity and ends this level instead of using the default behaviour.
		startActivity(new Intent(LoadTextureExample.this, MegaMenuGridActivity.class));
		finish();
	}

	@Override
	protected synchronized void onResume() {
		try {
			super.onResume();
		}
		catch (Exception e) {
			
		}
		
	}


	@Override
	protected void onStop() {

		super.onStop();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// All three players are created in onCreateEngineOptions and onCreateResources, so each
		// one is released here.
		backgroundmusic.release();
		bubbleSound.release();
		bubbleFailSound.release();
	}

}
