/*
 * Feeds a list widget with one row per account, showing the account name in item_account. getView
 * inflates a row only when no recycled view is passed in, caching its two child views in a holder
 * stored as the view tag, and reuses that holder otherwise. setDataList swaps in the caller's list
 * by reference and redraws.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmAccount;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter {

    private List<RealmAccount> mList;
    private LayoutInflater     mLayoutInflater;
    private Context            mContext;


    public AccountAdapter(Context context){
        this.mContext       = context;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList          = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return mList.size();
    }


    @Override
    public RealmAccount getItem(int position) {
        return mList.get(position);
    }


    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AccountViewHolder holder;
        View view;

        if (convertView == null) {
            holder      = new AccountViewHolder();

            view        = mLayoutInflater.inflate(R.layout.item_account, parent, false);

            holder.mContainerItem   = view.findViewById(R.id.container_account_item);
            holder.mTxtAccountItem  = view.findViewById(R.id.txt_account_item);

            view.setTag(holder);
        } else {
            view    = convertView;

            // Recycled views come from rows this method returned earlier, each tagged with an
            // AccountViewHolder in the branch above.
            holder  = (AccountViewHolder) view.getTag();
        }

        // An account with an empty name clears the TextView.
        if (position != -1 && mList != null && mList.get(position) != null) {
            if (!TextUtils.isEmpty(mList.get(position).getAccountName())){
                holder.mTxtAccountItem.setText(mList.get(position).getAccountName());
            } else {
                holder.mTxtAccountItem.setText("");
            }
        }

        return view;
    }


    public void setDataList(List<RealmAccount> list) {
        // The list is stored, not copied, so the caller's later changes to it appear on the next
        // redraw.
        this.mList  = list;

        notifyDataSetChanged();
    }


    private static class AccountViewHolder {
        RelativeLayout mContainerItem;
        TextView       mTxtAccountItem;
    }
}
