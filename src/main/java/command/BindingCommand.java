/*
 * Wraps one of two command bodies for a bound view to trigger; each constructor fills only its own
 * field, so the other execute overload does nothing.
 */
package command;

/** What a bound view runs: a plain action (execute()) or a consumer of the view's value (execute(T)). */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
