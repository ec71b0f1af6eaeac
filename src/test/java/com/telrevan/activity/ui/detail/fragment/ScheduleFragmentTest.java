/*
 * Checks the schedule page of a detail screen against the stub server's data file. programmes
 * reads the expected time and content rows for channel "101" from that file by day of week, and
 * pick opens the date dialog and confirms a day. The first test compares the shown rows and the
 * date label for the fixed-zone today, a picked day and the device's today. The second test feeds
 * a ScheduleLoadCallback built on the page's fragment each kind of unusable answer and expects the
 * empty state every time, relying on AppTestBase's waitFor, shows and shownTexts and on
 * DetailActivityTest's start and page.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telrevan.activity.AppTestBase;
import com.telrevan.activity.R;
import com.telrevan.activity.ui.detail.DetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import unnamed.ScheduleResponse;

import static com.telrevan.activity.ui.detail.DetailActivityTest.page;
import static com.telrevan.activity.ui.detail.DetailActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ScheduleFragmentTest extends AppTestBase {

    /** Times and contents of 101's programmes on that day, as data.json has them. */
    private static List<String> programmes(LocalDate day) {
        // Rows alternate time then content, so a day with two programmes gives four strings in
        // that order, which is the flat order shownTexts must yield for the lists to be equal.
        List<String> rows = new ArrayList<>();
        try (FileReader data = new FileReader("stubs/server/data.json")) {
            // Schedules are keyed by the ISO day-of-week number as text, "1" for Monday through
            // "7" for Sunday, so every date maps to one of seven lists, and a day absent from the
            // file ends in an exception rather than an empty list.
            for (JsonElement p : new JsonParser().parse(data).getAsJsonObject().getAsJsonObject("schedules")
                    .getAsJsonObject("101").getAsJsonArray(String.valueOf(day.getDayOfWeek().getValue()))) {
                rows.add(p.getAsJsonObject().get("time").getAsString());
                rows.add(p.getAsJsonObject().get("content").getAsString());
            }
        } catch (IOException e) {
            // Wrapping the checked IOException as an assertion error fails the test plainly and
            // spares every caller from declaring it.
            throw new AssertionError(e);
        }
        return rows;
    }

    /** Taps the date icon and picks day in the date dialog. */
    private static void pick(View schedule, LocalDate day) {
        // Remembering the latest dialog before the tap lets the wait tell a newly opened picker
        // from one left by an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        schedule.findViewById(R.id.iv_more_time_schedule).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based while LocalDate months run 1 to 12, so March is
        // passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Pressing the positive button is what reports the date to the dialog's listener;
        // updateDate alone only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTodaysScheduleAndAPickedDateReloadsItWithItsLabel() {
        DetailActivity a = start("101").get();
        waitFor(() -> page(a, 0) != null);
        View schedule = page(a, 0);
        View rows = schedule.findViewById(R.id.rv_schedule);
        TextView label = schedule.findViewById(R.id.tv_date_schedule);
        // The first load is expected to match today in the fixed GMT+7 zone, which can be a
        // different date from the device's near midnight.
        LocalDate today = LocalDate.now(ZoneId.of("GMT+7"));
        waitFor(() -> shownTexts(rows).equals(programmes(today)));
        assertEquals("Hôm nay", label.getText().toString());

        // The picker's today is the device's.
        LocalDate deviceToday = LocalDate.now();
        // Starting from a fixed date, days are stepped until one has a schedule unlike both
        // todays', so the reload after picking it shows up as a change of rows; if the first day's
        // list equals today's, the next day is tried, and so on.
        LocalDate day = LocalDate.of(2024, 3, 4);
        while (programmes(day).equals(programmes(today)) || programmes(day).equals(programmes(deviceToday))) {
            day = day.plusDays(1);
        }
        pick(schedule, day);
        // An effectively final copy is needed because the lambda below cannot capture day, which
        // the loop reassigns.
        LocalDate picked = day;
        waitFor(() -> shownTexts(rows).equals(programmes(picked)));
        // A day other than today is labelled with two-digit day, two-digit month and four-digit
        // year, separated by slashes.
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), label.getText().toString());

        // Picking the device's today again must bring back the today label, showing the label
        // follows the picked date and not only the first load.
        pick(schedule, deviceToday);
        waitFor(() -> shownTexts(rows).equals(programmes(deviceToday)));
        assertEquals("Hôm nay", label.getText().toString());
    }

    @Test
    public void noScheduleAndEveryUnusableAnswerGiveTheEmptyState() {
        // Channel "103" is expected to have no schedule on the stub server, so the page reaches
        // the empty state before any answer is fed by hand.
        DetailActivity a = start("103").get();
        waitFor(() -> page(a, 0) != null && shows(page(a, 0), "Empty"));
        ViewPager pager = a.findViewById(R.id.vp_detail_vod);
        ScheduleFragment f = (ScheduleFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // The callback is built directly on the fragment so each answer can be delivered
        // synchronously, without going through the network.
        ScheduleLoadCallback callback = new ScheduleLoadCallback(f);
        Gson gson = new Gson();
        // Four answers: an HTTP 500 error, a success whose code is 1, a success with code 0 but no
        // items, and a transport failure.
        List<Runnable> answers = new ArrayList<>();
        // The Call argument is null, so the callback has to decide from the response or exception
        // alone.
        answers.add(() -> callback.onResponse(null, Response.<ScheduleResponse>error(500, ResponseBody.create(null, ""))));
        answers.add(() -> callback.onResponse(null, Response.success(gson.fromJson(
                "{code:1,data:{items:[{date:'2024-03-04',schedules:[{time:'06:00',content:'X'}]}]}}", ScheduleResponse.class))));
        answers.add(() -> callback.onResponse(null, Response.success(gson.fromJson(
                "{code:0,data:{items:[]}}", ScheduleResponse.class))));
        answers.add(() -> callback.onFailure(null, new IOException("offline")));
        for (Runnable answer : answers) {
            // Forcing the content view first makes each answer prove on its own that it switches
            // to the empty state instead of inheriting it from the one before; the next assertion
            // checks the reset took.
            f.mStateLayout.showContentView();
            assertFalse(shows(f.getView(), "Empty"));
            answer.run();
            assertTrue(shows(f.getView(), "Empty"));
            // The schedule list must be hidden as well, not just covered by the empty text.
            assertFalse(f.mRvSchedule.isShown());
        }
    }
}
