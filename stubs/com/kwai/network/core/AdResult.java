// Stand-in for the Kwai ad SDK's ad result.
package com.kwai.network.core;

public interface AdResult {
}
