package lite.polarad.lib;

import android.app.Activity;
import android.util.Log;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the library's tracking events to Mixpanel under the key that the remote config names.
 */
public class PoalrAnalytics {
    private static final String TAG = "PoalrAnalyticsLogs";
    private static PoalrAnalytics poalrAnalytics;
    private MixpanelAPI mixpanel;

    /**
     * Created on the first call and kept for the process; init must run before events count.
     */
    public static PoalrAnalytics INSTANT() {
        if (poalrAnalytics == null)
            poalrAnalytics = new PoalrAnalytics();
        return poalrAnalytics;
    }

    public void init(Activity activity, String mixPanelKey) {
        // A later init with another key sends later events under that key.
        mixpanel = MixpanelAPI.getInstance(activity, mixPanelKey, true);
    }

    /**
     * Tracks the event with its text as the "text" property; before init it does nothing.
     */
    public void sentEvent(String event, String text) {
        if (mixpanel == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // A null text leaves the "text" property out instead of failing.
            properties.put("text", text);
            mixpanel.track(event, properties);
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }
    }
}
