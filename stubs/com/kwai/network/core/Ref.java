// Stand-in for the Kwai ad SDK's resolved reference.
package com.kwai.network.core;

public class Ref {
    public final String name;
    public final Opcode kind;

    public Ref(String name, Opcode kind) {
        this.name = name;
        this.kind = kind;
    }
}
