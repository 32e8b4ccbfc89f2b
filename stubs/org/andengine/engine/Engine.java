// Stand-in for AndEngine: ticks the scene on the main Looper and hands it touches.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {
	private static final long TICK_MILLISECONDS = 16;

	private final Camera mCamera;
	/**
	 * Ticks run on the main Looper here, every 16 ms; AndEngine updates on its own update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Runnable mTick = this::onTick;
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;
	private float mSecondsElapsedTotal;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public float getSecondsElapsedTotal() {
		return mSecondsElapsedTotal;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	private void onTick() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - mLastTick) / 1000f;
		mLastTick = now;
		mSecondsElapsedTotal += secondsElapsed;
		while (!mUpdateThreadRunnables.isEmpty()) {
			mUpdateThreadRunnables.remove(0).run();
		}
		// Only the scene updates here; AndEngine's engine also runs its own update handlers.
		mScene.onUpdate(secondsElapsed);
		if (mRunning) {
			mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		}
	}

	/** Stretches the camera over the view (FillResolutionPolicy). */
	public boolean onTouchEvent(MotionEvent pMotionEvent, int pViewWidth, int pViewHeight) {
		float x = pMotionEvent.getX() * mCamera.getWidth() / pViewWidth;
		float y = pMotionEvent.getY() * mCamera.getHeight() / pViewHeight;
		return mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
	}
}
