package callbacks;

/**
 * Told which font was picked in a font sheet.
 */
public interface FontListener {
    void onFontSelected(int fontId, String fontName);
}
