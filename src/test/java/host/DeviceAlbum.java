package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.FileNotFoundException;
import java.util.Arrays;

/**
 * Stand-in for the device's album (MediaStore, authority "media"): the pictures of a folder (the data folder's
 * album/) as rows of MediaStore.Images (_id, _data, _size, width, height, date_added, bucket_display_name), the
 * first file by name the newest; a picture's content URI opens its file. No videos, no thumbnails.
 */
public class DeviceAlbum extends ContentProvider {

    private static File folder;

    /** Registers the album for the current test: the pictures of dir (none if it does not exist). */
    public static void install(File dir) {
        folder = dir;
        Robolectric.setupContentProvider(DeviceAlbum.class, "media");
    }

    private static File[] pictures() {
        File[] files = folder == null ? null : folder.listFiles((d, name) -> name.matches("(?i).+\\.(png|jpe?g|gif|webp)"));
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        try {
            return rows(uri, projection);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Cursor rows(Uri uri, String[] projection) throws IOException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{"_id", "_data"});
        if (!uri.getPathSegments().contains("images") || uri.getPathSegments().contains("thumbnails")) return cursor;
        File[] files = pictures();
        for (int i = 0; i < files.length; i++) {
            long id = i + 1;
            if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+") && Long.parseLong(uri.getLastPathSegment()) != id) continue;
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(files[i])) {
                BitmapFactory.decodeStream(in, null, size);
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : cursor.getColumnNames()) {
                switch (column) {
                    case "_id": row.add(id); break;
                    case "_data": row.add(files[i].getAbsolutePath()); break;
                    case "_size": row.add(files[i].length()); break;
                    case "width": row.add(size.outWidth); break;
                    case "height": row.add(size.outHeight); break;
                    case "date_added": row.add(1_700_000_000L - i); break;
                    case "bucket_display_name": row.add(folder.getName()); break;
                    case "_display_name": row.add(files[i].getName()); break;
                    case "mime_type": row.add(files[i].getName().endsWith(".png") ? "image/png" : "image/jpeg"); break;
                    default: row.add(null);
                }
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File[] files = pictures();
        String last = uri.getLastPathSegment();
        int i = last != null && last.matches("\\d+") ? Integer.parseInt(last) - 1 : -1;
        if (!uri.getPathSegments().contains("images") || i < 0 || i >= files.length) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files[i], ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
