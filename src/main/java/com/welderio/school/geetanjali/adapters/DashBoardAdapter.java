/*
 * Grid adapter for the dashboard tiles. getView reuses the recycled cell when one is given and
 * inflates the constructor's layout otherwise, then always fills the icon and title from the item
 * at that position.
 */
package com.welderio.school.geetanjali.adapters;

import Objects.DashboardItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welderio.school.geetanjali.R;

import java.util.ArrayList;

/**
 * The dashboard's tiles: icon and title, each cell columnWidth wide.
 */
public class DashBoardAdapter extends ArrayAdapter<DashboardItem> {
    /**
     * Layout resource inflated for each new cell; the same id is also passed to ArrayAdapter.
     */
    private final int layout;
    private final int columnWidth;

    public DashBoardAdapter(Context context, int layout, ArrayList<DashboardItem> items, int columnWidth) {
        super(context, layout, items);
        this.layout = layout;
        this.columnWidth = columnWidth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Only newly inflated cells receive layout params. A recycled cell keeps the width it was
        // given when it was created, so columnWidth takes effect only when it is passed to the
        // constructor.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            row.setLayoutParams(new GridView.LayoutParams(columnWidth, GridView.LayoutParams.WRAP_CONTENT));
        }
        // getItem reads from the list passed to the constructor. Both lookups expect the cell
        // layout to contain imgDashboardItem and txtDashboardItem.
        DashboardItem item = getItem(position);
        ((ImageView) row.findViewById(R.id.imgDashboardItem)).setImageBitmap(item.getImage());
        ((TextView) row.findViewById(R.id.txtDashboardItem)).setText(item.getTitle());
        return row;
    }
}
