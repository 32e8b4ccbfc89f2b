// Stand-in for AndEngine: an entity sized from its region, touched inside its scaled box.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	@Override
	public boolean contains(float pX, float pY) {
		// An axis-aligned box; AndEngine's test also follows the sprite's rotation.
		return Math.abs(pX - (mX + mWidth / 2)) <= mWidth * getScale() / 2
				&& Math.abs(pY - (mY + mHeight / 2)) <= mHeight * getScale() / 2;
	}
}
