/*
 * Declares no methods, so implementing it adds no members.
 */
package callbacks;

public interface OverlayListListener {
}
