/*
 * Backs a selectable list of rule sets, each row showing the rule set's name and, when the adapter
 * was built with the arrow flag, an arrow image. Both constructors go through init, which gets the
 * inflater and starts with an empty list. setDataList replaces the list by reference and redraws.
 * Rows are reused through a holder stored in the view's tag.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmRuleSet;

import java.util.ArrayList;
import java.util.List;

public class RuleSetAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<RealmRuleSet> mList;
    private boolean mIsArrowVisible = false;
    /**
     * The arrow flag is fixed for the adapter's life; the one-argument constructor hides the
     * arrow.
     */
    public RuleSetAdapter(Context mContext, boolean isArrowVisible) {
        init(mContext, isArrowVisible);
    }

    public RuleSetAdapter(Context mContext) {
        init(mContext, false);
    }

    private void init(Context mContext, boolean isArrowVisible) {
        this.mContext = mContext;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = new ArrayList<>();
        this.mIsArrowVisible = isArrowVisible;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RealmRuleSet getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RuleSetViewHolder holder;
        if (convertView == null) {
            holder = new RuleSetViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_rule_set_selection, parent, false);

            holder.mTxtRuleSetItem = convertView.findViewById(R.id.txt_rule_set_item);
            holder.mImageViewArrow = convertView.findViewById(R.id.img_arrow);

            convertView.setTag(holder);
        } else {
            holder = (RuleSetViewHolder) convertView.getTag();
        }

        // Set on every bind in both directions, so the row never depends on the arrow's default
        // state in the layout; GONE also frees the arrow's space.
        if(this.mIsArrowVisible){
            holder.mImageViewArrow.setVisibility(View.VISIBLE);
        } else {
            holder.mImageViewArrow.setVisibility(View.GONE);
        }

        // A null entry leaves the text unset, so a reused row keeps the previous item's name. An
        // empty name clears it.
        if (mList.get(position) != null) {
            if (!TextUtils.isEmpty(mList.get(position).getName())) {
                holder.mTxtRuleSetItem.setText(mList.get(position).getName());
            } else {
                holder.mTxtRuleSetItem.setText("");
            }
        }
        return convertView;
    }

    public void setDataList(List<RealmRuleSet> dataList) {
        // The caller's list is kept, not copied, and notifyDataSetChanged redraws the rows from
        // it.
        mList = dataList;
        notifyDataSetChanged();
    }

    private class RuleSetViewHolder {
        TextView mTxtRuleSetItem;
        ImageView mImageViewArrow;
    }
}
