/*
 * Holds one survey's title data (theme title, note, description and image name) together with its
 * list of sub-themes and its list of attachments, with a getter and a setter for each field.
 */
package app.support.unge.Voting.ObjectClasses;

import app.support.unge.Voting.content.Attachment;

import java.util.List;

public class Survey {

    String themeTitle;
    String titleNote;
    String titleDescription;
    String titleImage;
    List<SubTheme> listOfContentBoxes;
    List<Attachment> listOfAttachments;

    /**
     * Stores every argument as given, with no null checks. Both lists are kept by reference, so
     * the caller and this survey share them, and a later change to either list shows through both.
     */
    public Survey(String themeTitle, String titleNote, String titleDescription ,String titleImage, List<SubTheme> listOfContentBoxes, List<Attachment> listOfAttachments) {

        this.themeTitle = themeTitle;
        this.titleNote = titleNote;
        this.titleDescription = titleDescription;
        this.titleImage = titleImage;
        this.listOfContentBoxes = listOfContentBoxes;
        this.listOfAttachments = listOfAttachments;
    }


    public String getTitleImage(){
        return titleImage;
    }
    public void setTitleImage(String titleImage){
        this.titleImage = titleImage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing sub-themes through it
     * changes this survey.
     */
    public List<SubTheme> getListOfContentBoxes(){
        return listOfContentBoxes;
    }
    public void setListOfContentBoxes(List<SubTheme> listOfContentBoxes){
        this.listOfContentBoxes = listOfContentBoxes;
    }
    public String getThemeTitle(){
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle){
        this.themeTitle = themeTitle;
    }

    public String getTitleDescription(){
        return titleDescription;
    }

    public void setTitleDescription(String titleDescription){
        this.titleDescription = titleDescription;
    }

    public String getTitleNote(){
        return titleNote;
    }

    public void setTitleNote(String titleNote){
        this.titleNote = titleNote;
    }

    public List<Attachment> getListOfAttachments(){
        return listOfAttachments;
    }

    public void setListOfAttachments(List<Attachment> listOfAttachments){
        this.listOfAttachments = listOfAttachments;
    }

}
