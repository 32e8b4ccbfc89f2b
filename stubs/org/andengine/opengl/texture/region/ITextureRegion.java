// Stand-in for AndEngine: a part of a texture, of a given size.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
