/*
 * Two callbacks, onStart and onEnd, each given the same source object type.
 */
package app.listeners2;

public interface LifecycleListener<S> {
    void onStart(S source);
    void onEnd(S source);
}
