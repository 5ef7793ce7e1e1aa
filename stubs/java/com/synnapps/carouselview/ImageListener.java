/*
 * Stand-in for the CarouselView library's ImageListener (no registry serves that library):
 * the app fills each page's ImageView.
 */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
