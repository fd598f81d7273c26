// Stand-in for AndEngine's MusicManager: the Engine hands one out; no GL or sound device behind it.
package org.andengine.audio.music;

public class MusicManager {
}
