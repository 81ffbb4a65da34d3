// Stand-in for Unity Ads' SCAR dispatch group: runs the notify task once every entered task has left.
package com.unity3d.scar.adapter.common;

public class a_2 {
    private int count;
    private Runnable onDone;

    public synchronized void enter() {
        count++;
    }

    public void leave() {
        Runnable task;
        synchronized (this) {
            count--;
            task = count <= 0 ? onDone : null;
            if (task != null) {
                onDone = null;
            }
        }
        if (task != null) {
            task.run();
        }
    }

    public void notify(Runnable task) {
        synchronized (this) {
            if (count > 0) {
                onDone = task;
                return;
            }
        }
        task.run();
    }
}
