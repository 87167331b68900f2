package dud.mobile.theft.learn.cheat.wars;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adconfig.AdConfigServer;
import lite.polarad.lib.API.HttpUtils;
import lite.polarad.lib.PolarLite;

/**
 * Starts the ad config stand-in once and points the library at it, gives every test a new
 * PolarLite, and waits for the app's background work.
 */
public final class TestSupport {
    private static AdConfigServer server;

    private TestSupport() {
    }

    /**
     * The configs of stubs/config.json, plus the variants that the tests add, by app key.
     */
    public static final JsonObject CONFIGS = new JsonObject();

    /**
     * Configs are read and the server started once per process; later calls only re-aim baseUrl
     * and reset PolarLite.
     */
    public static AdConfigServer startServer() throws Exception {
        if (server == null) {
            Path stubs = Paths.get("stubs");
            AdConfigServer.readConfigs(stubs).entrySet().forEach(e -> CONFIGS.add(e.getKey(), e.getValue()));
            // The port is given as 0, so the address is read back from baseUrl() rather than
            // fixed.
            server = new AdConfigServer(CONFIGS, stubs.resolve("files"), 0);
        }
        HttpUtils.baseUrl = server.baseUrl();
        // Clearing the private static field makes the next INSTANT() build a new PolarLite, so
        // config and listeners do not carry over; state kept outside the object, such as the pro
        // flag, survives.
        Field instance = PolarLite.class.getDeclaredField("polarLite");
        instance.setAccessible(true);
        instance.set(null, null);
        return server;
    }

    /**
     * Adds a config under a new key: the one kept for base, with the given values changed.
     */
    public static void variant(String key, String base, Object... values) {
        // deepCopy keeps the base config unchanged; adding the same key again replaces the
        // variant.
        JsonObject config = CONFIGS.getAsJsonObject(base).deepCopy();
        // values are name/value pairs: ("flash_mode", true) sets flash_mode to true; an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i += 2) {
            config.add((String) values[i], new com.google.gson.Gson().toJsonTree(values[i + 1]));
        }
        CONFIGS.add(key, config);
    }

    /**
     * Runs the main looper, whose clock moves only here, until the condition holds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds: each moves the looper clock 50 ms and sleeps 10 ms so background
        // threads can post, about 10 s of looper time in all.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so the last round counts.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Lays the list out and returns the text of each row's view with the given id, or of the
     * row's first text view for View.NO_ID.
     */
    public static List<String> rows(RecyclerView list, int textId) {
        // A fixed 1080x1920 makes the list create its rows; only rows that fit are returned, so
        // long lists come back cut short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) (textId == View.NO_ID ? firstText(row) : row.findViewById(textId))).getText().toString());
        }
        return rows;
    }

    private static View firstText(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        // Depth first, so the first TextView in child order wins; with none, rows() fails on null.
        return view instanceof TextView ? view : null;
    }
}
