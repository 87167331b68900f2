package lite.polarad.lib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int background_cross = 2131099677;
        public static final int colorOnSurface = 2131099700;
        public static final int colorPrimary = 2131099701;
        public static final int title_color = 2131100422;
        public static final int white = 2131100425;

        private color() {
        }
    }

    public static final class dimen {
        public static final int star_icon_margin = 2131165991;
        public static final int star_size_button = 2131165992;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_icon = 2131230840;
        public static final int attachment = 2131230844;
        public static final int background_btn = 2131230847;
        public static final int banner_test = 2131230849;
        public static final int blur_bg = 2131230850;
        public static final int drawable_rate_install_button = 2131230884;
        public static final int drawable_rate_install_button_2 = 2131230885;
        public static final int drawable_start_ad_close = 2131230886;
        public static final int ic_launcher_background = 2131230973;
        public static final int ic_launcher_foreground = 2131230974;
        public static final int icon = 2131230986;
        public static final int star = 2131231058;
        public static final int star_ = 2131231059;
        public static final int start_ad_close_button01 = 2131231060;
        public static final int start_ad_close_button01_on = 2131231061;
        public static final int start_ad_icon = 2131231062;
        public static final int un_star = 2131231066;
        public static final int unnamed = 2131231067;
        public static final int your_background_image = 2131231070;
        public static final int zalo = 2131231071;

        private drawable() {
        }
    }

    public static final class id {
        public static final int after_btn_install = 2131361867;
        public static final int app_cover = 2131361878;
        public static final int app_icon = 2131361879;
        public static final int app_logo = 2131361880;
        public static final int app_name_banner = 2131361881;
        public static final int app_title = 2131361882;
        public static final int banner_id = 2131361890;
        public static final int banner_view = 2131361891;
        public static final int blurView = 2131361899;
        public static final int btn_install = 2131361910;
        public static final int content_video = 2131361950;
        public static final int description_view = 2131361971;
        public static final int install_btn = 2131362106;
        public static final int interstitial_layout = 2131362107;
        public static final int iv_ads = 2131362112;
        public static final int iv_close = 2131362113;
        public static final int iv_cover = 2131362114;
        public static final int iv_icon = 2131362115;
        public static final int progress_bar = 2131362241;
        public static final int rl_ad = 2131362254;
        public static final int star_1 = 2131362325;
        public static final int star_2 = 2131362326;
        public static final int star_3 = 2131362327;
        public static final int star_4 = 2131362328;
        public static final int star_5 = 2131362329;
        public static final int stars_layout = 2131362330;
        public static final int tv_description = 2131362392;
        public static final int tv_title = 2131362393;
        public static final int video_view = 2131362405;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_full_screen_ad = 2131558428;
        public static final int after_watch_layout = 2131558434;
        public static final int cross_promotion = 2131558441;
        public static final int polar_banner = 2131558539;

        private layout() {
        }
    }

    public static final class string {
        public static final int download = 2131886147;
        public static final int install = 2131886221;
        public static final int test_desc = 2131886374;
        public static final int test_title = 2131886375;

        private string() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082691;

        private xml() {
        }
    }
}
