/*
 * Keeps one shared instance that deletes favourites from table collection by id, with deletes
 * synchronized on it; an unknown id deletes nothing.
 */
package ve.cli.database;

/**
 * Local mirror of the favourites (table collection).
 */
public class CollectionStore {
    private static final CollectionStore INSTANCE = new CollectionStore();

    public static CollectionStore getInstance() {
        return INSTANCE;
    }

    public synchronized void netCineFundelete(int id) {
        VideoDatabaseHelper.getInstance().getWritableDatabase()
                .delete("collection", "id=?", new String[]{String.valueOf(id)});
    }
}
