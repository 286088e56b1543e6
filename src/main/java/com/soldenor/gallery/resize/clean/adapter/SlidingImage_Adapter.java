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

/**
 * Pager pages. Each IMAGES name is turned into a drawable by AppConstants.GetDrawable, and MSG
 * supplies the caption at the same index. MSG must be at least as long as IMAGES.
 */
public class SlidingImage_Adapter extends PagerAdapter {
    private ArrayList<String> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> MSG;

    public SlidingImage_Adapter(Context context, ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        this.context = context;
        this.IMAGES = arrayList;
        this.MSG = arrayList2;
        this.inflater = LayoutInflater.from(context);
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    public int getCount() {
        return this.IMAGES.size();
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.item_image, viewGroup, false);
        ((ImageView) inflate.findViewById(R.id.image)).setImageResource(AppConstants.GetDrawable(this.IMAGES.get(i)));
        ((TextView) inflate.findViewById(R.id.txtTitle)).setText(this.MSG.get(i));
        // The page view is both added here and returned as the key. destroyItem removes that same
        // object.
        viewGroup.addView(inflate, 0);
        return inflate;
    }

    public boolean isViewFromObject(View view, Object obj) {
        // A page matches only its own inflated view.
        return view.equals(obj);
    }

    /**
     * Nothing is saved or restored, so after recreation the pager starts from its default page.
     */
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
