// Stand-in for the Kwai ad SDK's ad context.
package com.kwai.network.core;

public class AdContext {
}
