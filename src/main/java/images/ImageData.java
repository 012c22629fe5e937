/*
 * Declares ImageData, an interface with no methods or constants.
 */
package images;

public interface ImageData {
}
