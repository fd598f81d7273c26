// Stand-in for AndEngine's Scene: an empty scene; nothing is drawn here.
package org.andengine.entity.scene;

public class Scene {
}
