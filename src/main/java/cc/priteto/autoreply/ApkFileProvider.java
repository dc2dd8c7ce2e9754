/*
 * Serves files read-only to other apps through content URIs whose single path segment is a bare
 * file name, looked up in the app's external Downloads files directory or, if that is unavailable,
 * its internal files directory. buildUri makes the URI, and openFile, query and getType read it
 * back, all but getType through resolveFile. Insert, delete and update change nothing.
 */
package cc.priteto.autoreply;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public final class ApkFileProvider extends ContentProvider {

    /**
     * Only the name is kept, so update.apk becomes the single segment update.apk, and the file
     * must sit directly in the directory that resolveFile searches.
     */
    public static Uri buildUri(ComposeMainActivity activity, File file) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(activity.getPackageName() + ".apkprovider")
                .appendPath(file.getName())
                .build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored, and every descriptor is opened read-only.
        return ParcelFileDescriptor.open(resolveFile(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        File file;
        try {
            file = resolveFile(uri);
        } catch (FileNotFoundException e) {
            // A missing or rejected file yields a null cursor, not an exception.
            return null;
        }
        // Without a projection, the name and size are returned; requested columns the provider
        // does not know get null cells, so the row always matches the column count.
        String[] columns = projection != null
                ? projection
                : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : columns) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                row.add(file.getName());
            } else if (OpenableColumns.SIZE.equals(column)) {
                row.add(file.length());
            } else {
                row.add(null);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The extension is taken from the URI text; when the platform table has no type for it,
        // the APK type is returned.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/vnd.android.package-archive";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public final File resolveFile(Uri uri) throws FileNotFoundException {
        Context context = getContext();
        // The context is null until the provider is attached.
        if (context == null) {
            throw new FileNotFoundException();
        }
        String name = uri.getLastPathSegment();
        // Accept only a single, plain filename to prevent any path traversal.
        if (name == null || name.contains("/") || name.contains("\\")) {
            throw new FileNotFoundException();
        }
        File downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloads == null) {
            downloads = context.getFilesDir();
        }
        File file = new File(downloads, name);
        // A directory with that name is rejected too.
        if (!file.exists() || !file.isFile()) {
            throw new FileNotFoundException();
        }
        return file;
    }
}
