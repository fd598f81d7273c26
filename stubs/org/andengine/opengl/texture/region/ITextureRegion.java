// Stand-in for AndEngine's ITextureRegion: a part of a texture. getAssetPath() is this
// stand-in's own: the asset the region came from, for a caller to read.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
	ITexture getTexture();

	int getTextureX();

	int getTextureY();

	int getWidth();

	int getHeight();

	String getAssetPath();
}
