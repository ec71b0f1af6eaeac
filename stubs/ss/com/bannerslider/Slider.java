// Stand-in for the outside banner-slider library ss.com.bannerslider (not served); a small pager view of its own.
package ss.com.bannerslider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A banner slider: a ViewPager of image slides given by a SliderAdapter; the images are loaded
 * by the loader set with init.
 */
public class Slider extends FrameLayout {

    private static ImageLoadingService imageLoader;

    private final ViewPager pager;
    private OnSlideClickListener slideClickListener;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the image loader every slider uses. */
    public static void init(ImageLoadingService loader) {
        imageLoader = loader;
    }

    /** Shows the adapter's slides. */
    public void setAdapter(SliderAdapter adapter) {
        pager.setAdapter(new SlidePagerAdapter(adapter));
    }

    /** The listener is told the position of a tapped slide. */
    public void setOnSlideClickListener(OnSlideClickListener listener) {
        this.slideClickListener = listener;
    }

    /**
     * Makes one ImageView per slide and lets the SliderAdapter fill it.
     */
    private class SlidePagerAdapter extends PagerAdapter {

        private final SliderAdapter adapter;

        SlidePagerAdapter(SliderAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slideClickListener != null) {
                        slideClickListener.onSlideClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView, imageLoader));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
