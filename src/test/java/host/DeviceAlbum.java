package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.duanqu.transcode.NativeParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device's album (MediaStore, authority "media"): the pictures of a folder (the data folder's
 * album/) as rows of MediaStore.Images (_id, _data, _size, width, height, date_added, bucket_display_name), its
 * MP4 videos as rows of MediaStore.Video (the same columns and duration, read from the file's header), the first
 * file by name the newest, numbered together as a phone numbers its media (no picture shares a video's _id); a
 * content URI opens its file. A picture that the app inserts is a new file of the run's
 * saved folder (target/album-saved, emptied as the album is installed; the data folder stays as it is), named by its
 * display name, written through its URI and listed after the folder's own. The device's media reader
 * (MediaMetadataRetriever) knows each video's width, height and duration. No thumbnails.
 */
public class DeviceAlbum extends ContentProvider {

    private static File folder;
    private static final File saved = new File("target/album-saved");

    /** Registers the album for the current test: the pictures and videos of dir (none if it does not exist). */
    public static void install(File dir) {
        folder = dir;
        File[] old = saved.listFiles();
        if (old != null) for (File f : old) f.delete();
        Robolectric.setupContentProvider(DeviceAlbum.class, "media");
        for (File video : files()) {
            if (!isVideo(video)) continue;
            long[] info = videoInfo(video);
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + info[0]);
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + info[1]);
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + info[2]);
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        }
    }

    /** The content URI of the album's picture NAME, as the gallery hands it (MediaStore.Images), or null. */
    public static Uri uri(String name) {
        List<File> files = files();
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getName().equals(name) && !isVideo(files.get(i))) return android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("" + (i + 1)).build();
        }
        return null;
    }

    /** The album's pictures and videos, their _id being their place here from 1: the folder's, then those saved in this run. */
    private static List<File> files() {
        List<File> all = new ArrayList<>();
        for (File dir : new File[] {folder, saved}) {
            File[] files = dir == null ? null : dir.listFiles((d, name) -> name.matches("(?i).+\\.(mp4|png|jpe?g|gif|webp)"));
            if (files == null) continue;
            Arrays.sort(files);
            all.addAll(Arrays.asList(files));
        }
        return all;
    }

    private static boolean isVideo(File file) {
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    /** Width, height and length in ms of an MP4 file, as the short-video SDK's stand-in reads them from its header. */
    private static long[] videoInfo(File video) {
        NativeParser parser = new NativeParser();
        parser.init(video.getAbsolutePath());
        long[] info = new long[3];
        int[] keys = {NativeParser.VIDEO_WIDTH, NativeParser.VIDEO_HEIGHT, NativeParser.VIDEO_DURATION};
        for (int i = 0; i < keys.length; i++) {
            String v = parser.getValue(keys[i]);
            info[i] = v.isEmpty() ? 0 : Long.parseLong(v);
        }
        return info;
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
        boolean videos = uri.getPathSegments().contains("video");
        if (!videos && !uri.getPathSegments().contains("images") || uri.getPathSegments().contains("thumbnails")) return cursor;
        File[] files = files().toArray(new File[0]);
        for (int i = 0; i < files.length; i++) {
            long id = i + 1;
            if (isVideo(files[i]) != videos) continue;
            if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+") && Long.parseLong(uri.getLastPathSegment()) != id) continue;
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            long[] video = videos ? videoInfo(files[i]) : null;
            if (videos) {
                size.outWidth = (int) video[0];
                size.outHeight = (int) video[1];
            } else try (InputStream in = new FileInputStream(files[i])) {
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
                    case "mime_type": row.add(videos ? "video/mp4" : files[i].getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg"); break;
                    case "duration": row.add(videos ? video[2] : null); break;
                    default: row.add(null);
                }
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        boolean videos = uri.getPathSegments().contains("video");
        List<File> files = files();
        String last = uri.getLastPathSegment();
        int i = last != null && last.matches("\\d+") ? Integer.parseInt(last) - 1 : -1;
        if (!videos && !uri.getPathSegments().contains("images") || i < 0 || i >= files.size() || isVideo(files.get(i)) != videos) throw new FileNotFoundException(uri.toString());
        // the folder's own pictures open read-only; those saved in this run are written through their URI
        return ParcelFileDescriptor.open(files.get(i), saved.equals(files.get(i).getParentFile()) ? ParcelFileDescriptor.parseMode(mode) : ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(saved, values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            saved.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return uri.buildUpon().appendPath("" + (files().indexOf(file) + 1)).build();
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
