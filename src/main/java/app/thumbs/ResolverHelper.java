/*
 * Single-method interface; implementations decide how the Uri is queried.
 */
package app.thumbs;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the file path row of a content Uri for ThumbStreamOpener. */
public interface ResolverHelper {
    Cursor query(Uri uri);
}
