// Stand-in for the Kwai ad SDK's trigger condition (a parameter condition or a variable).
package com.kwai.network.core;

public class LogicCondition {
    public AdInitCallback callback;
    public Variable variable;
}
