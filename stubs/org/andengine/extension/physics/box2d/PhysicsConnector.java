// Stand-in for AndEngine: copies its body's position back onto its shape (nothing draws an angle).
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

public class PhysicsConnector {
	private final Entity mShape;
	private final Body mBody;

	public PhysicsConnector(Entity pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
	}

	void onUpdate() {
		Vector2 position = mBody.getPosition();
		float ratio = PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT;
		mShape.setPosition(position.x * ratio - mShape.getWidth() / 2, position.y * ratio - mShape.getHeight() / 2);
	}
}
