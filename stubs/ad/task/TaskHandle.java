// Stand-in for the yk ad SDK's handle of a started source load.
package ad.task;

public class TaskHandle {
}
