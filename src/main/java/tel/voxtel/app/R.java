package tel.voxtel.app;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorPrimary = 0x7f060032;
        public static int iconBackground = 0x7f06006a;
        public static int splashscreen_background = 0x7f0603b5;
    }

    public static final class drawable {
        private drawable() {}

        public static int assets_appicons_amber              = 0x7f080077;
        public static int assets_appicons_blue               = 0x7f080078;
        public static int assets_appicons_cyan               = 0x7f080079;
        public static int assets_appicons_emerald            = 0x7f08007a;
        public static int assets_appicons_indigo             = 0x7f08007b;
        public static int assets_appicons_pink               = 0x7f08007c;
        public static int assets_appicons_rose               = 0x7f08007d;
        public static int assets_appicons_slate              = 0x7f08007e;
        public static int assets_appicons_teal               = 0x7f08007f;
        public static int assets_appicons_violet             = 0x7f080080;
        public static int assets_icon                        = 0x7f080081;
        public static int ic_launcher_background             = 0x7f0800f1;

        public static int node_modules_reactnavigation_drawer_lib_module_views_assets_toggledrawericon
                = 0x7f080185;

        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon
                = 0x7f080186;

        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask
                = 0x7f080187;

        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon
                = 0x7f080188;

        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon
                = 0x7f080189;

        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon
                = 0x7f08018a;
        public static int rn_edit_text_material               = 0x7f08019c;

        public static int splashscreen_logo = 0x7f08019e;
    }

    public static final class integer {
        private integer() {}

        public static int react_native_dev_server_port = 0x7f0b0047;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int amber  = 0x7f0f0000;
        public static int blue             = 0x7f0f0001;
        public static int cyan             = 0x7f0f0002;
        public static int emerald          = 0x7f0f0003;
        public static int ic_launcher                 = 0x7f0f0004;
        public static int ic_launcher_background      = 0x7f0f0005;
        public static int ic_launcher_foreground   = 0x7f0f0006;
        public static int ic_launcher_monochrome   = 0x7f0f0007;
        public static int ic_launcher_round           = 0x7f0f0008;
        public static int indigo           = 0x7f0f0009;
        public static int pink             = 0x7f0f000a;
        public static int rose             = 0x7f0f000b;
        public static int slate            = 0x7f0f000c;
        public static int teal             = 0x7f0f000d;
        public static int violet           = 0x7f0f000e;
    }

    public static final class raw {
        private raw() {}

        public static int keep = 0x7f110000;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign           = 0x7f110001;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo              = 0x7f110002;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons            = 0x7f110003;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather              = 0x7f110004;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome          = 0x7f110005;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands  = 0x7f110006;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 0x7f110007;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid   = 0x7f110008;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands  = 0x7f110009;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 0x7f11000a;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid   = 0x7f11000b;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto             = 0x7f11000c;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation           = 0x7f11000d;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons             = 0x7f11000e;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 0x7f11000f;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons          = 0x7f110010;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons               = 0x7f110011;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons        = 0x7f110012;
        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial                = 0x7f110013;
    }

    public static final class string {
        private string() {}

        public static int app_name                  = 0x7f12001d;
        public static int react_native_dev_server_ip = 0x7f12012e;

        public static int widget_dashboard_description = 0x7f120144;
    }

    public static final class style {
        private style() {}

        public static int AppTheme              = 0x7f13000d;
        public static int Theme_App_SplashScreen = 0x7f13027f;
    }

    public static final class xml {
        private xml() {}

        public static int widgetprovider_dashboard = 0x7f150008;
    }
}
