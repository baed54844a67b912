// Stand-in for the GCM client library's GoogleCloudMessaging: no push service is contacted; register
// derives a registration id from the package name, the sender ids and the device's ANDROID_ID, so the
// same app and senders always get the same id on one device.
package com.google.android.gms.gcm;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public class GoogleCloudMessaging {

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        // A new object per call; the library reuses one shared instance.
        return new GoogleCloudMessaging(context);
    }

    public String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IOException("MISSING_SENDER_ID");
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + "|" + Arrays.toString(senderIds) + "|" + androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes("UTF-8")).toString();
    }
}
