/*
 * Builds a cancelable dialog with the TransparentProgressDialog style and a horizontally centered
 * window. Its content is a vertical LinearLayout that holds the inflated progress layout, so
 * showing the dialog puts up that layout as it is.
 */
package app.support.unge.CustomClasses;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.tutorial.center.R;

public class TransparentProgressDialog3 extends Dialog {

    public TransparentProgressDialog3(Activity context ) {
        super(context, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();

        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        setTitle("");
        setCancelable(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The cast requires the progress layout's root to be a LinearLayout, or construction
        // throws ClassCastException.
        LinearLayout progress = (LinearLayout) getLayoutInflater().inflate(R.layout.progress, null);
        layout.addView(progress);
        addContentView(layout, params);


    }

    @Override
    public void show() {
        super.show();

    }


}
