/*
 * Empty abstract base type with no members in the player package.
 */
package ve.cli.player;

public abstract class AbstractPlayerComponent {
}
