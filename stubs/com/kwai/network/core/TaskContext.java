// Stand-in for the Kwai ad SDK's trigger context.
package com.kwai.network.core;

public class TaskContext {
    public AtNativeLoader nativeLoader;
    public VariableStore store;
}
