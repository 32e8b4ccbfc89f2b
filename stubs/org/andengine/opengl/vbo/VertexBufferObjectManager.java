// Stand-in for AndEngine: the vertex buffers' manager; nothing to manage without a renderer.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
