// Stand-in for AndEngine: one accelerometer reading in screen axes.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
	private final float mX, mY;

	public AccelerationData(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
}
