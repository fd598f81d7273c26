// Stand-in for AndEngine's Font: a typeface with the texture its glyphs would go to;
// load() and unload() load and unload that texture. No glyphs are drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final Typeface mTypeface;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface) {
		this.mTexture = pTexture;
		this.mTypeface = pTypeface;
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	public void load() {
		this.mTexture.load();
	}

	public void unload() {
		this.mTexture.unload();
	}
}
