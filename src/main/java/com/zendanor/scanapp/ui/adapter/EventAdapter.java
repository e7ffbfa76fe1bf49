/*
 * Lists events as rows with a name and a checkbox; tapping a row flips that event's selected flag
 * on the model object and redraws the list. Rows are recycled through a holder kept in the view
 * tag. getData hands back the live list, so the flags set by taps can be read from it.
 */
package com.zendanor.scanapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.model.RealmEvents;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends BaseAdapter {

    private List<RealmEvents>  mList;
    private LayoutInflater     mLayoutInflater;
    private Context            mContext;


    public EventAdapter(Context context){
        this.mContext        = context;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mList           = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return mList.size();
    }


    @Override
    public RealmEvents getItem(int position) {
        return mList.get(position);
    }


    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        EventViewHolder holder;
        View view;

        if (convertView == null) {
            holder      = new EventViewHolder();
            view        = mLayoutInflater.inflate(R.layout.item_event, parent, false);


            holder.mContainerItem  = view.findViewById(R.id.container_event_item);
            holder.mTxtEventItem   = view.findViewById(R.id.txt_event_item);
            holder.mCheckboxItem   = view.findViewById(R.id.checkbox_item);

            view.setTag(holder);
        } else {
            view    = convertView;

            holder  = (EventViewHolder) view.getTag();
        }

        // A recycled row is cleared first so it shows nothing from the event it held before.
        holder.mTxtEventItem.setText("");
        holder.mCheckboxItem.setChecked(false);
        holder.mContainerItem.setOnClickListener(null);

        // An event with an empty name keeps the cleared row: blank text, an unchecked box and no
        // click listener.
        if (position != -1 && mList != null && mList.get(position) != null) {
            if (!TextUtils.isEmpty(mList.get(position).getName())){
                holder.mTxtEventItem.setText(mList.get(position).getName());

                holder.mCheckboxItem.setChecked(mList.get(position).isSelected());
                // The checkbox is made non-clickable so taps fall through to the container, whose
                // listener is the only way the flag changes from this row.
                holder.mCheckboxItem.setClickable(false);
                // The lambda captures this call's position; because every getView first removes
                // the old listener, a recycled row never toggles the event it showed before.
                holder.mContainerItem.setOnClickListener(v -> {
                    if (mList.get(position).isSelected()) {
                        mList.get(position).setSelected(false);
                    } else {
                        mList.get(position).setSelected(true);
                    }
                    // notifyDataSetChanged redraws every row, which copies each event's isSelected
                    // back into its checkbox.
                    notifyDataSetChanged();
                });
            }
        }

        return view;
    }


    public void setDataList(List<RealmEvents> list) {
        // The list is stored by reference; the selected flags live on these RealmEvents objects
        // themselves.
        this.mList  = list;

        notifyDataSetChanged();
    }


    public List<RealmEvents> getData() {
        return mList;
    }


    private static class EventViewHolder {
        RelativeLayout mContainerItem;
        TextView       mTxtEventItem;
        CheckBox       mCheckboxItem;
    }

}
