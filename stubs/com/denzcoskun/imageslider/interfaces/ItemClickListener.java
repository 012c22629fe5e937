// Stand-in for ImageSlideshow's ItemClickListener: not served here.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {

    void onItemSelected(int position);
}
