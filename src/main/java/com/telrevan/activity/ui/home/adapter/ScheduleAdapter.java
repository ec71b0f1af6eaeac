/*
 * Lists schedule entries, each row showing a time and a content text. setSchedules replaces the
 * list and clear empties it, and both trigger a full redraw. The inflater is created once from the
 * constructor's context and reused for every row.
 */
package com.telrevan.activity.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrevan.activity.R;

import java.util.List;

import unnamed.ScheduleItem;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleHolder> {

    private static final String TAG = "ScheduleAdapter";
    private List<ScheduleItem> schedules;
    private Context context;
    private LayoutInflater inflater;
    private String label;


    public ScheduleAdapter(final Context context, final List<ScheduleItem> schedules) {
        this.context = context;
        this.schedules = schedules;
        this.inflater = LayoutInflater.from(this.context);
    }


    @Override
    public void onBindViewHolder(final ScheduleHolder holder, final int position) {
        holder.bind(this.schedules.get(position));
    }

    @Override
    public int getItemCount() {
        // Unlike ItemAdapter, this has no null check, so schedules must be non-null from
        // construction on.
        return this.schedules.size();
    }

    @Override
    public ScheduleHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_schedule, parent, false);
        return new ScheduleHolder(view);
    }

    public void setSchedules(final List<ScheduleItem> schedules, final String label) {
        this.schedules = schedules;
        this.label = label;
        notifyDataSetChanged();
    }

    public void clear() {
        // This empties the list object in place, so the list the caller passed in is emptied too.
        this.schedules.clear();
        notifyDataSetChanged();
    }


    public class ScheduleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_schedule)
        TextView mTvTime;

        @BindView(R.id.tv_content_schedule)
        TextView mTvContent;

        public ScheduleHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * bind is private, but onBindViewHolder can still call it because the holder is an inner
         * class of this adapter.
         */
        private void bind(final ScheduleItem schedule) {
            mTvTime.setText(schedule.getTime());
            mTvContent.setText(schedule.getContent());
        }
    }

}
