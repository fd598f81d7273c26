// Stand-in for AndEngine's TextureManager: the Engine hands one out; no GL or sound device behind it.
package org.andengine.opengl.texture;

public class TextureManager {
}
