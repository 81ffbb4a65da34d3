// Stand-in for the Kwai ad SDK's trigger variable.
package com.kwai.network.core;

public class Variable {
    public int id;
    public boolean value;
}
