package app.support.unge.TitleImage;

/**
 * The title card: a title and the drawable ids of its front and back pictures.
 */
public class TitleImage {

    private String title;
    private int frontImageId;
    private int backImageId;

    public TitleImage(String title, int frontImageId, int backImageId) {
        this.title = title;
        this.frontImageId = frontImageId;
        this.backImageId = backImageId;
    }

    /**
     * The front picture's drawable id, not a bitmap; getTitleImageBack gives the back one.
     */
    public int getTitleImage() {
        return frontImageId;
    }

    public int getTitleImageBack() {
        return backImageId;
    }
}
