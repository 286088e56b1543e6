package com.soldenor.gallery.resize.clean.uscratch;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Parcel;

import com.soldenor.gallery.resize.clean.compressor.Compressor;
import com.soldenor.gallery.resize.clean.model.*;
import com.soldenor.gallery.resize.clean.utils.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UScratchTest {
    @Test
    public void all() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // history
        List<HistoryModel> l = new ArrayList<>();
        HistoryModel h = new HistoryModel(); h.setName("a.jpg"); h.setPath("/x/a.jpg"); h.setSize(12); h.setDate(34); h.setExist(true); h.setFileType(AppConstants.P_OTIMIZE);
        l.add(h);
        AppPref.setHistoryList(l);
        ArrayList<HistoryModel> back = AppPref.getHistoryList();
        assertEquals(1, back.size());
        assertEquals("a.jpg", back.get(0).getName());
        assertEquals(34, back.get(0).getDate());
        assertTrue(back.contains(new HistoryModel("/x/a.jpg")));
        // compressor
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File src = new File(app.getFilesDir(), "p.png");
        try (FileOutputStream o = new FileOutputStream(src)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        File out = new Compressor.Builder(app).setMaxWidth(100).setMaxHeight(100).setQuality(50)
                .setCompressFormat(Bitmap.CompressFormat.JPEG).setDestinationDirectoryPath(AppConstants.getTempDirectory(app)).build()
                .compressToFile(src);
        System.out.println("out " + out + " " + out.length() + " " + AppConstants.getImageResolution(out.getPath()));
        assertEquals("100 x 50", AppConstants.getImageResolution(out.getPath()));
        assertTrue(out.getName().equals("p.jpg"));
        // rgb
        List<RgbObj> f = new RgbValue().getRgbValue(Bitmap.createScaledBitmap(b, 256, 256, true));
        assertEquals(256, f.size());
        assertTrue(AppConstants.RgbCompare(f, f));
        Bitmap g = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888); g.eraseColor(Color.BLUE);
        assertFalse(AppConstants.RgbCompare(f, new RgbValue().getRgbValue(g)));
        System.out.println(f.get(0).getRed() + "," + f.get(0).getGreen());
        // save without provider
        System.out.println("save " + AppConstants.SaveImage("p.jpg", app));
        System.out.println("below " + AppConstants.saveImageFileBelow28("p.jpg", app) + " " + new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder), "p.jpg").exists());
        AppConstants.deleteTempFile(app);
        assertFalse(out.exists());
        System.out.println(AppConstants.formatSize(1536) + " | " + AppConstants.convertStorage(13421772800L) + " | " + AppConstants.formatTime(3725000) + " | " + AppConstants.formatTime(65000));
        System.out.println(AppConstants.DATE_FORMAT.format(System.currentTimeMillis()) + " | " + AppConstants.FULL_DATE_FORMAT.format(System.currentTimeMillis()) + " | " + AppConstants.GetFileType("/a/b.JPG"));
        System.out.println(AppConstants.SIMPLE_DATE_FORMAT.format(AppConstants.GetSixMonth()) + " " + AppConstants.GetDrawable("pdf") + " " + AppConstants.getTimingFile(app, src.getPath()));
        StorageModel s = StorageUtils.getSystemSpaceinfo(app.getFilesDir().getPath());
        System.out.println("storage " + s.total + " " + s.free);
        // parcel
        ImageModel im = new ImageModel("/p", "n", 5, 6, "g", "1", "2", 50, "image/jpeg");
        CompressedImageModel c = new CompressedImageModel(im, "/q");
        Parcel p = Parcel.obtain(); c.writeToParcel(p, 0); p.setDataPosition(0);
        CompressedImageModel c2 = CompressedImageModel.CREATOR.createFromParcel(p);
        assertEquals("/q", c2.getCompressedFile()); assertEquals("/p", c2.getOriginalFile().getPath());
    }
}
