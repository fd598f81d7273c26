// Stand-in for AndEngine's SoundFactory: opens the asset, so a missing file throws
// IOException, and makes the Sound from it; no sound device.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final AssetFileDescriptor assetFileDescriptor = pContext.getAssets().openFd(pAssetPath);
		assetFileDescriptor.close();
		return new Sound();
	}
}
