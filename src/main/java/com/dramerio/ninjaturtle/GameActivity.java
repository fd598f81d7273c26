package com.dramerio.ninjaturtle;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The start of the game. It makes the 800×480 landscape camera, hands the engine and a myDatabase
 * to ResourcesManager and shows the splash; the game's scenes are not part of this code.
 */
public class GameActivity extends SimpleBaseGameActivity {
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() {
		ResourcesManager.prepareManager(mEngine, this, mEngine.getCamera(), getVertexBufferObjectManager(), new myDatabase(this));
		ResourcesManager.getInstance().loadSplashScreen();
	}

	@Override
	protected Scene onCreateScene() {
		return new Scene();
	}
}
