// Stand-in for AndEngine: an area of the scene that can be touched.
package org.andengine.entity.scene;

public interface ITouchArea {
	boolean contains(float pX, float pY);
}
