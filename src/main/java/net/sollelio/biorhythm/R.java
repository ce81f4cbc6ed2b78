package net.sollelio.biorhythm;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int exampleColor = 2130903486;
        public static int exampleDimension = 2130903487;
        public static int exampleDrawable = 2130903488;
        public static int exampleString = 2130903489;
    }

    public static final class color {
        private color() {
        }

        public static int nsh_bottombar_bg = 2131034869;
        public static int nsh_hightlight = 2131034870;
        public static int nsh_primary = 2131034871;
        public static int nsh_primarydark = 2131034872;
        public static int nsh_progessbar_bg = 2131034873;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_arrow_cksh = 2131165335;
        public static int nsh_selector_icon_bottom = 2131165472;
        public static int progress_cksh = 2131165473;
    }

    public static final class id {
        private id() {
        }

        public static int biorhythmrecycler = 2131230813;
        public static int container = 2131230847;
        public static int content = 2131230848;
        public static int control_thammy = 2131230853;
        public static int control_the = 2131230854;
        public static int control_tinh = 2131230855;
        public static int control_tinhthan = 2131230856;
        public static int control_tri = 2131230857;
        public static int control_trucgiac = 2131230858;
        public static int detailgraph = 2131230879;
        public static int direct = 2131230883;
        public static int hoributtons = 2131230951;
        public static int name = 2131231052;
        public static int navigation = 2131231053;
        public static int navigation_help = 2131231061;
        public static int navigation_home = 2131231062;
        public static int navigation_people = 2131231063;
        public static int notice = 2131231073;
        public static int nsh_fragment = 2131231077;
        public static int progress = 2131231114;
        public static int progressMy = 2131231115;
        public static int progressTamLinh = 2131231116;
        public static int progressThe = 2131231117;
        public static int progressTinh = 2131231118;
        public static int progressTri = 2131231119;
        public static int progressTruc = 2131231120;
        public static int textngaysinh = 2131231228;
        public static int textngayxem = 2131231229;
        public static int today = 2131231236;
        public static int value = 2131231261;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_nsh = 2131427358;
        public static int biorhythm_fragment = 2131427359;
        public static int nshprogress = 2131427443;
    }

    public static final class menu {
        private menu() {
        }

        public static int navigation_nsh = 2131558400;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131755038;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme_nsh = 2131820559;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] NSHProgress = {2130903486, 2130903487, 2130903488, 2130903489};
        public static int NSHProgress_exampleColor = 0;
        public static int NSHProgress_exampleDimension = 1;
        public static int NSHProgress_exampleDrawable = 2;
        public static int NSHProgress_exampleString = 3;
    }
}
