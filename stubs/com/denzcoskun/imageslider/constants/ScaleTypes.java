// Stand-in for ImageSlideshow's ScaleTypes: not served here.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT,
    CENTER_CROP,
    CENTER_INSIDE
}
