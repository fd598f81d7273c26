// Stand-in for AndEngine's RatioResolutionPolicy: would keep the surface at the ratio it is given; no surface here.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
