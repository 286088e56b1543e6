package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.activities.ExactImageActivity;
import com.soldenor.gallery.resize.clean.activities.SimilarImageActivity;
import com.soldenor.gallery.resize.clean.model.HistoryModel;
import com.soldenor.gallery.resize.clean.model.RgbObj;
import com.soldenor.gallery.resize.clean.stubs.MediaStoreStandIn;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.AppPref;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Similar images and exact duplicates, on four images made here: a, its byte copy b, its recolour c, and d. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DuplicatesTest {
    private File a, b, c, d;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        a = image(new File(dir, "a.png"), 0, false);
        b = new File(dir, "b.png");
        Files.copy(a.toPath(), b.toPath());
        c = image(new File(dir, "c.png"), 12, false);
        d = image(new File(dir, "d.png"), 0, true);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Quadrants of four colours, each channel raised by shift; flipped swaps them around. */
    private static File image(File file, int shift, boolean flipped) throws Exception {
        int[] colours = {0xC83C28, 0x28A03C, 0x3C50C8, 0xDCC850};
        BufferedImage img = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 800; y++) {
            for (int x = 0; x < 800; x++) {
                int q = (y / 400) * 2 + x / 400;
                img.setRGB(x, y, colours[flipped ? 3 - q : q] + shift * 0x010101);
            }
        }
        ImageIO.write(img, "png", file);
        return file;
    }

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        recycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycle.layout(0, 0, 1080, 4000);
        return recycle;
    }

    /** Each group as "title:date-sorted file names", in display order. */
    private static List<String> groups(RecyclerView recycle) {
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < recycle.getAdapter().getItemCount(); i++) {
            View row = recycle.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.groupNumber);
            if (title != null) {
                groups.add(title.getText() + ":");
            } else {
                groups.set(groups.size() - 1, groups.get(groups.size() - 1) + name(recycle, i));
            }
        }
        return groups;
    }

    private static String name(RecyclerView recycle, int position) {
        View row = recycle.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        ShadowLooper.idleMainLooper();
        AppCompatActivity activity = (AppCompatActivity) recycle.getContext();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        String name = ((TextView) sheet.getDialog().findViewById(R.id.txtFileName)).getText().toString();
        sheet.dismiss();
        ShadowLooper.idleMainLooper();
        return name.substring(0, 1);
    }

    private static void check(RecyclerView recycle, int position, int id) {
        recycle.findViewHolderForAdapterPosition(position).itemView.<CheckBox>findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        list((Activity) recycle.getContext());
        Activity act = (Activity) recycle.getContext();
        System.out.println("DBG " + ((TextView) act.findViewById(R.id.txtTitle)).getText() + " " + ((TextView) act.findViewById(R.id.txtSize)).getText());
    }

    private static void cleanUp(AppCompatActivity activity) {
        activity.findViewById(R.id.cardCleanUp).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        ((DialogFragment) dialog).getDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void exactDuplicatesGroupsByteCopiesAndCleanUpDeletesTheChosenOne() {
        ExactImageActivity activity = open(ExactImageActivity.class);
        RecyclerView recycle = list(activity);
        assertEquals(Collections.singletonList("Group 1:ab"), sortNames(groups(recycle)));

        int bRow = name(recycle, 1).equals("b") ? 1 : 2;
        check(recycle, bRow, R.id.CheckedImage);
        assertEquals("(1) Select", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        cleanUp(activity);

        assertFalse(b.exists());
        assertTrue(a.exists() && c.exists() && d.exists());
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void similarImagesGroupsLookalikesAndCleanUpDeletesTheChosenOnes() {
        HistoryModel saved = new HistoryModel(c.getAbsolutePath());
        saved.setExist(true);
        AppPref.setHistoryList(Arrays.asList(saved, new HistoryModel(d.getAbsolutePath())));

        SimilarImageActivity activity = open(SimilarImageActivity.class);
        RecyclerView recycle = list(activity);
        assertEquals(Collections.singletonList("Group 1:abc"), sortNames(groups(recycle)));

        // The group's box selects its three images, then a is taken out again.
        check(recycle, 0, R.id.groupChecked);
        int aRow = name(recycle, 1).equals("a") ? 1 : name(recycle, 2).equals("a") ? 2 : 3;
        check(recycle, aRow, R.id.CheckedImage);
        assertEquals("(2) Select", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(AppConstants.formatSize(b.length() + c.length()), ((TextView) activity.findViewById(R.id.txtSize)).getText().toString());
        cleanUp(activity);

        assertFalse(b.exists() || c.exists());
        assertTrue(a.exists() && d.exists());
        assertFalse(AppPref.getHistoryList().get(0).isExist());
    }

    private static List<String> sortNames(List<String> groups) {
        List<String> sorted = new ArrayList<>();
        for (String group : groups) {
            String[] parts = group.split(":", 2);
            char[] names = parts[1].toCharArray();
            Arrays.sort(names);
            sorted.add(parts[0] + ":" + new String(names));
        }
        return sorted;
    }

    @Test
    public void rgbCompareNeedsNineInTenCellsCloseInEveryChannel() {
        List<RgbObj> base = new ArrayList<>();
        for (int i = 0; i < 10; i++) base.add(new RgbObj(100, 100, 100));
        List<RgbObj> oneOff = new ArrayList<>(base);
        oneOff.set(0, new RgbObj(100, 100, 200));
        List<RgbObj> twoOff = new ArrayList<>(oneOff);
        twoOff.set(1, new RgbObj(124, 76, 125));
        assertTrue(AppConstants.RgbCompare(base, base));
        assertTrue(AppConstants.RgbCompare(base, oneOff));
        assertFalse(AppConstants.RgbCompare(base, twoOff));
        assertFalse(AppConstants.RgbCompare(base, base.subList(0, 9)));
    }
}
