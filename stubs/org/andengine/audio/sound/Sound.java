// Stand-in for AndEngine's Sound: made from an asset that the factory opened; nothing plays.
package org.andengine.audio.sound;

public class Sound {
}
