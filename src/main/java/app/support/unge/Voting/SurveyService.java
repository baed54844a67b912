package app.support.unge.Voting;

import android.support.v4.app.FragmentActivity;

import app.support.unge.MainActivity;
import app.support.unge.Voting.ObjectClasses.Survey;

import java.util.ArrayList;
import java.util.List;

/**
 * this is taking care of converting code from/to different formats
 */
public class SurveyService {

    public static Survey getThemeFromJson(FragmentActivity activity, String themeAsJson) {

        // Always null, so callers must handle a missing Survey.
        return null;
        // TODO: write a function translating a json-object from peer to a Theme object
    }

    /**
     * Always null whatever title is passed, so callers must handle a missing Survey.
     */
    public static Survey getThemeFromStorage(FragmentActivity activity, String themeTitleName) {

        // TODO: write a function loading a stored theme into a Theme object
        return null;
    }

    /**
     * will return a list of themes which can then be displayed with themeShowFragments
     * (for now the list is always empty)
     * TODO: show a "playlist" of themes before showing the detail view of a theme?
     */
    public static List<Survey> getListOfSurveys(MainActivity mainActivity) {

        // A fresh list each call, empty but never null, so callers can iterate without a check.
        List<Survey> listOfSurveys = new ArrayList<>();
        // TODO: write a function translating a json-object from peer to a Theme object

        return listOfSurveys;
    }
}
