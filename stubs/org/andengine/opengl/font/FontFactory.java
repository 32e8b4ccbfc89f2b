// Stand-in for AndEngine: loads fonts from the assets under a base path.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Font createFromAsset(FontManager pFontManager, BitmapTextureAtlas pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		// Ignores the texture and anti-alias flag; AndEngine renders glyphs into that texture.
		return new Font(Typeface.createFromAsset(pAssetManager, sAssetBasePath + pAssetPath), pSize, pColor);
	}
}
