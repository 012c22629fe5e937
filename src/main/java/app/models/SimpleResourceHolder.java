/*
 * Immutable ResourceHolder whose four values are public final fields set once in the constructor.
 * Only the image and target are reachable through the interface; timestamp and listener are read
 * from the fields directly.
 */
package app.models;

import images.ImageData;

public class SimpleResourceHolder implements ResourceHolder {

    public final long timestamp;
    public final HolderListener listener;
    public final ImageData image;
    public final HolderTarget target;

    // the two trailing int arguments are accepted but not stored
    public SimpleResourceHolder(long t, HolderListener l, ImageData i, HolderTarget ig, int first, int second) {
        timestamp = t;
        listener = l;
        image = i;
        target = ig;

    }

    @Override
    public ImageData getImage() {
        return image;
    }

    @Override
    public HolderTarget getTarget() {
        return target;
    }

}
