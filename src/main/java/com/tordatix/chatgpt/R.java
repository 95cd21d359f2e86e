package com.tordatix.chatgpt;

public final class R {

    public static final class color {

        public static final int black = 0x7f050052;
        public static final int chat_bg_color = 0x7f050060;
        public static final int chat_item_bg_color = 0x7f050061;
        public static final int chat_tv_color = 0x7f050062;
        public static final int purple_200 = 0x7f0502b5;
        public static final int purple_500 = 0x7f0502b6;
        public static final int purple_700 = 0x7f0502b7;
        public static final int teal_200 = 0x7f0502ca;
        public static final int teal_700 = 0x7f0502cb;
        public static final int white = 0x7f0502d7;

        private color() {
        }
    }

    public static final class drawable {

        public static final int dw_buy_bg_1 = 0x7f07013c;
        public static final int dw_buy_bg_2 = 0x7f07013d;
        public static final int dw_buy_bg_3 = 0x7f07013e;
        public static final int ic_buy_select = 0x7f07015b;
        public static final int ic_chat_send = 0x7f07015c;
        public static final int ic_launcher_background = 0x7f070160;
        public static final int ic_launcher_foreground = 0x7f070161;
        public static final int ic_main_1 = 0x7f070165;
        public static final int ic_main_2 = 0x7f070166;
        public static final int ic_main_3 = 0x7f070167;
        public static final int ic_main_4 = 0x7f070168;
        public static final int ic_main_5 = 0x7f070169;
        public static final int ic_main_add = 0x7f07016a;

        private drawable() {
        }
    }

    public static final class id {

        public static final int action_bar = 0x7f080033;
        public static final int btn_input = 0x7f080164;
        public static final int edit = 0x7f0801b3;
        public static final int fl = 0x7f0801c9;
        public static final int fl_user_heard = 0x7f0801ca;
        public static final int img_user = 0x7f0801eb;
        public static final int item_tv = 0x7f0801f8;
        public static final int ll_good = 0x7f08046d;
        public static final int ll_me = 0x7f08046f;
        public static final int parent = 0x7f0804cc;
        public static final int recycler = 0x7f0804e6;
        public static final int recycler_price = 0x7f0804e7;
        public static final int refresh = 0x7f0804e8;
        public static final int tv_cancel = 0x7f08057b;
        public static final int tv_info = 0x7f080589;
        public static final int tv_input = 0x7f08058a;
        public static final int tv_me = 0x7f08058b;
        public static final int tv_old = 0x7f08058d;
        public static final int tv_price = 0x7f080591;
        public static final int tv_privacy = 0x7f080592;
        public static final int tv_select_music = 0x7f080594;
        public static final int tv_sure = 0x7f080595;
        public static final int tv_title = 0x7f080596;

        private id() {
        }
    }

    public static final class layout {

        public static final int act_account = 0x7f0b001c;
        public static final int act_buy = 0x7f0b001d;
        public static final int act_chat = 0x7f0b001e;
        public static final int act_main = 0x7f0b001f;
        public static final int act_me = 0x7f0b0020;
        public static final int act_splash = 0x7f0b0021;
        public static final int dialog_exit = 0x7f0b0087;
        public static final int dialog_font = 0x7f0b0089;
        public static final int dialog_login = 0x7f0b008b;
        public static final int dialog_no_size = 0x7f0b008c;
        public static final int dialog_size = 0x7f0b008f;
        public static final int item_ai = 0x7f0b0094;
        public static final int item_price = 0x7f0b0097;
        public static final int item_theme_font = 0x7f0b0098;
        public static final int item_theme_size = 0x7f0b0099;
        public static final int item_user = 0x7f0b009a;
        public static final int view_main_item = 0x7f0b0179;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int ic_draw_close = 0x7f0d0000;
        public static final int ic_draw_user_head = 0x7f0d0001;
        public static final int ic_launcher = 0x7f0d0002;
        public static final int ic_launcher_round = 0x7f0d0003;
        public static final int icon = 0x7f0d0005;
        public static final int icon_round = 0x7f0d0006;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int app_name = 0x7f100058;

        private string() {
        }
    }

    public static final class style {

        public static final int Theme_Coin = 0x7f110202;

        private style() {
        }
    }

    public static final class xml {

        public static final int backup_rules = 0x7f130005;
        public static final int data_extraction_rules = 0x7f130006;

        private xml() {
        }
    }
}
