// Stand-in for the Kwai ad SDK's trigger group (type 1 = any, 3 = none, else all).
package com.kwai.network.core;

public class LogicGroup {
    public Runnable action;
    public LogicCondition[] conditions;
    public int type;
}
