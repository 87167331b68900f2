package dud.mobile.theft.learn.cheat.wars;

public final class R {

    public static final class color {
        public static final int bg_code_text = 2131099682;
        public static final int black = 2131099683;
        public static final int colorPrimary = 2131099701;
        public static final int item_color_bg = 2131099769;
        public static final int main_background = 2131100182;
        public static final int purple_200 = 2131100405;
        public static final int purple_500 = 2131100406;
        public static final int purple_700 = 2131100407;
        public static final int teal_200 = 2131100420;
        public static final int teal_700 = 2131100421;
        public static final int white = 2131100425;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app = 2131230843;
        public static final int background_title = 2131230848;
        public static final int code_bg = 2131230859;
        public static final int help = 2131230968;
        public static final int ic_launcher_background = 2131230973;
        public static final int ic_launcher_foreground = 2131230974;
        public static final int ic_mo_background = 2131230978;
        public static final int ic_mod_app_background = 2131230979;
        public static final int ic_mods_background = 2131230980;
        public static final int star = 2131231058;
        public static final int war_military = 2131231069;

        private drawable() {
        }
    }

    public static final class font {
        public static final int heavy = 2131296256;
        public static final int medium = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static final int about_code = 2131361806;
        public static final int basic_bottom = 2131361894;
        public static final int category_icon = 2131361917;
        public static final int category_view = 2131361918;
        public static final int cheat_list = 2131361927;
        public static final int cheats_btn = 2131361928;
        public static final int code_img = 2131361938;
        public static final int code_info = 2131361939;
        public static final int code_title = 2131361940;
        public static final int code_view = 2131361941;
        public static final int contact = 2131361946;
        public static final int copy_btn = 2131361954;
        public static final int copy_view = 2131361955;
        public static final int help_btn = 2131362089;
        public static final int info = 2131362105;
        public static final int main_container = 2131362132;
        public static final int materialCardView = 2131362137;
        public static final int mods_list = 2131362164;
        public static final int privacy_policy = 2131362239;
        public static final int progressBar = 2131362240;
        public static final int rate_app = 2131362245;
        public static final int recyclerView_list = 2131362248;
        public static final int title_view = 2131362379;
        public static final int view_code_btn = 2131362406;
        public static final int webview_layout = 2131362415;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_info = 2131558429;
        public static final int activity_main = 2131558430;
        public static final int activity_mod = 2131558431;
        public static final int activity_privacy_policy = 2131558432;
        public static final int categories_activity = 2131558437;
        public static final int category_item = 2131558438;
        public static final int code_item = 2131558439;
        public static final int content_main = 2131558440;
        public static final int fragment_cheat = 2131558469;
        public static final int fragment_help = 2131558470;
        public static final int guide_item = 2131558471;
        public static final int mods_activity = 2131558491;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131689472;
        public static final int main_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_mo = 2131755008;
        public static final int ic_mo_foreground = 2131755009;
        public static final int ic_mo_round = 2131755010;
        public static final int ic_mod_app = 2131755011;
        public static final int ic_mod_app_foreground = 2131755012;
        public static final int ic_mod_app_round = 2131755013;
        public static final int ic_mods = 2131755014;
        public static final int ic_mods_foreground = 2131755015;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int categories = 2131886117;
        public static final int cheat_view = 2131886121;
        public static final int cheats = 2131886122;
        public static final int contact = 2131886142;
        public static final int copy = 2131886143;
        public static final int email = 2131886148;
        public static final int failed_to_load_mod = 2131886211;
        public static final int failed_to_load_mods = 2131886212;
        public static final int guide = 2131886218;
        public static final int mods = 2131886262;
        public static final int privacy_policy = 2131886346;
        public static final int rate_app = 2131886350;
        public static final int title_activity_cheats = 2131886376;
        public static final int view_the_code = 2131886379;

        private string() {
        }
    }

    public static final class style {
        public static final int Category_Titles = 2131951901;
        public static final int Theme_CodesCheat = 2131952192;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
