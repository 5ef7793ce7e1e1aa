/*
 * RecyclerView adapter for the students list: one item_students row per entry, showing the child's
 * name and photo. onBindViewHolder builds the image URL from Urls.ImageUrl and the cleaned photo
 * path, and Picasso loads it asynchronously into the holder's ImageView.
 */
package com.welderio.school.geetanjali.dashboard;

import Objects.MultipleStudentsObject;

import Utils.Urls;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.welderio.school.geetanjali.R;

import java.util.ArrayList;

/**
 * A parent's children: photo and name. Photo paths are normalised as the dashboard does.
 */
public class StudentsAdapter extends RecyclerView.Adapter<StudentsAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference. getItemCount reads its size on each call, so changes
     * the caller makes to the list only show after the adapter is notified.
     */
    private final ArrayList<MultipleStudentsObject> students;

    public StudentsAdapter(Context context, ArrayList<MultipleStudentsObject> students) {
        this.students = students;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_students, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultipleStudentsObject student = students.get(position);
        holder.txtName.setText(student.getChildName());
        // Rewrites relative prefixes to a leading slash before the path is appended. For example,
        // "~/Photos/a.jpg" becomes "/Photos/a.jpg" and "../../Photos/a.jpg" becomes
        // "/Photos/a.jpg". getPhoto must not return null, or this line throws.
        String img = student.getPhoto().replace("../../", "/").replace("~/", "/");
        // An empty path sets the default image directly. This also replaces a previous child's
        // photo left in a recycled holder.
        if (!img.equals("")) {
            // The same default drawable shows while the image loads and replaces it if the load
            // fails.
            Picasso.get().load(Urls.ImageUrl + img)
                    .placeholder(R.drawable.profile_image)
                    .error(R.drawable.profile_image)
                    .into(holder.imgPhoto);
        } else {
            holder.imgPhoto.setImageResource(R.drawable.profile_image);
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public ImageView imgPhoto;

        /**
         * Looks up both views once per holder, so binding does not search the row again.
         */
        public ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtStudentItemName);
            imgPhoto = v.findViewById(R.id.imgStudentItem);
        }
    }
}
