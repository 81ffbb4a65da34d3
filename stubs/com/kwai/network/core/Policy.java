// Stand-in for the Kwai ad SDK's ad policy.
package com.kwai.network.core;

public class Policy {
    public boolean enabled;
}
