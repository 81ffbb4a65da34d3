// Stand-in for the Kwai ad SDK's request that may be sent encrypted.
package com.kwai.network.core;

public abstract class KsteRequest extends SignableRequest {
}
