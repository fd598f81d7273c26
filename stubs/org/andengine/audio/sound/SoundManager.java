// Stand-in for AndEngine's SoundManager: the Engine hands one out; no GL or sound device behind it.
package org.andengine.audio.sound;

public class SoundManager {
}
