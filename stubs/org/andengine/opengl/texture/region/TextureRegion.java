// Stand-in for AndEngine's TextureRegion: reads its place from the source, so it follows
// the source when an atlas build moves it.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final AssetBitmapTextureAtlasSource mSource;

	public TextureRegion(final ITexture pTexture, final AssetBitmapTextureAtlasSource pSource) {
		this.mTexture = pTexture;
		this.mSource = pSource;
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}

	@Override
	public int getTextureX() {
		return this.mSource.getTextureX();
	}

	@Override
	public int getTextureY() {
		return this.mSource.getTextureY();
	}

	@Override
	public int getWidth() {
		return this.mSource.getTextureWidth();
	}

	@Override
	public int getHeight() {
		return this.mSource.getTextureHeight();
	}

	@Override
	public String getAssetPath() {
		return this.mSource.getAssetPath();
	}
}
