/*
 * Shows one sub-theme in editable form. The constructor chain inflates create_catagory_layout,
 * finds the title field, the text field and the image container, and wires the delete control to
 * open a dialog for this view. fillSubThemeEditView then copies a sub-theme's topic title, its
 * text and its topic images into those views. The getters hand the edit fields back so a caller
 * can read what was typed.
 */
package app.support.unge.Voting.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.unge.Voting.DeleteSubTheme;
import app.support.unge.Voting.ObjectClasses.SubTheme;
import app.support.unge.Voting.ObjectClasses.Topic;
import app.tutorial.center.R;

import java.util.List;

public class SubThemeEditView extends RelativeLayout{
private EditText subThemeTitle;
private EditText subThemeText;
private LinearLayout mImageBox;
private RelativeLayout categoryBackground;
private TextView deleteSubTheme;

private Context context;


   public SubThemeEditView(Context context) {
       this(context, null);
       this.context = context;
   	}



   public SubThemeEditView(Context context, AttributeSet attrs) {
           this(context, attrs, 0);
           this.context = context;
   }

   public SubThemeEditView(Context context, AttributeSet attrs, int defStyle) {
           super(context, attrs, defStyle);
           LayoutInflater.from(context).inflate(R.layout.create_catagory_layout, this, true);

           setupChildren();
           this.context = context;
   }

   private void setupChildren() {

       subThemeTitle = (EditText) findViewById(R.id.catagoryTitleEditText);
       subThemeText = (EditText) findViewById(R.id.catagoryTextEditText);
       mImageBox = (LinearLayout) findViewById(R.id.imagebox);
       categoryBackground = (RelativeLayout) findViewById(R.id.categoryBackground);

       deleteSubTheme = (TextView) findViewById(R.id.deleteSubTheme);

       // The listener passes this view itself, so the dialog receives this exact view rather than
       // a copy or a lookup.
       deleteSubTheme.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
        	   DeleteSubTheme.showDeleteSubThemeDialog(context,SubThemeEditView.this);
           }
       });
   }


   public void fillSubThemeEditView(final SubTheme subTheme) {

           // Topic must not be null; a topic without image names, as in setTopic in
           // SubThemeTopicView, adds no images.
           Topic topic = subTheme.getTopic();
           subThemeTitle.setText(topic.getText());
           subThemeText.setText(subTheme.getText());


           List<String> listOfImageNames = topic.getListOfImageNames();

           if(listOfImageNames!=null) {
               for(String imageName : listOfImageNames) {
                   // getIdentifier looks the name up among the drawables of this app's package and
                   // returns 0 when no drawable has that name. In that case setBackgroundResource
                   // leaves the image without a background.
                   int id = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                       ImageView image = new ImageView(this.getContext());
                       // The size is 100 by 100 raw pixels, not density-independent units, so it
                       // looks smaller on denser screens. Images are appended, so filling the same
                       // view twice shows each image twice.
                       image.setLayoutParams(new RelativeLayout.LayoutParams(100, 100));
                       image.setBackgroundResource(id);
                       mImageBox.addView(image);
               }
           }
   }

       /**
        * Type numbers 0, 1 and 2 all map to the "flat_selector" drawable, and any other number
        * maps to "listentry". A null typeNumber throws a NullPointerException when the switch
        * unboxes it.
        */
       private int getBackgroundForTypeNumber(Integer typeNumber) {
               int background;
               switch (typeNumber) {
                   case 0:
                       background = context.getResources().getIdentifier("flat_selector", "drawable", context.getPackageName());
                       break;
                   case 1:
                       background = context.getResources().getIdentifier("flat_selector", "drawable", context.getPackageName());
                       break;
                   case 2:
                       background = context.getResources().getIdentifier("flat_selector", "drawable", context.getPackageName());
                       break;
                   default:
                       background = context.getResources().getIdentifier("listentry", "drawable", context.getPackageName());
                       break;
               }
               return background;
       }

       public LinearLayout getImageBox() {
           return mImageBox;
       }

       /**
        * Inflates item_view with attachToRoot false, so the parent only supplies layout parameters
        * and the caller must add the view. The cast succeeds only if that layout's root element is
        * a SubThemeEditView.
        */
       public static SubThemeEditView inflate(ViewGroup parent) {
           SubThemeEditView itemView = (SubThemeEditView)
                   LayoutInflater.from(parent.getContext())
                           .inflate(R.layout.item_view, parent, false);
           return itemView;
       }
       
       public EditText getCatagoryTitle () {
           return subThemeTitle;
       }
       
       public EditText getCatagoryText () {
           return subThemeText;
       }

      

}
