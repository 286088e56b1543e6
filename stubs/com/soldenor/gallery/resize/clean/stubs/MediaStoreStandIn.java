/*
 * Stand-in for the device's media provider (MediaStore, authority "media"). That database belongs
 * to the host, not to the app, and nothing answers it under Robolectric, so this small provider
 * takes its place in tests and runs; the app's manifest does not declare it. Register it with
 * Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").
 *
 * On every query it scans the files under Environment.getExternalStorageDirectory() into an
 * in-memory SQLite table and runs the caller's projection, selection, arguments and sort order on
 * it, for the images (media_type 1), video (media_type 3), downloads and files tables. Files in
 * dot-folders, dot-files and folders holding ".nomedia" are listed in the files table only, with
 * media_type 0, as the device's scanner treats hidden media. insert() creates the file at
 * <external storage>/<relative_path>/<_display_name>, openFile() opens it for the caller's
 * stream, and delete() deletes the files of the matching rows.
 */
package com.soldenor.gallery.resize.clean.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        // Extensions the host JDK does not know, or knows under another type than the device.
        MIME_TYPES.put("heic", "image/heic");
        MIME_TYPES.put("heif", "image/heif");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("avi", "video/avi");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("wmv", "video/x-ms-wmv");
        MIME_TYPES.put("flv", "video/x-flv");
        MIME_TYPES.put("f4v", "video/x-f4v");
        MIME_TYPES.put("m2ts", "video/mp2ts");
        MIME_TYPES.put("ts", "video/mp2ts");
        MIME_TYPES.put("apk", "application/vnd.android.package-archive");
    }

    private SQLiteDatabase db;
    /** Path to {_id, date_added in seconds}, so a file keeps its id and date across scans. */
    private final Map<String, long[]> known = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                + " mime_type TEXT, media_type INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                + " width INTEGER, height INTEGER, bucket_display_name TEXT, relative_path TEXT)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        if (where == null) {
            // An unknown table gives null here, where the device's provider throws.
            return null;
        }
        scan();
        Cursor c = db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        // Copied out, so a later scan does not change the rows under the caller's cursor.
        MatrixCursor result = new MatrixCursor(c.getColumnNames(), c.getCount());
        while (c.moveToNext()) {
            Object[] row = new Object[c.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                switch (c.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER: row[i] = c.getLong(i); break;
                    case Cursor.FIELD_TYPE_FLOAT: row[i] = c.getDouble(i); break;
                    case Cursor.FIELD_TYPE_BLOB: row[i] = c.getBlob(i); break;
                    case Cursor.FIELD_TYPE_STRING: row[i] = c.getString(i); break;
                    default: row[i] = null;
                }
            }
            result.addRow(row);
        }
        c.close();
        return result;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        List<String> segments = uri.getPathSegments();
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (tableFilter(segments, new ArrayList<String>()) == null || TextUtils.isEmpty(name)) {
            return null;
        }
        // Any relative path is accepted for any table, where the device's provider rejects a
        // mismatch with IllegalArgumentException, for example an image inserted under Download.
        // Only the display name and relative path are read from the values.
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (TextUtils.isEmpty(relativePath)) {
            relativePath = segments.get(1).equals("images") ? Environment.DIRECTORY_PICTURES
                    : segments.get(1).equals("video") ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_DOWNLOADS;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        File file = new File(dir, name);
        // As on the device, a taken name gets " (1)", " (2)"... before its extension.
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + " (" + n + ")" + ext);
        }
        try {
            dir.mkdirs();
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // No change is announced to content observers, here or in delete(), where the device's
        // provider notifies them after an insert or delete.
        return ContentUris.withAppendedId(uri, idOf(file));
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        for (Map.Entry<String, long[]> e : known.entrySet()) {
            if (e.getValue()[0] == id) {
                return ParcelFileDescriptor.open(new File(e.getKey()), ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        // Always null, where the device's provider gives the MIME type of an item or collection
        // Uri.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The device's provider does update rows.
        throw new UnsupportedOperationException("the app does not update media rows");
    }

    /** Deletes the files of the matching rows (the save code drops its item when writing fails). */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        if (where == null) {
            return 0;
        }
        scan();
        int count = 0;
        Cursor c = db.query("files", new String[]{MediaStore.MediaColumns.DATA}, where, args.toArray(new String[0]), null, null, null);
        while (c.moveToNext()) {
            if (new File(c.getString(0)).delete()) {
                count++;
            }
        }
        c.close();
        return count;
    }

    /** The where clause for a table or item Uri and the caller's selection; null for an unknown table. */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        List<String> segments = uri.getPathSegments();
        String where = tableFilter(segments, args);
        if (where == null) {
            return null;
        }
        String last = segments.get(segments.size() - 1);
        if (TextUtils.isDigitsOnly(last)) {
            where = "(" + where + ") AND _id = ?";
            args.add(last);
        }
        if (!TextUtils.isEmpty(selection)) {
            where = "(" + where + ") AND (" + selection + ")";
            if (selectionArgs != null) {
                for (String a : selectionArgs) {
                    args.add(a);
                }
            }
        }
        return where;
    }

    /** The rows a table holds, as a where clause on the files table; null for an unknown table. */
    private static String tableFilter(List<String> segments, List<String> args) {
        // The volume segment is never checked, so "internal" or any other name reads the same
        // files, where on the device each volume holds its own rows.
        if (segments.size() >= 3 && segments.get(1).equals("images") && segments.get(2).equals("media")) {
            return "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (segments.size() >= 3 && segments.get(1).equals("video") && segments.get(2).equals("media")) {
            return "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else if (segments.size() >= 2 && segments.get(1).equals("downloads")) {
            args.add(Environment.DIRECTORY_DOWNLOADS + "/%");
            return "relative_path LIKE ?";
        } else if (segments.size() >= 2 && segments.get(1).equals("file")) {
            return "1";
        }
        return null;
    }

    private void scan() {
        db.beginTransaction();
        try {
            db.delete("files", null, null);
            File root = Environment.getExternalStorageDirectory();
            scanDir(root, root.getAbsolutePath().length() + 1, false);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void scanDir(File dir, int rootLength, boolean hidden) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        hidden = hidden || new File(dir, ".nomedia").exists();
        for (File f : children) {
            if (f.isDirectory()) {
                scanDir(f, rootLength, hidden || f.getName().startsWith("."));
            } else {
                addRow(f, rootLength, hidden || f.getName().startsWith("."));
            }
        }
    }

    private void addRow(File f, int rootLength, boolean hidden) {
        String name = f.getName();
        String mimeType = mimeTypeOf(name);
        int mediaType = hidden ? MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
                : mimeType.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : mimeType.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : mimeType.startsWith("audio/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        int width = 0, height = 0;
        if (mimeType.startsWith("image/")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        } else if (mimeType.startsWith("video/") && f.length() > 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(f.getAbsolutePath());
                width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                // An unreadable video keeps 0 x 0, as the device leaves its size unknown.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        String parentPath = f.getParentFile().getAbsolutePath();
        String relativePath = parentPath.length() < rootLength ? "/" : parentPath.substring(rootLength) + "/";

        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns._ID, idOf(f));
        v.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.SIZE, f.length());
        v.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        v.put(MediaStore.MediaColumns.DATE_ADDED, known.get(f.getAbsolutePath())[1]);
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, f.lastModified() / 1000);
        // Set from the file's modified time for every file, where the device reads it from the
        // media's own metadata and may leave it null.
        v.put(MediaStore.MediaColumns.DATE_TAKEN, f.lastModified());
        v.put(MediaStore.MediaColumns.WIDTH, width);
        v.put(MediaStore.MediaColumns.HEIGHT, height);
        v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, f.getParentFile().getName());
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        db.insert("files", null, v);
    }

    private long idOf(File f) {
        long[] entry = known.get(f.getAbsolutePath());
        if (entry == null) {
            entry = new long[]{nextId++, System.currentTimeMillis() / 1000};
            known.put(f.getAbsolutePath(), entry);
        }
        return entry[0];
    }

    private static String mimeTypeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            type = MIME_TYPES.get(ext);
        }
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name.toLowerCase(Locale.ROOT));
        }
        return type != null ? type : "application/octet-stream";
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
