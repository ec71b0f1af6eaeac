/*
 * Launches the home activity through Robolectric and waits until its home list is in the view
 * tree, then runs the looper two more seconds. It then prints the visible texts and saves a PNG of
 * the window. Because it extends AppTestBase, startServer runs first and serves the stub data if
 * no other process holds the port.
 */
package com.telrevan.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telrevan.activity.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: starts the manifest's launcher activity as its host does, against the API server
 * already running (README), prints the texts the screen shows and writes target/home.png.
 * Run with: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        // setup runs create, start, resume and visible, so the window has a size before it is
        // drawn.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polls between looper passes until the home list view is attached.
        waitFor(() -> root.findViewById(R.id.rv_home_group) != null);
        // A fixed two-second wait rather than a condition, with the looper still running so that
        // posted image work can finish.
        long imagesLoaded = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > imagesLoaded);
        for (String text : shownTexts(root)) {
            System.out.println(text);
        }
        // The size comes from the qualifiers; for example, 411 x 820 dp at xhdpi (2x) gives a
        // bitmap of 822 x 1640 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target/ must already exist, and try-with-resources closes the stream even if compress
        // throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }
}
