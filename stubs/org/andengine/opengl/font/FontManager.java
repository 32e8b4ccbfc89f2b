// Stand-in for AndEngine: the fonts' manager; nothing to manage without a renderer.
package org.andengine.opengl.font;

public class FontManager {
}
