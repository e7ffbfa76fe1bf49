/*
 * Backs a list of countries, showing each one's name and a flag image loaded by Universal Image
 * Loader. The list passed to the constructor is held by reference, so the count and rows follow
 * its contents. getView reuses row views through a ViewHolder kept in the view's tag.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.ui.customview.CustomFontTextView;

import java.util.List;

public class RegionAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<RealmCountry> mList;
    private DisplayImageOptions mOptions;

    public RegionAdapter(Context context, List<RealmCountry> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);

        // One placeholder flag covers loading, an empty URI and a failed load; loaded flags are
        // cached in memory and on disk.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_placeholder_flag)
                .showImageForEmptyUri(R.drawable.img_placeholder_flag)
                .showImageOnFail(R.drawable.img_placeholder_flag)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RealmCountry getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the layout and stores its looked-up views as the tag; a recycled row
        // reads them back instead of searching again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_region, parent, false);

            viewHolder.mBtnItemRegion = convertView.findViewById(R.id.btn_item_region);
            viewHolder.mContainerRegionItem = convertView.findViewById(R.id.container_region_item);
            viewHolder.mImageFlag = convertView.findViewById(R.id.image_flag);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (position != -1) {
            if (mList != null && mList.get(position) != null) {
                String region = mList.get(position).getCountryName();

                // An empty name or flag URL leaves that part of the row unchanged, so a recycled
                // row keeps the previous country's text or flag.
                if (!TextUtils.isEmpty(region) && viewHolder.mBtnItemRegion != null) {
                    viewHolder.mBtnItemRegion.setText(region);
                }

                String flagImageUrl = mList.get(position).getFlagImageUrl();

                if (!TextUtils.isEmpty(flagImageUrl) && viewHolder.mImageFlag != null) {
                    // The loader shows the placeholder first and replaces it with the flag once it
                    // has loaded.
                    ImageLoader.getInstance().displayImage(flagImageUrl, viewHolder.mImageFlag, mOptions);
                }
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        CustomFontTextView mBtnItemRegion;
        LinearLayout mContainerRegionItem;
        ImageView mImageFlag;
    }
}
