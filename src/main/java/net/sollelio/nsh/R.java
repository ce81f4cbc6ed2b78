package net.sollelio.nsh;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int arc_angle = 0x7f030039;
        public static int arc_axisRadius = 0x7f03003a;
        public static int arc_color = 0x7f03003b;
        public static int arc_freeAngle = 0x7f03003c;
        public static int arc_origin = 0x7f03003d;
        public static int arc_radius = 0x7f03003e;
        public static int arc_reverseAngle = 0x7f03003f;
        public static int metaButtonBarButtonStyle = 0x7f03031a;
        public static int metaButtonBarStyle = 0x7f03031b;
    }


    public static final class color {
        private color() {
        }

        public static int black_overlay = 0x7f050022;

    }


    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;
        public static int nav_header_height = 0x7f06030f;
        public static int nav_header_vertical_spacing = 0x7f060310;

    }


    public static final class drawable {
        private drawable() {
        }

        public static int background_splash = 0x7f07007c;
        public static int ic_menu_camera = 0x7f0700b3;
        public static int ic_menu_gallery = 0x7f0700b9;
        public static int ic_menu_manage = 0x7f0700ba;
        public static int ic_menu_send = 0x7f0700bd;
        public static int ic_menu_share = 0x7f0700be;
        public static int ic_menu_slideshow = 0x7f0700bf;
        public static int icon_compass = 0x7f0700d0;

    }


    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

    }


    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f10001e;

    }


    public static final class style {
        private style() {
        }

        public static int FullscreenActionBarStyle = 0x7f110127;
        public static int FullscreenTheme = 0x7f110128;
        public static int NoActionBarWeather = 0x7f11013d;
        public static int SplashTheme = 0x7f11019b;
        public static int Vankhan = 0x7f1102f0;

    }


    public static final class styleable {
        private styleable() {
        }

        public static int[] ButtonBarContainerTheme = {0x7f03031a, 0x7f03031b};
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] arc_ArcLayout = {0x7f03003a, 0x7f03003b, 0x7f03003c, 0x7f03003d, 0x7f03003e, 0x7f03003f};
        public static int[] arc_ArcLayout_Layout = {0x7f030039, 0x7f03003d};
        public static int arc_ArcLayout_Layout_arc_angle = 0;
        public static int arc_ArcLayout_Layout_arc_origin = 1;
        public static int arc_ArcLayout_arc_axisRadius = 0;
        public static int arc_ArcLayout_arc_color = 1;
        public static int arc_ArcLayout_arc_freeAngle = 2;
        public static int arc_ArcLayout_arc_origin = 3;
        public static int arc_ArcLayout_arc_radius = 4;
        public static int arc_ArcLayout_arc_reverseAngle = 5;

    }

}
