/*
 * Declares no methods, so implementing it adds no members.
 */
package app.models;

public interface HolderTarget {
}
