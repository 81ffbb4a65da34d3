/*
 * Resolves a content Uri to a local file path through ResolverHelper, checks through FileHelper
 * that the file exists and is non-empty, and then opens it as a file Uri. Separately, it reads
 * image orientation by passing the content stream, the parser list and the ByteArrayPool to
 * Glide's ImageHeaderParserUtils.
 */
package app.thumbs;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

import app.pool.ByteArrayPool;

public class ThumbStreamOpener {
    public static final FileHelper DEFAULT_OPENER = new FileHelper();
    public final ContentResolver contentResolver;
    public final ByteArrayPool orientationParser;
    public final FileHelper opener;
    public final ResolverHelper resolverHelper;
    public final List parsers;

    public ThumbStreamOpener(List list, ResolverHelper resolverHelper,
                             ByteArrayPool orientationParser, ContentResolver contentResolver) {
        this(list, DEFAULT_OPENER, resolverHelper, orientationParser, contentResolver);
    }

    public ThumbStreamOpener(List list, FileHelper opener,
                      ResolverHelper resolverHelper,
                      ByteArrayPool orientationParser,
                      ContentResolver contentResolver) {
        this.opener = opener;
        this.resolverHelper = resolverHelper;
        this.orientationParser = orientationParser;
        this.contentResolver = contentResolver;
        this.parsers = list;
    }

    /**
     * Returns -1 when the stream cannot be opened or parsing throws an IOException or
     * NullPointerException. The stream is closed in every case, and close failures are ignored.
     */
    public int getOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(uri);
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, inputStream, orientationParser);
        }	catch (IOException | NullPointerException exception )	{
            if (Log.isLoggable("ThumbStreamOpener", 3))	{
                Objects.toString(uri);
            }
        }	finally {
            if (inputStream !=  null) {
                try	{
                    inputStream.close();
                }   catch (IOException iOException) {
                }
            }
        }
        return -1;
    }

    // Returns the first column of the first row the query finds, or null
    public final String getFilePath(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = resolverHelper.query(uri);
            // A null cursor or an empty result yields null, and the cursor is closed in the
            // finally block on every path.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Objects.toString(uri);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final boolean isValidFile(File file) {
        // A zero-length file counts as invalid, just like a missing one.
        return opener.exists(file) && 0 < opener.length(file);
    }

    public InputStream openInputStream(Uri uri)
            throws FileNotFoundException {
        String filePath = getFilePath(uri);
        // A missing path or invalid file produces null rather than an exception, so callers must
        // check for null.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = opener.get(filePath);
        if (!isValidFile(file)) {
            return null;
        }

        Uri fromFile = Uri.fromFile(file);
        try {
            // A NullPointerException from the resolver is rethrown as the declared
            // FileNotFoundException, with the original kept as its cause.
            return contentResolver.openInputStream(fromFile);
        } catch (NullPointerException e) {
            FileNotFoundException fileNotFoundException = new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile);
            fileNotFoundException.initCause(e);
            throw fileNotFoundException;
        }
    }
}
