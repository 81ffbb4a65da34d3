// Stand-in for the Kwai ad SDK's ad info.
package com.kwai.network.core;

public class AdInfo {
    public Policy policy;
}
