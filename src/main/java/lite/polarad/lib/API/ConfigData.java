/*
 * Holds a remote configuration as a Gson-mapped bean: each field takes its value from the JSON key
 * in its @SerializedName annotation, or from a key equal to the field name where none is given.
 * The fields cover app details, ad-copy content, per-network ad identifiers, debug switches and a
 * success flag. The class has no logic beyond plain getters, setters, one constructor and
 * toString, and none of them validate or transform values.
 */
package lite.polarad.lib.API;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape; adding, removing or retyping members changes that value, and instances serialized
 * before such a change then fail to deserialize.
 */
public class ConfigData implements Serializable {

    /**
     * Gson writes JSON values straight into these private fields by reflection, so the annotation
     * key, not the field or getter name, decides what is read; renaming a Java field is harmless
     * while editing its annotation changes which JSON key it binds to.
     */
    @SerializedName("app_name")
    private String appName;

    /**
     * Every ad_copy_* field maps a key with the same name; ad_copy_times, ad_copy_type and
     * ad_copy_cover are declared further down, which makes no difference to Java or to Gson's
     * mapping.
     */
    @SerializedName("ad_copy_url_video")
    private String ad_copy_url_video;

    @SerializedName("ad_copy_short_description")
    private String ad_copy_short_description;

    @SerializedName("ad_copy_url")
    private String ad_copy_url;

    @SerializedName("ad_copy_title")
    private String ad_copy_title;

    @SerializedName("ad_copy_app_url")
    private String ad_copy_app_url;

    @SerializedName("ad_copy_rating")
    private String ad_copy_rating;


    /**
     * No annotation here or on frequency, icon and packagename, so under Gson's default naming the
     * JSON keys are banner, frequency, icon and packagename exactly as spelled.
     */
    private String banner;

    /**
     * The JSON key is spelled differently from the field; Gson matches keys exactly and
     * case-sensitively, so only a payload key written cross_prmotion fills this flag, and a
     * missing key leaves it false.
     */
    @SerializedName("cross_prmotion")
    private boolean crossPromotion;

    /**
     * A missing key leaves 0; a fractional JSON value such as 2.5 cannot be read into an int, so
     * Gson rejects the whole payload.
     */
    private int frequency;

    private String icon;

    private String packagename;

    @SerializedName("short_description")
    private String shortDescription;

    /**
     * Stored as an int rather than a boolean, and nothing in this class gives meaning to
     * particular values; a JSON true or false here fails to parse as a number.
     */
    @SerializedName("active")
    private int active;
    @SerializedName("admob_banner")
    private String admobBanner;
    @SerializedName("admob_interstitial")
    private String admobInterstitial;


    @SerializedName("admob_rewarded")
    private String admob_rewarded;
    @SerializedName("app_key")
    private String appKey;
    @SerializedName("bracket_key")
    private String bracketKey;
    @SerializedName("iron_interstitial")
    private String ironInterstitial;
    @SerializedName("iron_src_id")
    private String ironSrcId;

    @SerializedName("tapjoy_interstitial")
    private String tapjoy_interstitial;


    @SerializedName("tapjoy_video_reward")
    private String tapjoy_video_reward;
    @SerializedName("mix_panel_key")
    private String mixPanelKey;
    @SerializedName("package_id")
    private String packageId;
    /**
     * Like tapjoy_debug, unity_debug and flash_mode, this boolean keeps false when its key is
     * absent from the payload.
     */
    @SerializedName("pollfish_debug")
    private boolean pollfishDebug;
    @SerializedName("pollfish_key")
    private String pollfishKey;
    @SerializedName("splash_ad")
    private String splashAd;
    @SerializedName("tap_joy_key_app")
    private String tapJoyKeyApp;
    @SerializedName("tapjoy_debug")
    private boolean tapJoyDebug;
    /**
     * Final with no setter, so in Java code only the constructor assigns it, and every instance
     * built that way keeps the placement it was given.
     */
    @SerializedName("tapjoy_placement")
    private final String tapJoyPlacement;

    @SerializedName("unity_debug")
    private boolean unityDebug;
    @SerializedName("unity_id")
    private String unityId;
    @SerializedName("unity_interstitial")
    private String unityInterstitial;

    @SerializedName("flash_mode")
    private boolean flash_mode;

    public void setActive(int active) {
        this.active = active;
    }

    public int getAd_copy_times() {
        return ad_copy_times;
    }

    public void setAd_copy_times(int ad_copy_times) {
        this.ad_copy_times = ad_copy_times;
    }

    /**
     * Declared after its accessors; a field's position in the class body changes neither its
     * visibility to methods nor how Gson maps it.
     */
    @SerializedName("ad_copy_times")
    private int ad_copy_times;

    @SerializedName("camping_id")
    private String camping_id;

    public String getCamping_id() {
        return camping_id;
    }

    public void setCamping_id(String camping_id) {
        this.camping_id = camping_id;
    }

    /**
     * Kept as the raw number sent in the payload; the class attaches no meaning to any value, and
     * an absent key leaves 0.
     */
    @SerializedName("ad_copy_type")
    private int ad_copy_type;

    public int getAd_copy_type() {
        return ad_copy_type;
    }

    public void setAd_copy_type(int ad_copy_type) {
        this.ad_copy_type = ad_copy_type;
    }

    public String getAd_copy_url_video() {
        return ad_copy_url_video;
    }

    public void setAd_copy_url_video(String ad_copy_url_video) {
        this.ad_copy_url_video = ad_copy_url_video;
    }

    /**
     * Builds one line such as ConfigData{appName='Demo', ..., success=true}; string fields sit in
     * single quotes and an unset one prints as the text null, so appName == null gives
     * appName='null'. ad_copy_rating, ad_copy_times, camping_id, ad_copy_type and ad_copy_cover
     * are not part of the output.
     */
    @Override
    public String toString() {
        return "ConfigData{" +
                "appName='" + appName + '\'' +

                ", ad_copy_url_video='" + ad_copy_url_video + '\'' +

                ", ad_copy_short_description='" + ad_copy_short_description + '\'' +

                ", ad_copy_url='" + ad_copy_url + '\'' +

                ", ad_copy_title='" + ad_copy_title + '\'' +

                ", ad_copy_app_url='" + ad_copy_app_url + '\'' +

                ", banner='" + banner + '\'' +
                ", crossPromotion=" + crossPromotion +
                ", flash_mode=" + flash_mode +
                ", frequency=" + frequency +
                ", icon='" + icon + '\'' +
                ", packagename='" + packagename + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", active=" + active +
                ", admobBanner='" + admobBanner + '\'' +
                ", admobInterstitial='" + admobInterstitial + '\'' +
                ", admob_rewarded='" + admob_rewarded + '\'' +
                ", appKey='" + appKey + '\'' +
                ", bracketKey='" + bracketKey + '\'' +
                ", ironInterstitial='" + ironInterstitial + '\'' +
                ", ironSrcId='" + ironSrcId + '\'' +
                ", tapjoy_interstitial='" + tapjoy_interstitial + '\'' +
                ", tapjoy_video_reward='" + tapjoy_video_reward + '\'' +
                ", mixPanelKey='" + mixPanelKey + '\'' +
                ", packageId='" + packageId + '\'' +
                ", pollfishDebug=" + pollfishDebug +
                ", pollfishKey='" + pollfishKey + '\'' +
                ", splashAd='" + splashAd + '\'' +
                ", tapJoyKeyApp='" + tapJoyKeyApp + '\'' +
                ", tapJoyDebug=" + tapJoyDebug +
                ", tapJoyPlacement='" + tapJoyPlacement + '\'' +
                ", unityDebug=" + unityDebug +
                ", unityId='" + unityId + '\'' +
                ", unityInterstitial='" + unityInterstitial + '\'' +
                ", success=" + success +
                '}';
    }

    public String getAd_copy_short_description() {
        return ad_copy_short_description;
    }

    public void setAd_copy_short_description(String ad_copy_short_description) {
        this.ad_copy_short_description = ad_copy_short_description;
    }

    public String getAd_copy_url() {
        return ad_copy_url;
    }

    public void setAd_copy_url(String ad_copy_url) {
        this.ad_copy_url = ad_copy_url;
    }

    public String getAd_copy_title() {
        return ad_copy_title;
    }

    public void setAd_copy_title(String ad_copy_title) {
        this.ad_copy_title = ad_copy_title;
    }

    public String getAd_copy_app_url() {
        return ad_copy_app_url;
    }

    public void setAd_copy_app_url(String ad_copy_app_url) {
        this.ad_copy_app_url = ad_copy_app_url;
    }

    public void setAdmobBanner(String admobBanner) {
        this.admobBanner = admobBanner;
    }

    public void setAdmobInterstitial(String admobInterstitial) {
        this.admobInterstitial = admobInterstitial;
    }

    public void setAdmob_rewarded(String admob_rewarded) {
        this.admob_rewarded = admob_rewarded;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBracketKey(String bracketKey) {
        this.bracketKey = bracketKey;
    }

    public void setIronInterstitial(String ironInterstitial) {
        this.ironInterstitial = ironInterstitial;
    }

    public void setIronSrcId(String ironSrcId) {
        this.ironSrcId = ironSrcId;
    }

    public void setMixPanelKey(String mixPanelKey) {
        this.mixPanelKey = mixPanelKey;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPollfishDebug(boolean pollfishDebug) {
        this.pollfishDebug = pollfishDebug;
    }

    public void setPollfishKey(String pollfishKey) {
        this.pollfishKey = pollfishKey;
    }

    public void setSplashAd(String splashAd) {
        this.splashAd = splashAd;
    }

    public void setTapJoyKeyApp(String tapJoyKeyApp) {
        this.tapJoyKeyApp = tapJoyKeyApp;
    }

    public void setTapJoyDebug(boolean tapJoyDebug) {
        this.tapJoyDebug = tapJoyDebug;
    }

    public void setUnityDebug(boolean unityDebug) {
        this.unityDebug = unityDebug;
    }

    public void setUnityId(String unityId) {
        this.unityId = unityId;
    }

    public void setUnityInterstitial(String unityInterstitial) {
        this.unityInterstitial = unityInterstitial;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @SerializedName("ad_copy_cover")
    private String ad_copy_cover;


    public String getAd_copy_cover() {
        return ad_copy_cover;
    }

    public void setAd_copy_cover(String ad_copy_cover) {
        this.ad_copy_cover = ad_copy_cover;
    }


    /**
     * Filled from the payload's success key like any other field; nothing here checks it, so a
     * false value still leaves every other field that was sent in place.
     */
    @SerializedName("success")
    private boolean success;


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public boolean isCrossPromotion() {
        return crossPromotion;
    }

    public void setCrossPromotion(boolean crossPromotion) {
        this.crossPromotion = crossPromotion;
    }

    public int getFrequency() {
        return frequency;
    }

    public boolean isFlash_mode() {
        return flash_mode;
    }

    public void setFlash_mode(boolean flash_mode) {
        this.flash_mode = flash_mode;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * admob_rewarded has a getter and setter but is not a constructor parameter, so code building
     * instances directly must set it separately.
     */
    public String getAdmob_rewarded() {
        return admob_rewarded;
    }

    /**
     * Covers only the ad-network fields, debug flags, active and success; every other field,
     * including appName, icon, frequency, crossPromotion, banner and the ad_copy_* group, starts
     * as null, false or 0 and needs its setter. Parameters are copied one to one, so swapping two
     * adjacent String arguments still compiles but stores each value in the wrong field.
     */
    public ConfigData(int active, String admobBanner, String admobInterstitial, String appKey, String bracketKey, String ironInterstitial, String ironSrcId, String mixPanelKey, String packageId, boolean pollfishDebug, String pollfishKey, String splashAd, String tapJoyKeyApp, boolean tapJoyDebug, String tapJoyPlacement, boolean unityDebug, String unityId, String unityInterstitial, boolean success) {
        this.active = active;
        this.admobBanner = admobBanner;
        this.admobInterstitial = admobInterstitial;
        this.appKey = appKey;
        this.bracketKey = bracketKey;
        this.ironInterstitial = ironInterstitial;
        this.ironSrcId = ironSrcId;
        this.mixPanelKey = mixPanelKey;
        this.packageId = packageId;
        this.pollfishDebug = pollfishDebug;
        this.pollfishKey = pollfishKey;
        this.splashAd = splashAd;
        this.tapJoyKeyApp = tapJoyKeyApp;
        this.tapJoyDebug = tapJoyDebug;
        this.tapJoyPlacement = tapJoyPlacement;
        this.unityDebug = unityDebug;
        this.unityId = unityId;
        this.unityInterstitial = unityInterstitial;
        this.success = success;
    }

    public int getActive() {
        return active;
    }

    public String getAdmobBanner() {
        return admobBanner;
    }

    public String getAdmobInterstitial() {
        return admobInterstitial;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getBracketKey() {
        return bracketKey;
    }

    public String getIronInterstitial() {
        return ironInterstitial;
    }

    public String getIronSrcId() {
        return ironSrcId;
    }

    public String getMixPanelKey() {
        return mixPanelKey;
    }

    public String getPackageId() {
        return packageId;
    }

    public boolean isPollfishDebug() {
        return pollfishDebug;
    }

    public String getPollfishKey() {
        return pollfishKey;
    }

    public String getSplashAd() {
        return splashAd;
    }

    public String getTapJoyKeyApp() {
        return tapJoyKeyApp;
    }

    public boolean isTapJoyDebug() {
        return tapJoyDebug;
    }

    /**
     * The only accessor for tapJoyPlacement; with no matching setter, code outside this class can
     * read the value but never replace it.
     */
    public String getTapJoyPlacement() {
        return tapJoyPlacement;
    }

    /**
     * tapjoy_interstitial and tapjoy_video_reward are not constructor parameters, so they are
     * filled only by Gson or by these setters.
     */
    public String getTapjoy_interstitial() {
        return tapjoy_interstitial;
    }

    public void setTapjoy_interstitial(String tapjoy_interstitial) {
        this.tapjoy_interstitial = tapjoy_interstitial;
    }

    public String getTapjoy_video_reward() {
        return tapjoy_video_reward;
    }

    public void setTapjoy_video_reward(String tapjoy_video_reward) {
        this.tapjoy_video_reward = tapjoy_video_reward;
    }

    public boolean isUnityDebug() {
        return unityDebug;
    }

    public String getUnityId() {
        return unityId;
    }

    public String getUnityInterstitial() {
        return unityInterstitial;
    }

    /**
     * Returns the stored flag as is; it reads false both when the payload sent false and when the
     * key was missing, so callers cannot tell those two cases apart.
     */
    public boolean isSuccess() {
        return success;
    }
}
