/*
 * Holds the file paths of one saved emote: its 112, 56 and 28 pixel copies and the full-size
 * original, all in public mutable fields.
 */
package records;

public class EmoteItem {
    public String emote112Path;
    public String emote56Path;
    public String emote28Path;
    public String originalPath;

    public EmoteItem(String emote112Path, String emote56Path, String emote28Path, String originalPath) {
        this.emote112Path = emote112Path;
        this.emote56Path = emote56Path;
        this.emote28Path = emote28Path;
        this.originalPath = originalPath;
    }
}
