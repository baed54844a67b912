/*
 * Keeps the front and back ImageViews of the title image row. They are looked up once by id when
 * the holder is created. The setters only swap the stored references, while the layout stays the
 * same.
 */
package app.support.unge.FeedStuff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.tutorial.center.R;

public class TitleImageViewHolder extends RecyclerView.ViewHolder {

    ImageView titleImage;
    ImageView titleImageBack;

    public TitleImageViewHolder(View itemView) {
        super(itemView);
        titleImage = (ImageView) itemView.findViewById(R.id.titleImage);
        titleImageBack = (ImageView) itemView.findViewById(R.id.titleImageBack);
    }

    public ImageView getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(ImageView titleImage) {
        this.titleImage = titleImage;
    }

    public ImageView getTitleImageBack() {
        return titleImageBack;
    }

    public void setTitleImageBack(ImageView titleImageBack) {
        this.titleImageBack = titleImageBack;
    }
}
