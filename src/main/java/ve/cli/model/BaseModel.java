/*
 * Empty abstract base type; it declares no fields or methods for subclasses to inherit.
 */
package ve.cli.model;

public abstract class BaseModel {
}
