package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static int upush_notification_content_color = 2131100680;
        public static int upush_notification_title_color = 2131100681;

        private color() {
        }
    }

    public static final class drawable {
        public static int umeng_btn_blue = 2131231919;
        public static int umeng_union_close = 2131231920;
        public static int umeng_union_close2 = 2131231921;
        public static int umeng_union_mark = 2131231922;
        public static int umeng_union_mark2 = 2131231923;
        public static int umeng_union_mark3 = 2131231924;
        public static int umeng_union_sound_off = 2131231925;
        public static int umeng_union_sound_on = 2131231926;

        private drawable() {
        }
    }

    public static final class id {
        public static int um_interstitial_bottom = 2131364571;
        public static int um_interstitial_btn_detail = 2131364572;
        public static int um_interstitial_content = 2131364573;
        public static int um_interstitial_frame = 2131364574;
        public static int um_interstitial_iv_close = 2131364575;
        public static int um_interstitial_iv_logo = 2131364576;
        public static int um_interstitial_mark = 2131364577;
        public static int um_interstitial_tv_content = 2131364578;
        public static int um_interstitial_tv_title = 2131364579;
        public static int umeng_fi_close = 2131364580;
        public static int umeng_fi_img = 2131364581;
        public static int umeng_fi_mark = 2131364582;
        public static int upush_notification_app_name = 2131364588;
        public static int upush_notification_banner = 2131364589;
        public static int upush_notification_content = 2131364590;
        public static int upush_notification_content_layout = 2131364591;
        public static int upush_notification_date = 2131364592;
        public static int upush_notification_large_iv = 2131364593;
        public static int upush_notification_shade_iv = 2131364594;
        public static int upush_notification_small_icon = 2131364595;
        public static int upush_notification_title = 2131364596;
        public static int upush_notification_top_layout = 2131364597;

        private id() {
        }
    }

    public static final class layout {
        public static int umeng_fi_layout = 2131559148;
        public static int umeng_interstitial_btm_layout = 2131559149;
        public static int umeng_interstitial_layout = 2131559150;
        public static int upush_notification_banner_layout = 2131559151;
        public static int upush_notification_shade_layout = 2131559152;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131820577;
        public static int umeng_btn_detail = 2131821440;

        private string() {
        }
    }
}
