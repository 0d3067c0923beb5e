package com.iflytek.mobilex.plugin.image;

public final class R {

    public static final class styleable {

        public static final int CropImageView_cropBorderColor = 0;
        public static final int CropImageView_cropBorderWidth = 1;
        public static final int CropImageView_cropFocusHeight = 2;
        public static final int CropImageView_cropFocusWidth = 3;
        public static final int CropImageView_cropMaskColor = 4;
        public static final int CropImageView_cropStyle = 5;
        public static final int[] CropImageView = {
                2130903141,
                2130903142,
                2130903143,
                2130903144,
                2130903145,
                2130903146
        };
    }

    public static final class string {

        public static final int all_images = 2131558432;
        public static final int app_name = 2131558435;
        public static final int complete = 2131558462;
        public static final int folder_image_count = 2131558593;
        public static final int in_processing = 2131558609;
        public static final int origin = 2131558685;
        public static final int origin_size = 2131558686;
        public static final int photo_crop = 2131558709;
        public static final int preview_count = 2131558723;
        public static final int preview_image_count = 2131558724;
        public static final int select_complete = 2131558751;
        public static final int select_limit = 2131558752;
    }

    public static final class style {

        public static final int SuperCheckboxTheme = 2131624138;
        public static final int popupwindow_anim_style = 2131624378;
    }

    public static final class mipmap {

        public static final int checkbox_checked = 2131427352;
        public static final int checkbox_normal = 2131427353;
        public static final int default_image = 2131427359;
        public static final int grid_camera = 2131427381;
        public static final int ic_back = 2131427388;
        public static final int ic_del = 2131427389;
        public static final int list_selected = 2131427414;
        public static final int text_indicator = 2131427453;
    }

    public static final class layout {

        public static final int activity_image_crop = 2131361821;
        public static final int activity_image_grid = 2131361822;
        public static final int activity_image_preview = 2131361823;
        public static final int adapter_camera_item = 2131361827;
        public static final int adapter_folder_list_item = 2131361828;
        public static final int adapter_image_list_item = 2131361829;
        public static final int include_top_bar = 2131361857;
        public static final int pop_folder = 2131361917;
    }

    public static final class id {

        public static final int bottom_bar = 2131230774;
        public static final int btn_back = 2131230778;
        public static final int btn_del = 2131230779;
        public static final int btn_dir = 2131230780;
        public static final int btn_ok = 2131230785;
        public static final int btn_preview = 2131230786;
        public static final int camera = 2131230796;
        public static final int cb_check = 2131230798;
        public static final int cb_origin = 2131230799;
        public static final int circle = 2131230807;
        public static final int content = 2131230813;
        public static final int cv_crop_image = 2131230821;
        public static final int footer_bar = 2131230869;
        public static final int gridview = 2131230872;
        public static final int iv_cover = 2131230899;
        public static final int iv_folder_check = 2131230902;
        public static final int iv_thumb = 2131230960;
        public static final int listView = 2131230975;
        public static final int margin = 2131231003;
        public static final int mask = 2131231004;
        public static final int masker = 2131231007;
        public static final int rectangle = 2131231079;
        public static final int top_bar = 2131231206;
        public static final int tv_des = 2131231257;
        public static final int tv_folder_name = 2131231298;
        public static final int tv_image_count = 2131231308;
        public static final int viewpager = 2131231439;
    }

    public static final class drawable {

        public static final int bg_btn_dis = 2131165269;
        public static final int bg_btn_nor = 2131165270;
        public static final int bg_btn_pre = 2131165271;
        public static final int selector_back_press = 2131165325;
        public static final int selector_grid_camera_bg = 2131165328;
        public static final int selector_item_checked = 2131165330;
        public static final int selector_top_ok = 2131165335;
    }

    public static final class color {

        public static final int black = 2131034174;
        public static final int status_bar = 2131034571;
        public static final int theme_body = 2131034591;
        public static final int top_bar = 2131034600;
        public static final int transparent = 2131034603;
    }

    public static final class attr {

        public static final int cropBorderColor = 2130903141;
        public static final int cropBorderWidth = 2130903142;
        public static final int cropFocusHeight = 2130903143;
        public static final int cropFocusWidth = 2130903144;
        public static final int cropMaskColor = 2130903145;
        public static final int cropStyle = 2130903146;
    }

    public static final class anim {

        public static final int bottom_in = 2130771981;
        public static final int bottom_out = 2130771982;
        public static final int fade_in = 2130771985;
        public static final int fade_out = 2130771986;
        public static final int hide_to_bottom = 2130771987;
        public static final int left_in = 2130771988;
        public static final int left_out = 2130771989;
        public static final int right_in = 2130771996;
        public static final int right_out = 2130771997;
        public static final int scale_in = 2130771998;
        public static final int scale_out = 2130771999;
        public static final int show_from_bottom = 2130772000;
        public static final int top_in = 2130772003;
        public static final int top_out = 2130772004;
    }
}
