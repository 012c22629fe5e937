/*
 * Holds one designer post as seven strings that FindDesignerActivity copies from the JSON keys of
 * the same names. rating is kept as text, not as a number.
 */
package records;

public class PostItem {
    public String featureImage;
    public String designerIcon;
    public String title;
    public String designerName;
    public String designerTitle;
    public String rating;
    public String link;

    /**
     * The parameter order matches the order in which FindDesignerActivity reads the keys, so both
     * must change together.
     */
    public PostItem(String featureImage, String designerIcon, String title, String designerName, String designerTitle, String rating, String link) {
        this.featureImage = featureImage;
        this.designerIcon = designerIcon;
        this.title = title;
        this.designerName = designerName;
        this.designerTitle = designerTitle;
        this.rating = rating;
        this.link = link;
    }
}
