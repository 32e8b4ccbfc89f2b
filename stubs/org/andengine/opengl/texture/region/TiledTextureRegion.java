// Stand-in for AndEngine: a texture region of equal tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITextureRegion {
	private final float mWidth, mHeight;

	public TiledTextureRegion(float pTileWidth, float pTileHeight) {
		mWidth = pTileWidth;
		mHeight = pTileHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
