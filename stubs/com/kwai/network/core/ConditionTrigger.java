// Stand-in for the Kwai ad SDK's condition trigger.
package com.kwai.network.core;

public class ConditionTrigger {
    public LogicGroup[] groups;
}
