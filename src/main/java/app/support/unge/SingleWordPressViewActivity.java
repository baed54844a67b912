/*
 * Shows one WordPress post passed as JSON in the "json" intent extra. WordPressJsonHelper parses
 * it; the title is rendered into the header TextView as HTML, the body is loaded into a WebView
 * with enlarged YouTube frames, and each attached image string is decoded into an ImageView placed
 * below. The toolbar's home button acts as back.
 */
package app.support.unge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.unge.Wordpress.WordPressFeedData;
import app.support.unge.Wordpress.WordPressJsonHelper;
import app.tutorial.center.R;

import helper.ImageHelper;

import java.util.List;

public class SingleWordPressViewActivity extends AppCompatActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_word_press_view);
        // Toolbar setup is skipped if the layout has no toolbar; the home button is enabled and
        // the title and logo are hidden.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowHomeEnabled(true);
                ab.setDisplayShowTitleEnabled(false);
                ab.setDisplayUseLogoEnabled(false);
                ab.setHomeButtonEnabled(true);
                ab.setIcon(getResources().getDrawable(R.drawable.itembackground));
            }
        }

        Intent intent=getIntent();
        // The caller must put the post JSON under "json"; this screen has no other source for its
        // content.
        String json=intent.getStringExtra("json");
        Log.v("jsonsingle", "" + json);

        WordPressFeedData wordPressFeedData= WordPressJsonHelper.getWordPressFeedData(this, json);

        //change the header
        TextView header=(TextView)findViewById(R.id.header);
        String headerString=wordPressFeedData.getTitle();
        Log.v("header","" + headerString);
        // Html.fromHtml turns tags and entities in the title into styled text instead of showing
        // them raw.
        header.setText(Html.fromHtml(headerString));

        //change the content
        String contentString=wordPressFeedData.getContent();
        Log.v("contentString", "" + contentString);


        final WebView wv = (WebView) findViewById(R.id.content);


        String mHtml = "<HEAD>";
        mHtml=mHtml+"<meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=1.0, user-scalable=no\" />";
        mHtml=mHtml+contentString;
        mHtml=mHtml+"</HEAD>";
        wv.setWebChromeClient(new WebChromeClient());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setAppCacheEnabled(true);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setSaveFormData(true);


        wv.setHorizontalScrollBarEnabled(false);
        // Together with the wide viewport and setInitialScale(1) below, overview mode makes the
        // page zoom out to fit the screen width.
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);

        int fontSizeOnSmartPhone=35;
        wv.getSettings().setDefaultFontSize(fontSizeOnSmartPhone);
        wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.setPadding(0, 0, 0, 0);
        wv.setInitialScale(1);

        contentString="<html><body> "+contentString+"</body></html>";
        // replaceAll treats this as a regex, but it holds no special characters, so it matches
        // literally: a 640 by 390 YouTube iframe becomes 984 by 600.
        String youtubeRegex="<iframe class='youtube-player' type='text/html' width='640' height='390' ";
        String youtubeReplacement="<iframe class='youtube-player' type='text/html' width='984' height='600' ";
        contentString=contentString.replaceAll(youtubeRegex,youtubeReplacement);
        // Loaded with empty base and history URLs, so relative links in the post have no base to
        // resolve against.
        wv.loadDataWithBaseURL("",contentString, "text/html", "UTF-8", "");

        final LinearLayout imageListLinearLayout=(LinearLayout)findViewById(R.id.imageListLinearLayout);

        List<String> listOfImages=wordPressFeedData.getListOfImagesAsString();
        // The image strip is hidden only for a non-null empty list; a null list leaves it visible
        // with nothing added.
        if(listOfImages!=null && listOfImages.size()==0)
            imageListLinearLayout.setVisibility(View.GONE);
        else{
            imageListLinearLayout.setVisibility(View.VISIBLE);
        }
        // A failure decoding one image is printed and skipped so the remaining images still show.
        if(listOfImages!=null) for(String imageAsString:listOfImages){

            try {
                ImageView imageView=new ImageView(this);
                Bitmap imageAsBitmap=ImageHelper.getBitmapFromString(this, imageAsString);
                imageView.setImageBitmap(imageAsBitmap);
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                imageView.setAdjustViewBounds(true);
                imageListLinearLayout.addView(imageView);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the same ic_empty placeholder for every source, bounded to its own intrinsic size so
     * Html can lay it out.
     */
    private class ImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(String source) {
            Drawable d = getResources().getDrawable(R.drawable.ic_empty);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

            return d;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = false;

        switch (item.getItemId()) {
            // The toolbar home button is routed to onBackPressed, so it closes this screen as the
            // back key would.
            case android.R.id.home: {
                onBackPressed();
                b = true;
            }
            break;

            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

}
