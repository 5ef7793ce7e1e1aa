/*
 * Shows a list of timetable periods in a RecyclerView, one row per TimetableBean. A row whose
 * description is BREAK shows only a break strip with its time. Any other row shows a numbered
 * period with time, section and subject, and a photo. onCreateViewHolder inflates
 * timingsfragment_layout, and ViewHolder finds its views once. onBindViewHolder then switches
 * between the class and break layouts and fills the visible one from the bean at that position.
 * The list is shared with the caller, and period numbers are recomputed from it on every bind.
 */
package com.welderio.school.geetanjali.timetable;

import Utils.Urls;
import Utils.Util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welderio.school.geetanjali.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdminTeacherTimeTableAdapter extends RecyclerView.Adapter<AdminTeacherTimeTableAdapter.ViewHolder> {
    private List<TimetableBean> mDataset;
    private Context mContext;

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    /**
     * Finds the first equal item (indexOf uses equals), removes it from the shared list, and
     * reports that single position so the RecyclerView animates only that row. The item must be
     * present, because indexOf returns -1 otherwise and List.remove(-1) throws.
     */
    public void remove(TimetableBean item) {
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }



    /**
     * The list is held by reference, so remove edits the caller's list in place.
     */
    public AdminTeacherTimeTableAdapter(Context context, List<TimetableBean> myDataset) {
        mDataset = myDataset;
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timingsfragment_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        Log.e("test",""+mDataset.size());
        Log.e("position",""+position);

        TimetableBean currentobject = mDataset.get(position);


        // The match is exact and case-sensitive. A break row only sets the break time and hides
        // the class layout, leaving the class views as they are.
        if (currentobject.getDescription().equals("BREAK")) {
            holder.llClass.setVisibility(View.GONE);
            holder.llBreak.setVisibility(View.VISIBLE);
            holder.txtTimeTimings1.setText(currentobject.getTimePeriod());
        }
        else
        {
            // Any exception while filling a class row is logged, and the row keeps whatever was
            // set before the failure.
            try {

                holder.llClass.setVisibility(View.VISIBLE);
                holder.llBreak.setVisibility(View.GONE);

                // The period number counts the class rows up to this one, so breaks take no
                // number. With a break at position 2, the next class shows as period 3, plus the
                // suffix from Util.peroidName.
                int period = position + 1;
                // Every earlier row is rescanned on each bind. This costs time in proportion to
                // the position but keeps numbering right after a removal.
                for (int i = 0; i < position; i++) {
                    if (mDataset.get(i).getDescription().equals("BREAK")) {
                        period--;
                    }
                }
                holder.txtPeriod.setText(period + Util.peroidName(period) + " Period");
                holder.txtTimeTimings.setText(currentobject.getTimePeriod());
                holder.txtTeacherName.setText(currentobject.getEmpID());
                holder.layTeacher.setVisibility(View.GONE);

                    // Shows section and subject in brackets, so section A with subject Maths gives
                    // (A-Maths).
                    holder.txtSubject.setText("(" + currentobject.getSection() + "-" + currentobject.getClassSubject() + ")");


                    if (!TextUtils.isEmpty(currentobject.getPhoto())) {
                        // Turns a stored photo path into a URL suffix by replacing every ~/ with /
                        // and every space with %20. For example, ~/Photos/a b.jpg becomes
                        // /Photos/a%20b.jpg, which is then appended to Urls.ImageUrl.
                        String path = currentobject.getPhoto().replace("~/", "/");
                        path = path.replaceAll(" ","%20");
                            Log.e("image url",Urls.ImageUrl+path);
                            if (!TextUtils.isEmpty(path)) {
                                // Picasso shows profile_image while the image loads and again if
                                // the load fails.
                                Picasso.get()
                                        .load(Urls.ImageUrl+path)
                                        .placeholder(R.drawable.profile_image)
                                        .error(R.drawable.profile_image).into(holder.imgRowTTTeacherPic);
                            }
                    }
                    else
                    {
                        // With no photo, the default picture is set as the view's background.
                        holder.imgRowTTTeacherPic.setBackgroundResource(R.drawable.profile_image);
                    }
            }
            catch (Exception e)
            {
                Log.e("Exception",""+e.toString());
            }
        }
    }



    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPeriod,txtTimeTimings1, txtTimeTimings, txtSubject, txtTeacherName;
        public LinearLayout layTeacher,llClass,llBreak;
        public ImageView imgRowTTTeacherPic;

        public ViewHolder(View v) {
            super(v);
            txtPeriod = v.findViewById(R.id.txtTimePeriodName);
            txtSubject = v.findViewById(R.id.txtTimeSubject);
            txtTimeTimings1=v.findViewById(R.id.txtTimeTimings1);
            txtTimeTimings = v.findViewById(R.id.txtTimeTimings);
            txtTeacherName = v.findViewById(R.id.txtRowTTTeacherName);
            layTeacher = v.findViewById(R.id.layTTTeacherDetails);
            llClass=v.findViewById(R.id.llClass);
            layTeacher = v.findViewById(R.id.layTTTeacherDetails);
            llBreak=v.findViewById(R.id.llBreak);
            imgRowTTTeacherPic = v.findViewById(R.id.imgRowTTTeacherPic);
        }
    }
}
