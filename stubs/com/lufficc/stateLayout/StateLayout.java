// Stand-in for the outside state-layout library com.lufficc.stateLayout (not served); a small layout of its own.
package com.lufficc.stateLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A layout showing one state at a time: its content (the children given in XML or added later),
 * progress, empty or error. The state views are built in code.
 */
public class StateLayout extends FrameLayout {

    private static final int TEXT_COLOR = Color.rgb(0x33, 0x33, 0x33);

    private LinearLayout progressView;
    private TextView progressText;
    private TextView emptyView;
    private TextView errorView;
    private FadeViewAnimProvider animProvider;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressView = new LinearLayout(context);
        progressView.setOrientation(LinearLayout.VERTICAL);
        progressView.setGravity(Gravity.CENTER_HORIZONTAL);
        progressView.addView(new ProgressBar(context));
        progressText = newText(context);
        progressView.addView(progressText);
        emptyView = newText(context);
        errorView = newText(context);
        addStateView(progressView);
        addStateView(emptyView);
        addStateView(errorView);
    }

    public void setViewSwitchAnimProvider(FadeViewAnimProvider provider) {
        this.animProvider = provider;
    }

    /** Shows the content. */
    public void showContentView() {
        show(null);
    }

    /** Shows progress with the given message. */
    public void showProgressView(String msg) {
        progressText.setText(msg);
        show(progressView);
    }

    /** Shows progress with the default message. */
    public void showProgressView() {
        showProgressView("Loading");
    }

    /** Shows the empty state with the given message. */
    public void showEmptyView(String msg) {
        emptyView.setText(msg);
        show(emptyView);
    }

    /** Shows the empty state with the default message. */
    public void showEmptyView() {
        showEmptyView("Empty");
    }

    /** Shows the error state with the given message. */
    public void showErrorView(String msg) {
        errorView.setText(msg);
        show(errorView);
    }

    /** Shows the error state with the default message. */
    public void showErrorView() {
        showErrorView("Error");
    }

    private TextView newText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(TEXT_COLOR);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    private void addStateView(View view) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    private boolean isStateView(View view) {
        return view == progressView || view == emptyView || view == errorView;
    }

    /** Shows the given state view, or the content when it is null; hides the rest. */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = isStateView(child) ? child == stateView : stateView == null;
            boolean wasVisible = child.getVisibility() == VISIBLE;
            child.setVisibility(visible ? VISIBLE : GONE);
            if (visible && !wasVisible && animProvider != null) {
                animProvider.fadeIn(child);
            }
        }
    }
}
