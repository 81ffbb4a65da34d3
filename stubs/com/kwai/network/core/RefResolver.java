// Stand-in for the Kwai ad SDK's reference resolver.
package com.kwai.network.core;

public interface RefResolver {
    Ref resolve(String name);

    String key();
}
