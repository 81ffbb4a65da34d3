/*
 * Declares an empty abstract subclass of AbstractBase that adds no members or behavior.
 */
package app.base;

import ve.cli.player.AbstractBase;

public abstract class BaseObservableList extends AbstractBase {

}
