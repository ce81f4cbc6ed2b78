package net.sollelio.xtbase;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {}

        public static int backgroundsplash = 0x7f050021;
        public static int colorAccent = 0x7f050031;
        public static int colorPrimary = 0x7f050032;
        public static int colorPrimaryDark = 0x7f050033;
        public static int navigationBarColor = 0x7f0502f2;
        public static int sliderindicator = 0x7f050308;
        public static int topbar = 0x7f050311;
        public static int topbardetail = 0x7f050312;
    }

    public static final class dimen {
        private dimen() {}

        public static int fab_margin = 0x7f060092;
        public static int today_icon_text_size = 0x7f060320;
    }

    public static final class drawable {
        private drawable() {}

        public static int background_article_item1 = 0x7f07007a;
        public static int background_light_blue_oval = 0x7f07007b;
        public static int backgroundicontoday = 0x7f07007d;
        public static int button_black = 0x7f070086;
        public static int button_red = 0x7f070087;
        public static int calendar_next_arrow = 0x7f070088;
        public static int calendar_prev_arrow = 0x7f070089;
        public static int datetime_background = 0x7f07008a;
        public static int datetime_dialog_bg = 0x7f07008b;
        public static int datetime_middle = 0x7f07008c;
        public static int defaulta = 0x7f07008d;
        public static int ic_add_alert = 0x7f070093;
        public static int ic_alert = 0x7f070094;
        public static int ic_arrow_back_black_24dp = 0x7f070096;
        public static int ic_autoupdate = 0x7f070098;
        public static int ic_close = 0x7f0700a1;
        public static int ic_compass = 0x7f0700a2;
        public static int ic_fullscreen = 0x7f0700a3;
        public static int ic_gotodate = 0x7f0700a4;
        public static int ic_graphic = 0x7f0700a5;
        public static int ic_help = 0x7f0700a6;
        public static int ic_launcher_background = 0x7f0700a8;
        public static int ic_launcher_foreground = 0x7f0700a9;
        public static int ic_location = 0x7f0700aa;
        public static int ic_lock = 0x7f0700ab;
        public static int ic_lock_open = 0x7f0700ac;
        public static int ic_menu_add = 0x7f0700b0;
        public static int ic_menu_agenda = 0x7f0700b1;
        public static int ic_menu_calendar = 0x7f0700b2;
        public static int ic_menu_colorpicker_holo_light = 0x7f0700b4;
        public static int ic_menu_compose_holo_light = 0x7f0700b5;
        public static int ic_menu_daycalendar = 0x7f0700b6;
        public static int ic_menu_detail = 0x7f0700b7;
        public static int ic_menu_done_holo_light = 0x7f0700b8;
        public static int ic_menu_monthcalendar = 0x7f0700bb;
        public static int ic_menu_remove_field_holo_light = 0x7f0700bc;
        public static int ic_menu_share = 0x7f0700be;
        public static int ic_menu_today_holo_light = 0x7f0700c0;
        public static int ic_menu_trash_holo_light = 0x7f0700c1;
        public static int ic_menu_weekcalendar = 0x7f0700c2;
        public static int ic_more_menu = 0x7f0700c3;
        public static int ic_people = 0x7f0700c8;
        public static int ic_replay = 0x7f0700c9;
        public static int ic_save_save = 0x7f0700ca;
        public static int ic_share = 0x7f0700cc;
        public static int ic_time = 0x7f0700cd;
        public static int ic_yingyang = 0x7f0700ce;
        public static int ic_zoom_in = 0x7f0700cf;
        public static int logomenu = 0x7f0700d2;
        public static int monthbottom_bottom = 0x7f0700e8;
        public static int monthbottom_goto = 0x7f0700e9;
        public static int monthbottom_next = 0x7f0700ea;
        public static int monthbottom_pre = 0x7f0700eb;
        public static int nav_up = 0x7f070111;
        public static int shadow = 0x7f070122;
        public static int tooltip_bg = 0x7f070124;
        public static int vankhanbackground = 0x7f070127;
    }

    public static final class id {
        private id() {}

        public static int back = 0x7f080057;
        public static int boxtop = 0x7f080064;
        public static int content_fragement = 0x7f080082;
        public static int detaiview = 0x7f0800a0;
        public static int fab = 0x7f0800c3;
        public static int fab_addpeople = 0x7f0800c4;
        public static int gioitinh = 0x7f0800d8;
        public static int gridview = 0x7f0800dc;
        public static int homnay = 0x7f0800e5;
        public static int hoten = 0x7f0800e9;
        public static int hovaten = 0x7f0800ea;
        public static int icoDel = 0x7f0800eb;
        public static int icoEdit = 0x7f0800ec;
        public static int imageview_cover_art = 0x7f0800f3;
        public static int imageview_favorite = 0x7f0800f4;
        public static int lisday = 0x7f080108;
        public static int list = 0x7f080109;
        public static int listlunarsolar = 0x7f08010c;
        public static int listmonth = 0x7f08010d;
        public static int listyear = 0x7f08010e;
        public static int loadingmor = 0x7f08010f;
        public static int navigation_help = 0x7f080155;
        public static int navigation_home = 0x7f080156;
        public static int navigation_people = 0x7f080157;
        public static int ngaysinh = 0x7f08015b;
        public static int resultdate = 0x7f080197;
        public static int save = 0x7f08019f;
        public static int scrollview = 0x7f0801aa;
        public static int text = 0x7f0801ec;
        public static int textview_book_name = 0x7f0801fe;
        public static int titleartitle = 0x7f080203;
        public static int toolbar = 0x7f080206;
        public static int tooltip_nav_up = 0x7f080207;
        public static int tooltip_text = 0x7f080208;
        public static int update = 0x7f08021b;
        public static int webview = 0x7f080227;
    }

    public static final class layout {
        private layout() {}

        public static int activity_article_detail = 0x7f0b001c;
        public static int activity_commonview = 0x7f0b001d;
        public static int datetime_daymonthyear = 0x7f0b0021;
        public static int datetime_header = 0x7f0b0022;
        public static int fragment_article_fragement = 0x7f0b0032;
        public static int fragment_common_view = 0x7f0b0033;
        public static int fragment_edit_people = 0x7f0b0034;
        public static int fragment_people = 0x7f0b0035;
        public static int fragment_people_list = 0x7f0b0036;
        public static int linearlayout_article_cate = 0x7f0b0039;
        public static int pdl_dialog_choosedate = 0x7f0b0074;
        public static int tooltip_layout = 0x7f0b0079;
        public static int xt_toast = 0x7f0b007a;
    }

    public static final class menu {
        private menu() {}

        public static int navigation_nsh = 0x7f0d0000;
    }

    public static final class string {
        private string() {}

        public static int CalendarType = 0x7f100000;
        public static int Noname = 0x7f100001;
        public static int areyousuredelete = 0x7f100020;
        public static int calendar_lular = 0x7f100027;
        public static int calendar_solar = 0x7f100028;
        public static int cancel = 0x7f100030;
        public static int chonngaysinh = 0x7f100034;
        public static int deleteprofile = 0x7f100036;
        public static int dialogChooseDay = 0x7f100037;
        public static int dialogChooseMonth = 0x7f100038;
        public static int dialogChooseYear = 0x7f100039;
        public static int dialog_FeMale = 0x7f10003a;
        public static int dialog_Male = 0x7f10003b;
        public static int gender = 0x7f100041;
        public static int name = 0x7f1000a9;
        public static int ok = 0x7f1000aa;
        public static int profile = 0x7f1000b0;
        public static int save = 0x7f1000b1;
        public static int title_know = 0x7f1000b9;
        public static int title_view_people = 0x7f1000ba;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f11000b;
        public static int AppTheme_AppBarOverlay = 0x7f11000c;
        public static int AppTheme_NoActionBar = 0x7f11000d;
        public static int AppTheme_PopupOverlay = 0x7f11000e;
        public static int Theme_Netxuanthulabxtbase = 0x7f11027d;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
    }
}
