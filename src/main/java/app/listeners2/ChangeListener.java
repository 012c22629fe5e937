/*
 * Callback passing a source, a float value and a boolean flag.
 */
package app.listeners2;

public interface ChangeListener<S> {
    void notifyChanged(S source, float value, boolean flag);
}
