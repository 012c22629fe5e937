// Stand-in for Android's media store (absent under Robolectric): a ContentProvider for the "media"
// authority keeping one row per saved file (_data, relative_path, _display_name, mime_type) in SQLite,
// with the file itself under the external storage directory.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    private static final String TABLE = "files";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "mediastore.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " relative_path TEXT, _display_name TEXT, mime_type TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String relativePath = row.getAsString("relative_path");
        if (relativePath == null) {
            relativePath = Environment.DIRECTORY_PICTURES;
        }
        if (!relativePath.endsWith("/")) {
            relativePath = relativePath + "/";
        }
        String mimeType = row.getAsString("mime_type");
        String displayName = row.getAsString("_display_name");
        if (displayName == null) {
            displayName = String.valueOf(System.currentTimeMillis());
        }
        // Like the real media store, a name without an extension gets the one of its image type.
        if (!displayName.contains(".") && mimeType != null && mimeType.startsWith("image/")) {
            // The extension is the raw subtype, so image/png gives .png but image/jpeg gives .jpeg
            // where the real media store uses .jpg, and non-image types get none.
            displayName = displayName + "." + mimeType.substring("image/".length());
        }
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        File file = new File(dir, displayName);
        // The file is created empty at once, as the real media store does, so the row stays valid
        // until the caller writes it through openFile.
        try {
            dir.mkdirs();
            // An existing file of the same name is reused without error, giving two rows on one
            // file, whereas the real media store picks a new unique name.
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        row.put("relative_path", relativePath);
        row.put("_display_name", displayName);
        row.put("_data", file.getAbsolutePath());
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        Cursor cursor = query(uri, new String[]{"_data"}, null, null, null);
        if (cursor.moveToFirst()) {
            path = cursor.getString(0);
        }
        cursor.close();
        if (path == null) {
            throw new FileNotFoundException("No media row for " + uri);
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        forgetDeletedFiles(db);
        return db.query(TABLE, projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String where = where(uri, selection);
        String[] args = whereArgs(uri, selectionArgs);
        Cursor cursor = db.query(TABLE, new String[]{"_data"}, where, args, null, null, null);
        while (cursor.moveToNext()) {
            if (cursor.getString(0) != null) {
                new File(cursor.getString(0)).delete();
            }
        }
        cursor.close();
        return db.delete(TABLE, where, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only the row changes: a new relative_path or _display_name does not move or rename the
        // file, unlike the real media store.
        return helper.getWritableDatabase().update(TABLE, values, where(uri, selection), whereArgs(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null);
        if (cursor.moveToFirst()) {
            type = cursor.getString(0);
        }
        cursor.close();
        return type;
    }

    // A uri ending in a row id selects that row, within the caller's selection if any.
    private static String where(Uri uri, String selection) {
        if (rowId(uri) == null) {
            return selection;
        }
        return selection == null || selection.isEmpty() ? "_id = ?" : "_id = ? AND (" + selection + ")";
    }

    private static String[] whereArgs(Uri uri, String[] selectionArgs) {
        String id = rowId(uri);
        if (id == null) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        args[0] = id;
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    private static String rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    // As on a device, a file deleted directly from storage drops out of the media store.
    private static void forgetDeletedFiles(SQLiteDatabase db) {
        List<Long> gone = new ArrayList<>();
        Cursor cursor = db.query(TABLE, new String[]{"_id", "_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            if (cursor.getString(1) == null || !new File(cursor.getString(1)).exists()) {
                gone.add(cursor.getLong(0));
            }
        }
        cursor.close();
        for (Long id : gone) {
            db.delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
        }
    }
}
