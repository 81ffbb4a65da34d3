// Stand-in for LevelPlay's init configuration.
package com.unity3d.mediation;

public class LevelPlayConfiguration {
}
