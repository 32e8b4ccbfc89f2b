// Stand-in for AndEngine: the root entity; runs update handlers, routes touches.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.RepeatingSpriteBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene() {
		super(0, 0, 0, 0);
	}

	/**
	 * Empty here; AndEngine draws the given background.
	 */
	public void setBackground(RepeatingSpriteBackground pBackground) {
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	/**
	 * Only the handlers run here; unlike AndEngine, child entities aren't updated.
	 */
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener) {
		mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** To the topmost touch area under it (the last registered), else the scene listener. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			ITouchArea touchArea = mTouchAreas.get(i);
			// Passes scene coordinates as the local ones, where AndEngine converts them to the
			// area's own.
			if (touchArea.contains(x, y) && mOnAreaTouchListener != null && mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, touchArea, x, y)) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
