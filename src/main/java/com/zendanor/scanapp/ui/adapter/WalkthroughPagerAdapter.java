/*
 * Feeds a ViewPager with walkthrough pages, each showing an ItemPager's id as a drawable image and
 * its label as the title. setDataList replaces the list by reference and refreshes the pager. Each
 * page's view is its own key for isViewFromObject and destroyItem.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.ItemPager;

import java.util.ArrayList;
import java.util.List;

public class WalkthroughPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<ItemPager> mList;

    public WalkthroughPagerAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the view returned by instantiateItem, so an identity comparison matches a
        // page to its view; the cast requires that view to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item2, container, false);

        ImageView imageView = itemView.findViewById(R.id.img_pager_item);
        TextView txtPage = itemView.findViewById(R.id.txt_title_page);

        if (mList != null) {
            ItemPager item = mList.get(position);
            // A null entry leaves the page with the layout's own image and text.
            if (item != null) {
                imageView.setImageResource(item.getId());
                txtPage.setText(item.getLabel());
            }
        }
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    public void setDataList(List<ItemPager> dataList) {
        mList = dataList;
        notifyDataSetChanged();
    }
}
