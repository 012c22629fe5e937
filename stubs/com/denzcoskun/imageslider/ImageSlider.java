// Stand-in for ImageSlideshow's ImageSlider: not served here; shows the slides one at a time in an
// ImageView, moves to the next one every period, and reports a click with the index shown.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<SlideModel> imageList = new ArrayList<>();
    private ScaleTypes scaleType;
    private ItemClickListener itemClickListener;
    private int current;
    private long period;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (!imageList.isEmpty()) {
                showSlide((current + 1) % imageList.size());
            }
            handler.postDelayed(this, period);
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Slides change only on the timer or a new list here; the real slider also lets the user
        // swipe between them.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && !imageList.isEmpty()) {
                    itemClickListener.onItemSelected(current);
                }
            }
        });
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        this.imageList = new ArrayList<>(imageList);
        this.scaleType = scaleType;
        if (!this.imageList.isEmpty()) {
            showSlide(0);
        }
    }

    public void startSliding(long period) {
        this.period = period;
        handler.removeCallbacks(nextSlide);
        handler.postDelayed(nextSlide, period);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }

    private void showSlide(int index) {
        current = index;
        SlideModel slide = imageList.get(index);
        ScaleTypes type = slide.scaleType != null ? slide.scaleType : scaleType;
        if (type == ScaleTypes.CENTER_CROP) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (type == ScaleTypes.CENTER_INSIDE) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        // Only drawable resources are shown, unlike the real slider, which also loads image URLs;
        // a slide without a resource leaves the previous image in place.
        if (slide.imagePath != null) {
            imageView.setImageResource(slide.imagePath);
        }
    }
}
