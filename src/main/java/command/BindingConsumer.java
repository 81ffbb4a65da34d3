/*
 * Defines the one-argument body that BindingCommand.execute(T) hands the view's value to.
 */
package command;

/** A command body that takes the value the view hands on. */
public interface BindingConsumer<T> {
    void call(T t);
}
