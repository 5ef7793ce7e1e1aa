/*
 * Adapter for a list of strings that puts each item into the txtBottomItem TextView inside the
 * given row layout, so every such layout must contain that id.
 */
package com.welderio.school.geetanjali.homework;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.welderio.school.geetanjali.R;

/**
 * The rows of a bottom-sheet chooser, one text each.
 */
public class BottomAdapter extends ArrayAdapter<String> {

    public BottomAdapter(Context context, int layout, String[] items) {
        super(context, layout, R.id.txtBottomItem, items);
    }
}
