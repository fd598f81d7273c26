// Stand-in for AndEngine's TiledTextureRegion: columns x rows tiles, each the region's
// width / columns by its height / rows.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

/**
 * Lacks AndEngine's current-tile index; only the tile count and tile size are offered.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final AssetBitmapTextureAtlasSource pSource, final int pTileColumns, final int pTileRows) {
		super(pTexture, pSource);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	@Override
	public int getTileWidth() {
		return this.getWidth() / this.mTileColumns;
	}

	@Override
	public int getTileHeight() {
		return this.getHeight() / this.mTileRows;
	}
}
