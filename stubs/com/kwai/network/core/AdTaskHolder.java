// Stand-in for the Kwai ad SDK's trigger task: runs once until reset.
package com.kwai.network.core;

import java.util.Map;

public abstract class AdTaskHolder<T> {
    public final TaskContext context;
    public final Map<Integer, TaskResult> dependencies;
    public final T task;
    public boolean completed;

    public AdTaskHolder(TaskContext context, Map<Integer, TaskResult> dependencies, T task) {
        this.context = context;
        this.dependencies = dependencies;
        this.task = task;
    }

    public abstract boolean execute();

    public abstract void onTrigger();

    public String key() {
        return task.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(task));
    }

    public void complete() {
        completed = true;
    }

    public void reset() {
        completed = false;
    }

    public void runAction(Runnable action) {
        action.run();
    }
}
