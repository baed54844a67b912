/*
 * Registers a user name with the backend at MainConfig.appspotUrl using an HTTP GET. The
 * one-argument overload first gets a push registration id and caches it in DataManager, then
 * delegates to the two-argument form. That form builds the query, sends it, and on a "success"
 * reply saves the name and the registered flag through DataManager. Both are called from worker
 * threads in this code.
 */
package app.support.unge;

import android.app.Activity;
import android.util.Log;

import app.support.unge.GeneralConfig.MainConfig;

import helper.EncodingHelper;
import helper.HttpGetRequestHelper;

import push.classes.RegisterService;

public class RegisterUserOnAppengineService {

    public static Boolean registerUsername(final String userName, final Activity activity){

        String registeredId=RegisterService.getRegisterId(activity);
        // Without an id the backend is never called and false is returned.
        if(registeredId==null){
            Log.v("RegisterUserOnAppengine","failed to get registeredId");
            return false;
        }
        else{
            DataManager.setRegisteredId(registeredId, activity);
        }

        return registerUsername(userName, registeredId, activity);
    }

    /**
     * Registers the name with the backend under a registration id that the caller already has.
     */
    public static Boolean registerUsername(final String userName, final String registeredId, final Activity activity){
        // Both values are UTF-8 encoded so characters such as spaces or an ampersand in a name do
        // not break the query string.
        String url=MainConfig.appspotUrl+"/registerUser?userName="+ EncodingHelper.encodeUtf8(userName)+"&registeredId="+EncodingHelper.encodeUtf8(registeredId);

        String response= HttpGetRequestHelper.getResponseFromUrl(url);
        Log.v("RegisterUserOnAppengine", "" + response);
        // Compared ignoring case, so "SUCCESS" also counts; any other reply returns false and
        // leaves DataManager unchanged.
        if(response.equalsIgnoreCase("success")){
            DataManager.setUserName(userName, activity);
            DataManager.setIsRegistered(true, activity);
            return true;
        }
        return false;

    }
}
