/*
 * Feeds a ViewPager with one image page per drawable resource id held in an int array; setDataList
 * swaps the array and refreshes the pager, and each page's view serves as its own key object for
 * isViewFromObject and destroyItem.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.zendanor.scanapp.R;

public class LandingPagerAdapter extends PagerAdapter {

    private Context mContext;
    private int[] mResources;

    public LandingPagerAdapter(Context context) {
        mContext = context;
        // Starts empty, so the pager shows no pages until setDataList supplies ids.
        mResources = new int[0];
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so that the page is added to the container exactly once,
        // below.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.img_pager_item);

        imageView.setImageResource(mResources[position]);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    public void setDataList(int[] imageResources) {
        mResources = imageResources;
        notifyDataSetChanged();
    }
}
