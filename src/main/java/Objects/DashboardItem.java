/*
 * Holds one dashboard tile as a pair of its icon bitmap and its title; both are set once in the
 * constructor and only read afterwards.
 */
package Objects;

import android.graphics.Bitmap;

/**
 * One tile of the dashboard grid: its icon and its title.
 */
public class DashboardItem {
    private Bitmap image;
    private String title;

    public DashboardItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
