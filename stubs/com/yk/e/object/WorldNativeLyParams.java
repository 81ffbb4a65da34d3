// Stand-in for the yk ad SDK's "world native" style parameters.
package com.yk.e.object;

public class WorldNativeLyParams {
}
