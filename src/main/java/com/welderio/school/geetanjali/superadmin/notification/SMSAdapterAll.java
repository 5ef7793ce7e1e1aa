/*
 * Lists per-school SMS figures in a RecyclerView, one row per SMSAdapterAllobject.
 * onCreateViewHolder inflates item_smsadapterall, and ViewHolder looks up its four text views
 * once, so onBindViewHolder only copies the object's strings into them. The list given to the
 * constructor is kept by reference and read by position on every bind and count.
 */
package com.welderio.school.geetanjali.superadmin.notification;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welderio.school.geetanjali.R;

import java.util.ArrayList;

public class SMSAdapterAll extends RecyclerView.Adapter<SMSAdapterAll.ViewHolder>{
    private ArrayList<SMSAdapterAllobject> smsAdapterAllobjectArrayList;
    private Context mContext;
    public SMSAdapterAll(Context context,ArrayList<SMSAdapterAllobject> smsAdapterAllobjectArrayList) {
        // The list is not copied, so changes the caller makes to it appear once the adapter is
        // notified.
        this.smsAdapterAllobjectArrayList = smsAdapterAllobjectArrayList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smsadapterall, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // get the data model based on position
        SMSAdapterAllobject currentobject = smsAdapterAllobjectArrayList.get(position);
        holder.txtbranchname.setText(currentobject.getSchoolName());
        holder.txtavailable.setText(currentobject.getAvailable());
        holder.txttodaysent.setText(currentobject.getTodaysent());
        // TotalSMS must parse as an int. A total of 1000000 or more shows as Unlimited, so 1500000
        // shows Unlimited while 250 shows 250.
        if (Integer.parseInt(currentobject.getTotalSMS())>=1000000)
        {
            holder.txttotalsms.setText("Unlimited");
        }
        else {
            holder.txttotalsms.setText(currentobject.getTotalSMS());
        }
    }
    @Override
    public int getItemCount() {
        return smsAdapterAllobjectArrayList.size();
    }
    /**
     * Holds the row's four text views so that binding needs no further view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView txtbranchname,txttotalsms,txtavailable,txttodaysent;
        public ViewHolder(View v) {
            super(v);
            txtbranchname=v.findViewById(R.id.txtbranchname);
            txttotalsms=v.findViewById(R.id.txttotalsms);
            txtavailable=v.findViewById(R.id.txtavailable);
            txttodaysent=v.findViewById(R.id.txttodaysent);
        }
    }
}
