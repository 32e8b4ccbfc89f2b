// Stand-in for AndEngine: a background of one repeated image; nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RepeatingSpriteBackground {
	public RepeatingSpriteBackground(float pCameraWidth, float pCameraHeight, TextureManager pTextureManager, AssetBitmapTextureAtlasSource pAssetBitmapTextureAtlasSource, VertexBufferObjectManager pVertexBufferObjectManager) {
	}
}
