/*
 * Stand-in for the CarouselView library (no registry serves it): a swipeable row of pages,
 * one image each, filled by the ImageListener.
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CarouselView extends FrameLayout {
    private final ViewPager pager;
    private int pageCount;
    private ImageListener imageListener;

    /**
     * Layout attributes go only to FrameLayout. The library's view also reads its own attributes,
     * such as the slide interval and indicator settings, and slides pages on a timer.
     */
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        showPages();
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        showPages();
    }

    private void showPages() {
        if (imageListener == null) {
            return;
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageListener.setImageForPosition(position, page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
    }
}
