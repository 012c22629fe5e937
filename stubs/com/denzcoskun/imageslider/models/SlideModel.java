// Stand-in for ImageSlideshow's SlideModel: not served here; one slide showing a drawable resource.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {

    public final Integer imagePath;
    public final ScaleTypes scaleType;

    public SlideModel(Integer imagePath, ScaleTypes scaleType) {
        this.imagePath = imagePath;
        this.scaleType = scaleType;
    }
}
