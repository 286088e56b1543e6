/*
 * Builds ViewPager pages from two parallel lists. Each page shows the drawable that
 * AppConstants.GetDrawable returns for an image-list entry, plus the message at the same index.
 * The page count comes from the image list alone, so the message list needs at least as many
 * entries.
 */
package com.soldenor.gallery.resize.clean.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.utils.AppConstants;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {
    private ArrayList<String> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> MSG;

    public SlidingImage_Adapter(Context context, ArrayList<String> images, ArrayList<String> messages) {
        this.context = context;
        this.IMAGES = images;
        this.MSG = messages;
        this.inflater = LayoutInflater.from(context);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the page view that instantiateItem returned, so it can be
        // removed directly.
        container.removeView((View) object);
    }

    public int getCount() {
        return this.IMAGES.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View page = this.inflater.inflate(R.layout.item_image, container, false);
        ((ImageView) page.findViewById(R.id.image)).setImageResource(AppConstants.GetDrawable(this.IMAGES.get(position)));
        ((TextView) page.findViewById(R.id.txtTitle)).setText(this.MSG.get(position));
        // The page is added at index 0. Which page is shown is decided by the pager, not by the
        // container's child order.
        container.addView(page, 0);
        return page;
    }

    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when the key is that same view, because instantiateItem
        // returns the view itself.
        return view.equals(object);
    }

    /**
     * No page state is kept: saveState returns null and restoreState does nothing.
     */
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
