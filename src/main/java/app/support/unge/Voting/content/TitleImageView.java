/*
 * Shows a title header. The constructor chain inflates title_image and finds its text and image
 * views, and setTitleImageName fills the title, the tag, the image and an optional description.
 */
package app.support.unge.Voting.content;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.unge.Voting.MySettings;
import app.tutorial.center.R;

import helper.ImageHelper;

public class TitleImageView extends LinearLayout {
    private TextView mTitleTextView;
    private TextView mTitleTagView;
    private TextView mTitleDescriptionView;
    private TextView mTitleShortInfoView;
    private ImageView mTitleImageView;
    private Context context;


    public TitleImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TitleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TitleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.title_image, this, true);

        setupChildren();
        this.context = context;
    }

    private void setupChildren() {
        mTitleTextView = (TextView) findViewById(R.id.titleTextView);
        mTitleTagView = (TextView) findViewById(R.id.titleTagView);
        mTitleDescriptionView = (TextView) findViewById(R.id.mTitleDescriptionView);
        mTitleImageView = (ImageView) findViewById(R.id.titleImageView);
        mTitleShortInfoView = (TextView) findViewById(R.id.kurzInfo);
    }

    public void setTitleImageName(String titleText, String titleTag, String titleDescription, String titleImageName) {
        mTitleTextView.setText(titleText);
        mTitleTagView.setText(titleTag);
        try{
        //check if userdesign
        if(titleImageName.startsWith("user") && !titleImageName.equals(MySettings.userThemeDefaultImage)) {

           Bitmap myBitMap = ImageHelper.getBitmapForAbsolutePath(MySettings.getUserThemeTitleImageLocationWithRoot() + titleImageName);
           mTitleImageView.setImageBitmap(myBitMap);
        } else {

            mTitleImageView.setBackgroundResource(getResources().getIdentifier(titleImageName, "drawable", context.getPackageName()));
        }

        // An empty description or a single "-" leaves the description and its label untouched, so
        // they keep whatever the layout or an earlier call set.
        if(titleDescription.equals("") || titleDescription.equals("-")) {

        } else {
            mTitleDescriptionView.setText(titleDescription);
            mTitleShortInfoView.setText("Beschreibung: ");
        }
        } catch (OutOfMemoryError o){
            // An OutOfMemoryError while loading the bitmap is only printed. Because the
            // description step sits in the same try block, it is then skipped too. A null image
            // name or description is not caught here.
            o.printStackTrace();
        }
    }
}
