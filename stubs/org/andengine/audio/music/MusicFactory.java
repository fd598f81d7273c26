// Stand-in for AndEngine's MusicFactory: opens the asset, so a missing file throws
// IOException, and makes the Music from it; no sound device.
package org.andengine.audio.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		final AssetFileDescriptor assetFileDescriptor = pContext.getAssets().openFd(pAssetPath);
		assetFileDescriptor.close();
		return new Music();
	}
}
