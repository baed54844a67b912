package app.support.unge.Voting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import app.support.unge.Voting.ObjectClasses.SubTheme;
import app.support.unge.Voting.ObjectClasses.Survey;
import app.support.unge.Voting.ObjectClasses.Topic;
import app.support.unge.Voting.content.Attachment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * this is building a Survey object out of the title/content pairs of a site
 */
public class ScrapeFromUrlRekursiv2 extends AsyncTask<Void, Void, String> {
    ProgressDialog mProgressDialog;
    String url;
    Activity activity;
    /**
     * Starts at 1, so the first attachment would be numbered 1, not 0.
     */
    Integer attachmentCounter = 1;
    List<Attachment> listOfAttachments;


    private static final String LINEBREAK = "##br##";
    private static final String OPENTAG = "##OPENTAG##";
    private static final String NEWLINENOTIFIER = "##NEWLINENOTIFY##";

    public ScrapeFromUrlRekursiv2(String url, Activity activity) {
        super();
        this.url = url;
        this.activity = activity;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Create a progressdialog
        mProgressDialog = new ProgressDialog(activity);
        // Set progressdialog title
        mProgressDialog.setTitle("Android Basic JSoup Tutorial");
        // Set progressdialog message
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setIndeterminate(false);
    }


    @Override
    protected String doInBackground(Void... params) {
        String contentComplete = "";
        String themeTitle = "";
        String titleNote = "";
        String titleDescription="";
        String titleImage ="";

        List<SubTheme> listOfContentBoxes = new ArrayList<>();

        listOfAttachments = new ArrayList<>();

        Log.v("ScrapeFromUrl", "scraping from url: " + url);


        // The map is never filled, so the loop below runs zero times and only the two fixed source
        // and licence boxes reach the Survey.
        LinkedHashMap<String, String> titleToContentMap = new LinkedHashMap<>();


        // walking through all title/content pairs
        for (Map.Entry<String, String> mapEntry : titleToContentMap.entrySet()) {

            List<String> listOfImages = new ArrayList<>();
            String title = mapEntry.getKey();
            String content = mapEntry.getValue();


            // An empty content is skipped here because wantToHaveTitle always returns true, so
            // only title/content pairs with text become SubThemes.
            if(content.equals("") && wantToHaveTitle(themeTitle))
            {
                Log.v("ScrapeFromUrl", "not added SubTheme with title '"+title+"' and content '"+content+" ,because content seems to be empty");
                continue;
            }


            Topic topic = new Topic(title,listOfImages);
            SubTheme subTheme = new SubTheme(topic,content);

            Log.v("ScrapeFromUrl", "add SubTheme with content:"+content);
            listOfContentBoxes.add(subTheme);

        }

        // last step is to take care of the original site...
        themeTitle = themeTitle.replaceAll("\\(","- ").replaceAll("\\)","");
        String source = "Quelle";
        String sourceText=  "Einsatzleiterwiki, Lizenz CC BY-SA 3.0";
        // The source box is always appended after the scraped boxes, so it stays second to last.
        listOfContentBoxes.add(new SubTheme(new Topic(source,new ArrayList<>()),sourceText));
        String licence = "Lizenz";
        String licenseText = "";
        listOfContentBoxes.add(new SubTheme(new Topic(licence,new ArrayList<>()),licenseText));

        // The Survey is built but neither returned nor stored; doInBackground always returns an
        // empty string.
        Survey survey = new Survey(themeTitle,titleNote,titleDescription,titleImage,listOfContentBoxes,listOfAttachments);

        Log.v("ScrapeFromUrl", contentComplete);
        return "";
    }




    // By default you want to have the title to each content element
    // you can return here false for "empty" titles.
    // This is anyway a named variable for better readability
    private boolean wantToHaveTitle(String themeTitle) {
        return true;
    }



    // table formatting is not implemented, an empty string is returned
    private String getStringForTable(String[][] trtd) {
        return "";
    }


    @Override
    protected void onPostExecute(String result) {
        // onPreExecute creates the dialog but never shows it; this call only relies on the field
        // being set there first.
        mProgressDialog.dismiss();

    }
}
