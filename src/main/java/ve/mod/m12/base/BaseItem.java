/*
 * List item carrying a row-kind value; type, key and title are set by subclasses or multiItemType.
 */
package ve.mod.m12.base;

import androidx.annotation.NonNull;

/** A list item of a list mixing several row kinds; type selects the row layout. */
public class BaseItem<VM> extends BaseCollectionViewModel<VM> {
    protected Object type;
    protected String key;
    protected String title;

    public BaseItem(@NonNull VM viewModel) {
        super(viewModel);
    }

    /**
     * getItemType and getType both return the value set by multiItemType, and that value is null
     * until it is called.
     */
    public Object getItemType() {
        return type;
    }

    public Object getType() {
        return type;
    }

    public void multiItemType(Object type) {
        this.type = type;
    }
}
