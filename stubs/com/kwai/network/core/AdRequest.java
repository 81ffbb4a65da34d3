// Stand-in for the Kwai ad SDK's ad request.
package com.kwai.network.core;

public class AdRequest {
}
