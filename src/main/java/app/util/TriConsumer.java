package app.util;

/**
 * Three-argument counterpart of java.util.function.BiConsumer that returns no result.
 */
public interface TriConsumer<A, D, E> {
  /**
   * Performs this operation on the given arguments.
   *
   * @param a the first value
   * @param d the second value
   * @param e the third value
   */
  void accept(A a, D d, E e);

}
