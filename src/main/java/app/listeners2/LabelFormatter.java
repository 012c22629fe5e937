/*
 * Converts a float value into the text returned as a String.
 */
package app.listeners2;

public interface LabelFormatter {
    String format(float value);
}
