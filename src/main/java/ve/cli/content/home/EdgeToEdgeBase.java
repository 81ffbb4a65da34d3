/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package ve.cli.content.home;

public abstract class EdgeToEdgeBase {
}
