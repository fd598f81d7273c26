// Stand-in for AndEngine's FontManager: the Engine hands one out; no GL or sound device behind it.
package org.andengine.opengl.font;

public class FontManager {
}
