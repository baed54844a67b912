/*
 * Shows one topic as a non-editable row. The constructor chain inflates topic_layout and finds the
 * title, the image container and the background, and setTopic fills them from a Topic and a type
 * number. Each image name on the topic becomes a small centered icon appended to the container.
 */
package app.support.unge.Voting.content;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.unge.Voting.ObjectClasses.Topic;
import app.tutorial.center.R;

import java.util.List;

public class SubThemeTopicView extends RelativeLayout{
private TextView mTitleTextView;
private LinearLayout mImageBox;
private RelativeLayout categoryBackground;
private Context context;


   public SubThemeTopicView(Context context) {
       this(context, null);
       this.context = context;
   	}



   public SubThemeTopicView(Context context, AttributeSet attrs) {
           this(context, attrs, 0);
           this.context = context;
   }

   public SubThemeTopicView(Context context, AttributeSet attrs, int defStyle) {
           super(context, attrs, defStyle);
           LayoutInflater.from(context).inflate(R.layout.topic_layout, this, true);

           setupChildren();
           this.context = context;
   }

   private void setupChildren() {
       mTitleTextView = (TextView) findViewById(R.id.item_titleTextView);
       mImageBox = (LinearLayout) findViewById(R.id.imagebox);
       categoryBackground = (RelativeLayout) findViewById(R.id.categoryBackground);
   }

   /**
    * Neither topic nor typeNumber may be null; typeNumber is unboxed by the switch in
    * getBackgroundForTypeNumber. A null image list just leaves the container as it is.
    */
   public void setTopic(Topic topic, Integer typeNumber) {
           String title = topic.getText();

           categoryBackground.setBackgroundResource(getBackgroundForTypeNumber(typeNumber));

           mTitleTextView.setText(title);
           List<String> listOfImageNames = topic.getListOfImageNames();
           if(listOfImageNames!=null) {
               for (String imageName : listOfImageNames) {
                   int id = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                   ImageView image = new ImageView(this.getContext());

                   // 26 dp is converted to pixels using the display density, and the cast
                   // truncates the result. At density 2.0 it gives 52; at 1.75 it gives 45.5 and
                   // so 45. Width and height are equal, so each icon is square.
                   int height = (int) TypedValue.applyDimension(
                           TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());
                   int width = (int) TypedValue.applyDimension(
                           TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());

                   LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, width);
                   layoutParams.gravity = Gravity.CENTER;

                   image.setLayoutParams(layoutParams);
                   // An image name with no matching drawable gets id 0, and the icon is added with
                   // no background. Icons are appended, so calling setTopic twice on one view
                   // keeps the earlier icons.
                   image.setBackgroundResource(id);
                   mImageBox.addView(image);
               }
           }
   }

       private int getBackgroundForTypeNumber(Integer typeNumber) {
               int background;
               // Every case, default included, returns the "flat_selector" drawable, so the type
               // number does not change the row's look.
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
                       background = context.getResources().getIdentifier("flat_selector", "drawable", context.getPackageName());
                       break;
               }
               return background;
       }

       public LinearLayout getImageBox() {
           return mImageBox;
       }
       public TextView getTitleTextView() {
    	   return mTitleTextView;
       }

}
