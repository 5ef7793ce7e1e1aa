package com.welderio.school.geetanjali;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): Robolectric hosts the app as a device would. The school API stand-in runs
 * on this machine, the launcher activity comes up, and a picture of its screen is written to
 * target/screen.png. Left out of the default test run; run it by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends SchoolAppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        settle();
        View root = screen.getWindow().getDecorView();
        // Sized from the decor view after setup and settle have laid it out; ARGB_8888 keeps full
        // colour and alpha.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory. The target folder must exist, or
        // FileOutputStream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getClass().getSimpleName() + " is up; its screen: " + file.getAbsolutePath());
    }
}
