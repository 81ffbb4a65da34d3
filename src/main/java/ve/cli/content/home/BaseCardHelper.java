/*
 * Empty abstract base type with no members, fields or behavior.
 */
package ve.cli.content.home;

public abstract class BaseCardHelper {
}
