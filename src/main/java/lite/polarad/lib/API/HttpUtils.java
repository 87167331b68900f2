package lite.polarad.lib.API;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    /**
     * The address of the ad config server; by default the ad config stand-in on this machine.
     */
    public static String baseUrl = "http://localhost:8765";

    /**
     * get ignores the int that getResult returns.
     */
    public interface HttpCallback {
        int getResult(String result, int code);

        void onSending();

        void onError(String error);
    }

    /**
     * A GET on the calling thread: onSending, then getResult with the body and status code, or
     * onError when no answer arrives.
     */
    public static void get(HttpCallback callback, String url) {
        // onSending always comes first, even for a malformed URL: MalformedURLException is an
        // IOException, so onError follows.
        callback.onSending();
        String body;
        int code;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connecting and for reading, so a dead server ends in onError,
            // not a hang.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            code = connection.getResponseCode();
            // getInputStream throws for 4xx and 5xx, so the error stream carries that body; it can
            // be null, hence the check.
            InputStream inputStream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            if (inputStream != null) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                inputStream.close();
            }
            connection.disconnect();
            // Decoded as UTF-8 whatever charset the response names.
            body = outputStream.toString("UTF-8");
        } catch (IOException e) {
            callback.onError(e.toString());
            return;
        }
        // A 404 still arrives here with its code; only a failed exchange reaches onError.
        callback.getResult(body, code);
    }
}
