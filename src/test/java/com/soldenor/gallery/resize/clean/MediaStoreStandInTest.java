package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.soldenor.gallery.resize.clean.stubs.MediaStoreStandIn;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreStandInTest {

    @Test
    public void callersQueriesSeeFilesUnderExternalStorage() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        File root = Environment.getExternalStorageDirectory();
        File old = image(new File(root, "DCIM/Camera/old.jpg"), "jpg", 40, 30, 1_600_000_000_000L);
        File fresh = image(new File(root, "Pictures/new.png"), "png", 20, 10, 1_700_000_000_000L);
        image(new File(root, "Pictures/.hidden/secret.png"), "png", 8, 8, 1_650_000_000_000L);
        write(new File(root, "Movies/clip.mp4"));
        write(new File(root, Environment.DIRECTORY_DOWNLOADS + "/" + AppConstants.ImageFolder + "/clip.mp4"));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        // PhotoOptimiseActivity.loadImagesInBackground: visible images only, newest first.
        Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT,
                        MediaStore.Images.Media.DATE_MODIFIED,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.SIZE},
                null,
                null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        assertEquals(2, c.getCount());
        c.moveToNext();
        assertEquals("new.png", c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
        assertEquals(fresh.getAbsolutePath(), c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
        assertEquals("image/png", c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
        assertEquals(fresh.length(), c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
        assertEquals(1_700_000_000L, c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)));
        assertEquals(1_700_000_000_000L, c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)));
        assertEquals("20", c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)));
        assertEquals("10", c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)));
        c.moveToNext();
        assertEquals(old.getAbsolutePath(), c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
        assertEquals("image/jpeg", c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
        assertEquals("40", c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)));
        c.close();

        // ResultActivity.isFileExists: the files table, matched on relative_path and name.
        c = resolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                MediaStore.MediaColumns.RELATIVE_PATH + " like ? and " + MediaStore.MediaColumns.DISPLAY_NAME + " = ?",
                new String[]{"%" + Environment.DIRECTORY_DOWNLOADS + "/" + AppConstants.ImageFolder + "/%", "clip.mp4"}, null);
        assertEquals(1, c.getCount());
        c.close();
    }

    private static File image(File file, String format, int width, int height, long modified) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, file);
        file.setLastModified(modified);
        return file;
    }

    private static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
    }
}
