// Stand-in for AndEngine: the camera is stretched over the whole view (see Engine.onTouchEvent).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
