/*
 * Requests configuration via HttpUtils.get at baseUrl + "/property?app_key=" + pkgname, handing
 * callback straight through.
 */
package lite.polarad.lib.API;

public class BaseAPIModel {


    private static final String TAG = "BaseAPIModel";

    public static void getConfig(HttpUtils.HttpCallback callback, String pkgname) {
        HttpUtils.get(callback, HttpUtils.baseUrl + "/property?app_key=" + pkgname);
    }


}
