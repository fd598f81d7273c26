// Stand-in for AndEngine's Music: made from an asset that the factory opened; nothing plays.
package org.andengine.audio.music;

public class Music {
}
