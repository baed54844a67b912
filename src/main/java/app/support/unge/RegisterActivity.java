/*
 * Lets the user register a name for push messages or skip registration. On register, a background
 * thread gets a push id from RegisterService, saves it through DataManager, then sends the name
 * and id to the backend via RegisterUserOnAppengineService; success opens MainActivity, failure
 * shows a toast and hides the progress dialog. Skipping records a flag in DataManager and opens
 * MainActivity. A "reregister" extra only swaps the banner image.
 */
package app.support.unge;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.support.unge.CustomClasses.TransparentProgressDialog3;
import app.support.unge.GeneralConfig.MainConfig;
import app.tutorial.center.R;

import helper.BooleanHelper;
import helper.ExtraHelper;

import push.classes.RegisterService;

public class RegisterActivity extends Activity {

	TextView regIdView;
	TextView infoTextView;
	TextView thanksTextView;
	Button registerBtn;

	TransparentProgressDialog3 progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		
		// The extra is read as a string and judged by BooleanHelper, so the caller must pass text,
		// not a boolean extra.
		boolean isReRegister = BooleanHelper.isTrue(ExtraHelper.getStringExtra(this, "reregister", null));
		if (isReRegister) {
			ImageView imageViewBanner = (ImageView) findViewById(R.id.bannerRegister);
			imageViewBanner.setImageResource(R.drawable.bannerreregister);
		}


        Button skippRegistrationButton=(Button)findViewById(R.id.skippRegistrationButton);
        skippRegistrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored so DataManager.isRegistrationSkipped reports true on later starts.
                DataManager.setRegistrationSkipped(true, RegisterActivity.this);

                Intent myIntent = new Intent(RegisterActivity.this, MainActivity.class);
                startActivity(myIntent);
                finish();
            }
        });
		
		regIdView = (TextView) findViewById(R.id.regId);
		infoTextView = (TextView) findViewById(R.id.infoTextView);
		thanksTextView = (TextView) findViewById(R.id.thanksText);
		// The thanks text is shown only when configured and non-empty; otherwise the view keeps
		// its layout visibility.
		if (MainConfig.thanksText != null && !MainConfig.thanksText.equals("")) {
			thanksTextView.setText(MainConfig.thanksText);
			thanksTextView.setVisibility(View.VISIBLE);
		}

		registerBtn = (Button) findViewById(R.id.register_gcmserver);
		registerBtn.setOnClickListener(new View.OnClickListener () {
			// Looked up once when the listener is built, which happens in onCreate after
			// setContentView.
			EditText userNameEditText=(EditText) findViewById(R.id.userNameEditText);
			@Override
			public void onClick(View v) {

				final String userName=userNameEditText.getText().toString();
                Log.v("RegisterActivity", "try to register user with username '"+userName+"'");

                // Only an exactly empty name is rejected; a name made of spaces passes and is sent
                // as entered.
                if(userName!=null && userName.equals("")){
                    Toast.makeText(RegisterActivity.this, "Gib zuerst einen Benutzernamen ein.", Toast.LENGTH_SHORT).show();
                }

                else {
                    // The thread is built before the dialog so the cancel listener can interrupt
                    // it; the steps inside do not check the interrupt flag themselves.
                    final Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String registeredId = registerForGoogleCloudMessaging(RegisterActivity.this);
                            if (registeredId != null) {
                                DataManager.setRegisteredId(registeredId, RegisterActivity.this);
                                Log.v("RegisterProcess", "we register user '" + userName + "' with successfully gotton registeredId '" + registeredId + "'");
                                registerUserName(registeredId, userName);
                            } else {
                                // Toast and dialog calls are posted to the UI thread because this
                                // branch runs on the worker thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(RegisterActivity.this, "Ein Problem ist aufgetreten. Versuch es noch einmal oder überspringe die Anmeldung.", Toast.LENGTH_SHORT).show();
                                        progress.hide();
                                    }
                                });
                            }
                        }
                    });
                    // A new dialog is stored in the field on every click, and the worker's hide
                    // calls use whatever the field holds when they run.
                    progress = new TransparentProgressDialog3(RegisterActivity.this);
                    progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(
                                DialogInterface dialogInterface) {
                            thread.interrupt();
                        }
                    });
                    progress.show();
                    thread.start();
                }

			}
		});
	}

	/**
	 * Runs on the worker thread: the blocking backend call happens first, then the dialog and
	 * navigation work is posted to the UI thread.
	 */
	final void registerUserName(final String registeredId, final String userName){
		final boolean registered = RegisterUserOnAppengineService.registerUsername(userName, registeredId, this);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				progress.hide();
				if (registered) {
					startActivity(new Intent(RegisterActivity.this, MainActivity.class));
					finish();
				} else {
					Toast.makeText(RegisterActivity.this, "Ein Problem ist aufgetreten. Versuch es noch einmal oder überspringe die Anmeldung.", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

    /**
     * Returns null on any exception so the caller shows the error toast; on success the id is also
     * shown in regIdView via the UI thread.
     */
    final String registerForGoogleCloudMessaging(Activity activity){
    	try { 
    		final String registeredId = RegisterService.getRegisterId(this);
    		activity.runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    				regIdView.setText(registeredId);
    			}
    		});  
			return registeredId;

    	} catch (Exception e) { 
    		e.printStackTrace();
			return null;
    	}
	}
    
}
