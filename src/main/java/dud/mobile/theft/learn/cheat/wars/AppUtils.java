package dud.mobile.theft.learn.cheat.wars;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens this app's store listing and composes e-mails for the main menu.
 */
public class AppUtils {
    private static final String TAG = "AppUtilsLogs";
    private static AppUtils appUtils;

    /**
     * Created on the first call and kept for the process.
     */
    public static AppUtils INSTANT() {
        if (appUtils == null)
            appUtils = new AppUtils();
        return appUtils;
    }

    /**
     * Tries the store app first; when no app handles the market: scheme, the web listing opens.
     */
    public void openAppInPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no app handles https either, this ActivityNotFoundException reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void sendEmail(Activity activity, String email) {
        try {
            // SENDTO with a mailto: URI lets only e-mail apps answer; when there is none, the
            // failure is only logged.
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "No e-mail app : " + e.getMessage());
        }
    }
}
