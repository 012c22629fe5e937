/*
 * Declares one method that supplies a version string to whoever implements it.
 */
package unity;

public interface UnityVersionSource {
    String getUnityVersion();
}
