// Stand-in for AndEngine: the textures' manager; nothing to manage without a renderer.
package org.andengine.opengl.texture;

public class TextureManager {
}
