// Stand-in for AndEngine's ITexture: a texture whose load state can be read; no GL.
package org.andengine.opengl.texture;

public interface ITexture {
	boolean isLoadedToHardware();

	void load();

	void unload();
}
