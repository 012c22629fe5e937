/*
 * Read access to an ImageData and its HolderTarget, kept together.
 */
package app.models;

import images.ImageData;

public interface ResourceHolder {
    ImageData getImage();
    HolderTarget getTarget();
}
