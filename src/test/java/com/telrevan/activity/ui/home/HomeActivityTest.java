package com.telrevan.activity.ui.home;

import android.view.View;

import com.telrevan.activity.AppTestBase;
import com.telrevan.activity.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

public class HomeActivityTest extends AppTestBase {

    @Test
    public void showsLoadingThenBannersGroupsAndDrawer() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        assertTrue(shownTexts(root).toString(), shows(root, "Loading"));

        waitFor(() -> shows(root, "Truyền hình"));
        assertTrue(activity.findViewById(R.id.banner_slider).isShown());
        assertTrue(shows(root, "Kênh Thời Sự"));
        View drawer = activity.findViewById(R.id.nav_drwr_fragment);
        assertTrue(shownTexts(drawer).toString(), shownTexts(drawer).contains("THỂ LOẠI"));
    }
}
