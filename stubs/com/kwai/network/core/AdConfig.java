// Stand-in for the Kwai ad SDK's ad config.
package com.kwai.network.core;

public class AdConfig {
    public AdInfo info;
}
