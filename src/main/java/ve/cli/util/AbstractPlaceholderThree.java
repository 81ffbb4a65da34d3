/*
 * Declares a memberless abstract class that nothing here extends or uses.
 */
package ve.cli.util;

public abstract class AbstractPlaceholderThree {
    // 占位类，无实际功能
}
