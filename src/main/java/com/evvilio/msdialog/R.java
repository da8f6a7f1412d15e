package com.evvilio.msdialog;

public final class R {
    public static final class anim {
        public static final int actionsheet_dialog_in = 2131034122;
        public static final int actionsheet_dialog_out = 2131034123;
    }

    public static final class color {
        public static final int act_def_bg = 2131558411;
        public static final int act_line = 2131558412;
        public static final int act_sel_bg = 2131558413;
        public static final int def_message_color = 2131558500;
        public static final int def_title_color = 2131558501;
    }

    public static final class dimen {
        public static final int jiaodu = 2131296489;
    }

    public static final class drawable {
        public static final int actionsheet_bottom_selector = 2130837587;
        public static final int actionsheet_middle_selector = 2130837588;
        public static final int actionsheet_single_selector = 2130837589;
        public static final int actionsheet_top_selector = 2130837590;
        public static final int alertdialog_left_selector = 2130837596;
        public static final int alertdialog_right_selector = 2130837597;
        public static final int alertdialog_single_selector = 2130837598;
        public static final int shap_alertdialog_bg = 2130838249;
    }

    public static final class id {
        public static final int bt_left = 2131690972;
        public static final int bt_right = 2131690973;
        public static final int btn_left = 2131690365;
        public static final int btn_right = 2131690367;
        public static final int et_text = 2131690974;
        public static final int img_line = 2131690081;
        public static final int lLayout_content = 2131690970;
        public static final int sLayout_content = 2131690969;
        public static final int txt_cancel = 2131690971;
        public static final int txt_msg = 2131690079;
        public static final int txt_title = 2131690078;
    }

    public static final class layout {
        public static final int view_action_sheet_dialog = 2130969003;
        public static final int view_alert_dialog = 2130969004;
        public static final int view_alert_edit_dialog = 2130969005;
    }

    public static final class string {
        public static final int app_name = 2131231019;
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation = 2131361970;
        public static final int ActionSheetDialogStyle = 2131361971;
        public static final int AlertDialogStyle = 2131361974;
    }
}
