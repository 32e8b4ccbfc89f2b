// Stand-in for AndEngine: the options a game asks its engine for.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public static class AudioOptions {
		/**
		 * Empty here; AndEngine uses these flags to enable its sound and music managers.
		 */
		public void setNeedsSound(boolean pNeedsSound) {
		}

		public void setNeedsMusic(boolean pNeedsMusic) {
		}
	}
}
