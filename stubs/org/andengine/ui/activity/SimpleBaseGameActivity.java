// Stand-in for AndEngine: builds the engine and scene, runs it while resumed, feeds it input.
package org.andengine.ui.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	/**
	 * These managers hold nothing in this stub, while AndEngine's track GL textures, fonts and
	 * buffers.
	 */
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private SensorManager mSensorManager;
	private SensorEventListener mAccelerationSensorListener;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	/**
	 * AndEngine creates resources and the scene once the GL surface exists; this stub does both
	 * synchronously here.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onCreateResources();
		mEngine.setScene(onCreateScene());
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pMotionEvent) {
				return mEngine.onTouchEvent(pMotionEvent, getWidth(), getHeight());
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
		if (mAccelerationSensorListener != null) {
			mSensorManager.registerListener(mAccelerationSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
		if (mAccelerationSensorListener != null) {
			mSensorManager.unregisterListener(mAccelerationSensorListener);
		}
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}

	/** While resumed; an upright device's +9.81 on y is gravity down the portrait screen. */
	public void enableAccelerationSensor(IAccelerationListener pAccelerationListener) {
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// AndEngine registers the sensor at once and returns whether that worked, but this stub
		// only registers it at the next onResume.
		mAccelerationSensorListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent pEvent) {
				pAccelerationListener.onAccelerationChanged(new AccelerationData(-pEvent.values[0], pEvent.values[1]));
			}

			@Override
			public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
			}
		};
	}
}
