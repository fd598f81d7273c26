// Stand-in for AndEngine's IResolutionPolicy: how the surface is scaled; no surface here.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
