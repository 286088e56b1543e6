package com.soldenor.gallery.resize.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.gallery.resize.clean.activities.ExactImageActivity;
import com.soldenor.gallery.resize.clean.activities.SimilarImageActivity;
import com.soldenor.gallery.resize.clean.adapter.DuplicateImageAdapter;
import com.soldenor.gallery.resize.clean.model.ImageItem;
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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Similar images and exact duplicates, on five images made here: a, its byte copy b, its recolour c, another image d and its copy e. */
@RunWith(RobolectricTestRunner.class)
public class DuplicatesTest {
    private File a, b, c, d, e;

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
        e = new File(dir, "e.png");
        Files.copy(d.toPath(), e.toPath());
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
        ShadowLooper.idleMainLooper();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        recycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycle.layout(0, 0, 1080, 4000);
        return recycle;
    }

    /** Each row in display order: '|' for a group title, else the first letter of the name its sheet shows. */
    private static String rows(RecyclerView recycle) {
        AppCompatActivity activity = (AppCompatActivity) recycle.getContext();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < recycle.getAdapter().getItemCount(); i++) {
            View row = recycle.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.groupNumber) != null) {
                rows.append('|');
                continue;
            }
            row.performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
            rows.append(((TextView) sheet.getDialog().findViewById(R.id.txtFileName)).getText().charAt(0));
            sheet.dismiss();
            ShadowLooper.idleMainLooper();
        }
        return rows.toString();
    }

    /** The groups of rows, letters and groups sorted: "|ba|ed" gives [ab, de]. */
    private static List<String> groups(String rows) {
        List<String> groups = new ArrayList<>();
        for (String group : rows.substring(1).split("\\|")) {
            char[] names = group.toCharArray();
            Arrays.sort(names);
            groups.add(new String(names));
        }
        Collections.sort(groups);
        return groups;
    }

    private static void check(RecyclerView recycle, int position, int id) {
        recycle.findViewHolderForAdapterPosition(position).itemView.<CheckBox>findViewById(id).performClick();
        list((Activity) recycle.getContext());
    }

    private static void cleanUp(AppCompatActivity activity) {
        activity.findViewById(R.id.cardCleanUp).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.cardDelete).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void filter(AppCompatActivity activity, int card) {
        shadowOf(activity).clickMenuItem(R.id.filter);
        ShadowLooper.idleMainLooper();
        Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();
        sheet.findViewById(card).performClick();
        sheet.findViewById(R.id.btnOk).performClick();
    }

    private static String text(Activity activity, int parent, int id) {
        return ((TextView) activity.findViewById(parent).findViewById(id)).getText().toString();
    }

    @Test
    public void exactDuplicatesGroupsByteCopiesAndCleanUpDeletesTheChosenOne() {
        ExactImageActivity activity = open(ExactImageActivity.class);
        RecyclerView recycle = list(activity);
        String rows = rows(recycle);
        assertEquals(Arrays.asList("ab", "de"), groups(rows));

        check(recycle, rows.indexOf('b'), R.id.CheckedImage);
        assertEquals("(1) Select", text(activity, R.id.toolbar, R.id.txtTitle));
        cleanUp(activity);

        assertFalse(b.exists());
        assertTrue(a.exists() && c.exists() && d.exists() && e.exists());
        assertEquals("|a|de", rows(list(activity)));
    }

    @Test
    public void similarImagesGroupsLookalikesAndCleanUpDeletesTheChosenOnes() {
        List<HistoryModel> history = new ArrayList<>();
        for (File saved : new File[]{c, a}) {
            history.add(new HistoryModel(saved.getAbsolutePath()));
            history.get(history.size() - 1).setExist(true);
        }
        AppPref.setHistoryList(history);

        SimilarImageActivity activity = open(SimilarImageActivity.class);
        RecyclerView recycle = list(activity);
        String rows = rows(recycle);
        assertEquals(Arrays.asList("abc", "de"), groups(rows));

        // d and e one by one, then abc by its title: every group is now fully chosen.
        check(recycle, rows.indexOf('d'), R.id.CheckedImage);
        check(recycle, rows.indexOf('e'), R.id.CheckedImage);
        check(recycle, rows.lastIndexOf('|', rows.indexOf('a')), R.id.groupChecked);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.selectAll).isVisible());
        assertFalse(menu.findItem(R.id.unSelectAll).isVisible());

        check(recycle, rows.indexOf('a'), R.id.CheckedImage);
        check(recycle, rows.indexOf('e'), R.id.CheckedImage);
        assertEquals("(3) Select", text(activity, R.id.toolbar, R.id.txtTitle));
        assertEquals(AppConstants.formatSize(b.length() + c.length() + d.length()), text(activity, R.id.llBottomLayout, R.id.txtSize));
        cleanUp(activity);

        assertFalse(b.exists() || c.exists() || d.exists());
        assertTrue(a.exists() && e.exists());
        assertEquals(Arrays.asList(false, true), Arrays.asList(AppPref.getHistoryList().get(0).isExist(), AppPref.getHistoryList().get(1).isExist()));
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

    @Test
    public void dateFiltersTickByGroupAndDropTheTicks() {
        long day = 86_400_000L, now = System.currentTimeMillis();
        a.setLastModified(now - 4 * 365 * day);
        b.setLastModified(now - 4 * 365 * day);
        c.setLastModified(now - 2 * 365 * day);
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(SimilarImageActivity.class, ExactImageActivity.class)) {
            AppCompatActivity activity = open(screen);

            // Each filter hides the other group whole and c, so the one title shown is at the top.
            filter(activity, R.id.cardTwelve);
            assertEquals(Arrays.asList("de"), groups(rows(list(activity))));
            check(list(activity), 1, R.id.CheckedImage);
            check(list(activity), 2, R.id.CheckedImage);
            assertTrue(list(activity).findViewHolderForAdapterPosition(0).itemView.<CheckBox>findViewById(R.id.groupChecked).isChecked());
            filter(activity, R.id.cardMoreThree);
            assertEquals(Arrays.asList("ab"), groups(rows(list(activity))));
            check(list(activity), 0, R.id.groupChecked);
            assertEquals("(2) Select", text(activity, R.id.toolbar, R.id.txtTitle));

            filter(activity, R.id.cardAll);
            for (Object row : ((DuplicateImageAdapter) list(activity).getAdapter()).getAdapterList()) {
                assertFalse(row instanceof ImageItem && ((ImageItem) row).isImageCheckBox());
            }
            activity.finish();
        }
    }

    @Test
    public void similarImagesCloseTheProgressWhenTheQueryFails() {
        ShadowContentResolver.reset();
        SimilarImageActivity activity = open(SimilarImageActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlNoData).getVisibility());
    }
}
