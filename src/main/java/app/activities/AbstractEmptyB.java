/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.activities;

public abstract class AbstractEmptyB {
}
