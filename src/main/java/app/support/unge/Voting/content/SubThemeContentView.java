/*
 * Renders a block of tagged text as a vertical stack of views. setContent splits the text into
 * lines and, for each line, appends one view to the container found after inflation: a bold text
 * view, a dash or numbered listing entry inflated from a layout, or a plain text view.
 * Image-tagged lines produce nothing. Each call adds to whatever earlier calls added.
 */
package app.support.unge.Voting.content;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.unge.Voting.MySettings;
import app.tutorial.center.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class SubThemeContentView extends RelativeLayout{
private LinearLayout mContentBox;
private Context context;


   public SubThemeContentView(Context context) {
       this(context, null);
       this.context = context;
   	}



   public SubThemeContentView(Context context, AttributeSet attrs) {
           this(context, attrs, 0);
           this.context = context;
   }

   /**
    * The one- and two-argument constructors both end here. Inflating content_layout into this view
    * must come before setupChildren, because the lookup there only finds children that already
    * exist.
    */
   public SubThemeContentView(Context context, AttributeSet attrs, int defStyle) {
           super(context, attrs, defStyle);
           LayoutInflater.from(context).inflate(R.layout.content_layout, this, true);

           setupChildren();
           this.context = context;
   }

   private void setupChildren() {
       mContentBox = (LinearLayout) findViewById(R.id.mycontentbox);
   }

   public void setContent(String content) {

       // The backslash escapes the tag's first character so split reads it literally. The limit of
       // -1 keeps trailing empty entries, so text ending in the tag yields a final empty line,
       // which becomes an empty plain text view at least 10 pixels high.
       List<String> lines = Arrays.asList(content.split("\\" + MySettings.newLineTag, -1));
       Boolean isBold = false;
       for(String line: lines){
    	   System.out.println("line: " + line);
           String myFristLettersSubString = null;
           try {
              // Lines shorter than three characters throw here and leave the prefix null. So a
              // line like "1." never reaches the numbered branch and is shown as plain text.
              myFristLettersSubString  = line.substring(0, 3);
           } catch (Exception e){

           }

           // The checks run in this order. A bold-tagged line that starts with a dash is shown
           // bold, and a line such as "-3.5" becomes a dash entry, not a numbered one.
           if(line.startsWith(MySettings.imageStartTag) & line.endsWith(MySettings.imageEndTag)) {
               // image lines are skipped
               continue;
           }

           else if((line.startsWith(MySettings.boldStartTag)) & (line.endsWith(MySettings.boldEndTag))){
               TextView text = new TextView(this.getContext());
               // replace removes every occurrence of each tag, including any inside the line, not
               // only the ones at its ends.
               line = line.replace(MySettings.boldStartTag,"");
               line = line.replace(MySettings.boldEndTag ,"");
                text.setLayoutParams(new RelativeLayout.LayoutParams(
                       RelativeLayout.LayoutParams.WRAP_CONTENT,
                       RelativeLayout.LayoutParams.MATCH_PARENT));
                text.setTypeface(null,Typeface.BOLD);
                text.setGravity(Gravity.FILL);
               text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                text.setTextColor(getResources().getColor(R.color.primary_text));
                text.setText(line);
               mContentBox.addView(text);
           }
           else if(line.startsWith("-")){
               //use custom listing layout
               if(line.startsWith("- ")){
                   line = line.replaceFirst("- ","");

               }else {
                   line = line.replaceFirst("-","");
               }
               LinearLayout listingeEntry = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mysimplelistingentry, null);
               TextView prefix = (TextView) listingeEntry.findViewById(R.id.mylistingElementPrefix);
               prefix.setText("- ");
               TextView text = (TextView) listingeEntry.findViewById(R.id.mylistingElementText);
               text.setText(line);
               mContentBox.addView(listingeEntry);
           }
           else if(myFristLettersSubString!=null && myFristLettersSubString.contains(".")){
                //use custom listing layout
               String partBeforeDot = Arrays.asList(myFristLettersSubString.split("\\.", -1)).get(0);
               // The prefix is quoted, so replaceFirst takes it as plain text and not as a regex.
               if(line.startsWith(partBeforeDot +". ")){
                   line = line.replaceFirst(Pattern.quote(partBeforeDot + ". "),"");
               }else {
                   line = line.replaceFirst(Pattern.quote(partBeforeDot +"."),"");
               }

               LinearLayout listingeEntry = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mysimplelistingentry, null);
               TextView prefix = (TextView) listingeEntry.findViewById(R.id.mylistingElementPrefix);
               prefix.setText(partBeforeDot + ". ");
               TextView text = (TextView) listingeEntry.findViewById(R.id.mylistingElementText);
               text.setText(line);
                mContentBox.addView(listingeEntry);
           }

           else {
               TextView text = new TextView(this.getContext());
               text.setLayoutParams(new RelativeLayout.LayoutParams(
                       RelativeLayout.LayoutParams.WRAP_CONTENT,
                       RelativeLayout.LayoutParams.MATCH_PARENT));
               text.setGravity(Gravity.FILL);
               text.setText(line);
               text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
               text.setTextColor(getResources().getColor(R.color.primary_text));
               text.setMinHeight(10);
               System.out.println( "adding line '" + line + "'");
               mContentBox.addView(text);
           }
       }
   }

  	public LinearLayout getImageBox() {
        return mContentBox;
    }

}
