/*
 * An abstract class with no members, carrying no state or behavior.
 */
package ve.cli.content.home;

public abstract class PlaceholderHolder {
}
