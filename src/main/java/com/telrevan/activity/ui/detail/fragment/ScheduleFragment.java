/*
 * Shows a schedule for one id and one day, fetched from the API, with a progress, content or empty
 * state. onCreate reads the id from the arguments; onViewCreated builds an empty adapter and
 * requests the current day. Tapping the more-time icon opens a date picker, whose
 * ScheduleDateSetListener requests another day. Each request goes through loadSchedule, and
 * ScheduleLoadCallback fills the adapter or shows the empty state.
 */
package com.telrevan.activity.ui.detail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrevan.activity.R;
import com.telrevan.activity.ui.base.BaseFragment;
import com.telrevan.activity.ui.home.adapter.ScheduleAdapter;
import com.telrevan.activity.widgets.DatePickerFragment;
import com.telrevan.activity.widgets.SpacingItemDecoration;
import com.lufficc.stateLayout.StateLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import retrofit2.Call;

import unnamed.ApiClient;
import unnamed.ScheduleResponse;

public class ScheduleFragment extends BaseFragment {
    private static final String LOG_TAG = "ScheduleFragment";
    @BindView(R.id.tv_date_schedule)
    TextView mTvDate;
    @BindView(R.id.rv_schedule)
    RecyclerView mRvSchedule;
    @BindView(R.id.state_layout_schedule)
    StateLayout mStateLayout;

    /**
     * Package-private like the bound views, so ScheduleDateSetListener and ScheduleLoadCallback
     * can clear, fill and switch them; initViews replaces it with a new empty adapter each time it
     * runs.
     */
    ScheduleAdapter adapter;

    private String scheduleId;
    private static final String ARG_SCHEDULE_ID = "SCHEDULE_ID";

    @OnClick(R.id.iv_more_time_schedule)
    public void dateSelected(View v) {
        showDatePicker(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the adapter across configuration changes; scheduleId comes
        // from the arguments, also when the system recreates the fragment.
        setRetainInstance(true);
        // getArguments() is null unless the fragment came from newInstance, which would make this
        // line throw.
        scheduleId = getArguments().getString(ARG_SCHEDULE_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * The id goes into the arguments, which onCreate reads.
     */
    public static ScheduleFragment newInstance(final String id) {
        final Bundle args = new Bundle();
        args.putString(ARG_SCHEDULE_ID, id);
        final ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        adapter = new ScheduleAdapter(getActivity(), new ArrayList<>());
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvSchedule.setLayoutManager(layoutManager);
        mRvSchedule.addItemDecoration(new SpacingItemDecoration(getActivity()));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full layout pass.
        mRvSchedule.setHasFixedSize(true);
        mRvSchedule.setAdapter(adapter);
        final Calendar calendar = Calendar.getInstance();
        // The date fields are read in the GMT+7 zone, so the first request uses that zone's
        // current day rather than the device's.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        loadSchedule(formatApiDate(calendar));
    }

    public void showDatePicker(View v) {
        DatePickerFragment date = DatePickerFragment.newInstance(new ScheduleDateSetListener(this));

        date.show(getFragmentManager(), "datePicker");
    }

    /**
     * Builds year-month-day with no zero padding: a zero-based MONTH of 2 and a day of 5 give
     * "-3-5" after the year.
     */
    public static String formatApiDate(final Calendar cal) {
        final StringBuilder sb = new StringBuilder();
        sb.append(cal.get(Calendar.YEAR));
        sb.append("-");
        sb.append(cal.get(Calendar.MONTH) + 1);
        sb.append("-");
        sb.append(cal.get(Calendar.DAY_OF_MONTH));
        return sb.toString();
    }

    /**
     * Builds day/month only, with the month made one-based and no padding; day 5 with MONTH 2
     * gives "5/3".
     */
    public static String formatDisplayDate(final Calendar cal) {
        final StringBuilder sb = new StringBuilder();
        sb.append(cal.get(Calendar.DAY_OF_MONTH));
        sb.append("/");
        sb.append(cal.get(Calendar.MONTH) + 1);
        return sb.toString();
    }

    void loadSchedule(String dateFormat) {
        Log.i(LOG_TAG, "getSchedule: " + dateFormat);
        // Progress is shown before the call so the state layout covers the wait; the callback
        // later switches it to content or empty.
        mStateLayout.showProgressView();
        Call<ScheduleResponse> call =
            ApiClient.getInstance(getActivity()).getSchedules(scheduleId, dateFormat);
        call.enqueue(new ScheduleLoadCallback(this));
    }
}
