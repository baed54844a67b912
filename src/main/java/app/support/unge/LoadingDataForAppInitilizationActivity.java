/*
 * Shows a startup screen that, on first launch, fetches WordPress, YouTube and Twitter feed data
 * and then registers the device for push messages, all on one background thread, before opening
 * MainActivity. Each step has a row inflated from loaded_content_line, and setStatusReady swaps
 * that row's spinner for its image by posting to the UI thread. When all steps return, the thread
 * stores a first-run flag and the combined feed as JSON in shared preferences. Later launches see
 * the flag and open MainActivity at once. The steps run one after another, so a slow source delays
 * every row after it.
 */
package app.support.unge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.unge.FeedStuff.FeedData;
import app.support.unge.FeedStuff.GetFeedListHelper;
import app.support.unge.GeneralConfig.MainConfig;
import app.tutorial.center.R;

import helper.BooleanHelper;
import helper.GsonHelper;
import helper.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class LoadingDataForAppInitilizationActivity extends AppCompatActivity {

    LinearLayout loadedContentLinearLayout;
    ProgressBar progressBarInstagram;
    ImageView progressBarInstagramImageView;

    ProgressBar progressBarYoutube;
    ImageView progressBarYoutubeImageView;

    ProgressBar progressBarTwitter;
    ImageView progressBarTwitterImageView;
    /**
     * Preference key for the first-run flag, written by the worker thread after every fetch and
     * the registration call have returned.
     */
    String APP_IS_INITIALIZED_KEY="APP_IS_INITIALIZED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_data_for_app_initilization);
        // Loads DataManager's stored values before this or any later screen reads them.
        DataManager.initDataManager(this);

        loadedContentLinearLayout=(LinearLayout)findViewById(R.id.loadedContent);
        // Inflated with a null parent and attachToRoot false so the row can be added later with
        // addView; setStatusReady looks up its progressBar and progressBarImageView by id.
        final RelativeLayout loadedContentLineLinearLayoutWordpress=(RelativeLayout)LayoutInflater.from(this).inflate(R.layout.loaded_content_line, null, false);
        ((TextView) loadedContentLineLinearLayoutWordpress.findViewById(R.id.loadingText)).setText("Lade Wordpress Posts");
        final RelativeLayout loadedContentLineLinearLayoutYoutube=(RelativeLayout)LayoutInflater.from(this).inflate(R.layout.loaded_content_line, null, false);
        ((TextView) loadedContentLineLinearLayoutYoutube.findViewById(R.id.loadingText)).setText("Lade Youtube Videos");
        final RelativeLayout loadedContentLineLinearLayoutTwitter=(RelativeLayout)LayoutInflater.from(this).inflate(R.layout.loaded_content_line, null, false);
        ((TextView)loadedContentLineLinearLayoutTwitter.findViewById(R.id.loadingText)).setText("Lade Twitter Posts");
        final RelativeLayout loadedContentLineLinearLayoutInstagram=(RelativeLayout)LayoutInflater.from(this).inflate(R.layout.loaded_content_line, null, false);
        ((TextView)loadedContentLineLinearLayoutInstagram.findViewById(R.id.loadingText)).setText("Lade Instagram Bilder");
        final RelativeLayout loadedContentLineLinearLayoutRegistration=(RelativeLayout)LayoutInflater.from(this).inflate(R.layout.loaded_content_line, null, false);
        ((TextView)loadedContentLineLinearLayoutRegistration.findViewById(R.id.loadingText)).setText("Registriere für Push-Benachrichtigungen");

        // The order of addView calls sets the on-screen order: WordPress, YouTube, Twitter, then
        // registration.
        loadedContentLinearLayout.addView(loadedContentLineLinearLayoutWordpress);
        loadedContentLinearLayout.addView(loadedContentLineLinearLayoutYoutube);
        loadedContentLinearLayout.addView(loadedContentLineLinearLayoutTwitter);
        loadedContentLinearLayout.addView(loadedContentLineLinearLayoutRegistration);

        String appIsInitilizedResponse=SharedPreferencesHelper.getString(APP_IS_INITIALIZED_KEY, null, this);

        // Only a stored value that BooleanHelper accepts as true skips the loading work below.
        boolean appIsInitialized=BooleanHelper.isTrue(appIsInitilizedResponse);
        if(!appIsInitialized){
            // Network work runs off the main thread; each finished step marks its own row ready
            // through setStatusReady, which is safe to call from here because it posts to the UI
            // thread.
            Thread thread =new Thread( new Runnable() {
                @Override
                public void run() {
                    List<FeedData> completeFeedDataList=new ArrayList<FeedData>();
                    Log.v("AppInitialization", "initializing wordpress data for youtuber ");
                    // Results are appended in the order fetched, so the saved list holds WordPress
                    // items first, then YouTube, then Twitter.
                    completeFeedDataList.addAll(GetFeedListHelper.getFeedListWordPressPosts(LoadingDataForAppInitilizationActivity.this));
                    setStatusReady(true, loadedContentLineLinearLayoutWordpress);
                    completeFeedDataList.addAll(GetFeedListHelper.getFeedListYoutube(50, LoadingDataForAppInitilizationActivity.this));
                    LoadingDataForAppInitilizationActivity.this.setStatusReady(true, loadedContentLineLinearLayoutYoutube);
                    Log.v("AppInitialization", "initialized twitter data for youtuber ");
                    completeFeedDataList.addAll(GetFeedListHelper.getFeedListTwitter(MainConfig.TWITTER_USER_NAME, true, LoadingDataForAppInitilizationActivity.this));
                    LoadingDataForAppInitilizationActivity.this.setStatusReady(true, loadedContentLineLinearLayoutTwitter);

                    Log.v("AppInitialization", "initialized instagram data for youtuber ");

                    Log.v("AppInitialization", "register ");
                    // Registers with an empty user name; the one-argument overload first fetches a
                    // push id and stores it in DataManager. The registration row is marked ready
                    // after this returns, whatever it returns.
                    RegisterUserOnAppengineService.registerUsername("", LoadingDataForAppInitilizationActivity.this);
                    Log.v("AppInitialization", "successfully registered ");
                    LoadingDataForAppInitilizationActivity.this.setStatusReady(true, loadedContentLineLinearLayoutRegistration);

                    Log.v("AppInitialization", "before storing ");
                    // Flag and feed are both persisted so the next launch takes the else branch
                    // and the combined list is available under MainActivity's key.
                    SharedPreferencesHelper.saveString(APP_IS_INITIALIZED_KEY,"true",LoadingDataForAppInitilizationActivity.this);
                    SharedPreferencesHelper.saveString(MainActivity.COMPLETE_FEED_LIST_KEY, GsonHelper.getJsonOfListOfFeedData(completeFeedDataList, "", true, true, 50), LoadingDataForAppInitilizationActivity.this);
                    Log.v("AppInitialization", "after storing ");


                    //switch to main activity
                    runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            Intent myIntent = new Intent(LoadingDataForAppInitilizationActivity.this, MainActivity.class);
                            startActivity(myIntent);
                            LoadingDataForAppInitilizationActivity.this.finish();
                        }
                    });

                }
            });
            thread.start();
        }
        else{
            // Already initialized: open MainActivity directly and finish so this screen is not
            // left on the back stack.
            Intent myIntent = new Intent(this, MainActivity.class);
            startActivity(myIntent);
            this.finish();
        }

    }

    /**
     * ready true hides the spinner and shows the image; false does the reverse. Work is posted to
     * the UI thread, so callers may be on any thread.
     */
    private void setStatusReady(final boolean ready, final RelativeLayout loadedContentLineLinearLayout) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            ProgressBar progressBar=(ProgressBar)loadedContentLineLinearLayout.findViewById(R.id.progressBar);
            ImageView progressBarImageView=(ImageView)loadedContentLineLinearLayout.findViewById(R.id.progressBarImageView);
            if(ready)
            {
                progressBar.setVisibility(View.GONE);
                progressBarImageView.setVisibility(View.VISIBLE);
            }
            else
            {
                progressBar.setVisibility(View.VISIBLE);
                progressBarImageView.setVisibility(View.GONE);
            }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_loading_data_for_app_initilization, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
