// Stand-in for AndEngine's AssetBitmapTextureAtlasSource: takes the image's width and
// height from the asset file's bounds; a missing or unreadable file fails. No pixels are kept.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final String mAssetPath;
	private final int mTextureWidth;
	private final int mTextureHeight;
	private int mTextureX;
	private int mTextureY;

	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		this.mAssetPath = pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Both failures throw here; AndEngine's source only logs a failed read and goes on with
		// whatever size it could decode.
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading bitmap asset: " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Not a bitmap asset: " + pAssetPath);
		}
		this.mTextureWidth = options.outWidth;
		this.mTextureHeight = options.outHeight;
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	@Override
	public int getTextureX() {
		return this.mTextureX;
	}

	@Override
	public int getTextureY() {
		return this.mTextureY;
	}

	@Override
	public void setTextureX(final int pTextureX) {
		this.mTextureX = pTextureX;
	}

	@Override
	public void setTextureY(final int pTextureY) {
		this.mTextureY = pTextureY;
	}

	@Override
	public int getTextureWidth() {
		return this.mTextureWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mTextureHeight;
	}
}
