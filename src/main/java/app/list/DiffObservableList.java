/*
 * Presents the latest list held by an AsyncListDiffer as a read-only ObservableList. update
 * submits a new list, the differ works out the changes using the given config, and
 * ObservableListUpdateCallback replays each change to the callbacks in changeRegistry. Every read
 * method delegates to differ.getCurrentList(), so reads see the old contents until the differ has
 * applied a submitted list. Mutators such as add or set are not overridden, so AbstractList throws
 * UnsupportedOperationException for them.
 */
package app.list;

import androidx.annotation.Nullable;
import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public class DiffObservableList extends AbstractList implements ObservableList {
    public final AsyncListDiffer differ;
    public final ListChangeRegistry changeRegistry = new ListChangeRegistry();

    public DiffObservableList(AsyncDifferConfig config) {
        // The callback is an inner instance bound to this list, so each change the differ reports
        // names this object as the sender; changeRegistry already exists here because field
        // initializers run before the constructor body.
        differ = new AsyncListDiffer(new ObservableListUpdateCallback(), config);
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback callback) {
        changeRegistry.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback callback) {
        changeRegistry.remove(callback);
    }

    public void update(@Nullable List<Object> data) {
        // Passing null makes the differ clear the list and report the removal of every item.
        differ.submitList(data);
    }

    @Override
    public int size() {
        return differ.getCurrentList().size();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return differ.getCurrentList().subList(fromIndex, toIndex);
    }

    @Override
    public boolean equals(Object o) {
        // Only the differ's current lists are compared, so a plain List with the same elements is
        // never equal to this object.
        return !(o instanceof DiffObservableList) ? false : differ.getCurrentList().equals(((DiffObservableList) o).differ.getCurrentList());
    }

    @Override
    public int hashCode() {
        return differ.getCurrentList().hashCode();
    }

    @Override
    public ListIterator listIterator(int index) {
        return differ.getCurrentList().listIterator(index);
    }

    @Override
    public Object get(int index) {
        return differ.getCurrentList().get(index);
    }

    @Override
    public int indexOf(Object o) {
        return differ.getCurrentList().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return differ.getCurrentList().lastIndexOf(o);
    }

    // Forwards the differ's updates to the registered list-change callbacks.
    public class ObservableListUpdateCallback implements ListUpdateCallback {
        @Override
        public void onChanged(int position, int count, Object payload) {
            // The payload is dropped, so listeners learn only the position and count of the
            // changed items.
            DiffObservableList.getChangeRegistry(DiffObservableList.this).notifyChanged(DiffObservableList.this, position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            DiffObservableList.getChangeRegistry(DiffObservableList.this).notifyInserted(DiffObservableList.this, position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            DiffObservableList.getChangeRegistry(DiffObservableList.this).notifyRemoved(DiffObservableList.this, position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            // The differ reports moves one item at a time, so the count passed on is always 1.
            DiffObservableList.getChangeRegistry(DiffObservableList.this).notifyMoved(DiffObservableList.this, fromPosition, toPosition, 1);
        }
    }

    public static ListChangeRegistry getChangeRegistry(DiffObservableList list) {
        return list.changeRegistry;
    }
}
