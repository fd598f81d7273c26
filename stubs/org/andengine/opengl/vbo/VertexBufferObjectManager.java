// Stand-in for AndEngine's VertexBufferObjectManager: the Engine hands one out; no GL or sound device behind it.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
