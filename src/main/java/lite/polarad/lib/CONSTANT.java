package lite.polarad.lib;

/**
 * Values of the remote config that the library tells apart.
 */
public class CONSTANT {
    /**
     * The ad_copy_type of a promo ad that plays a video.
     */
    public static final int AD_VIDEO = 1;
}
