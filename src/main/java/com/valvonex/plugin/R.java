package com.valvonex.plugin;

//========================================

public final class R
{
    public static final class attr
    {
        public static final int alpha = 0x7f03002b;
        public static final int font = 0x7f0300a3;
        public static final int fontProviderAuthority = 0x7f0300a4;
        public static final int fontProviderCerts = 0x7f0300a5;
        public static final int fontProviderFetchStrategy = 0x7f0300a6;
        public static final int fontProviderFetchTimeout = 0x7f0300a7;
        public static final int fontProviderPackage = 0x7f0300a8;
        public static final int fontProviderQuery = 0x7f0300a9;
        public static final int fontStyle = 0x7f0300aa;
        public static final int fontWeight = 0x7f0300ab;
    }

    public static final class color
    {
        public static final int notification_action_color_filter = 2131034193;
        public static final int notification_icon_bg_color = 2131034194;
        public static final int notification_material_background_media_default_color = 2131034195;
        public static final int primary_text_default_material_dark = 0x7f05005e;
        public static final int ripple_material_light = 2131034211;
        public static final int secondary_text_default_material_dark = 0x7f050064;
        public static final int secondary_text_default_material_light = 0x7f050065;
    }

    public static final class dimen
    {
        public static final int compat_button_inset_horizontal_material = 2131099751;
        public static final int compat_button_inset_vertical_material = 2131099752;
        public static final int compat_button_padding_horizontal_material = 2131099753;
        public static final int compat_button_padding_vertical_material = 2131099754;
        public static final int compat_control_corner_material = 2131099755;
        public static final int notification_action_icon_size = 2131099771;
        public static final int notification_action_text_size = 2131099772;
        public static final int notification_big_circle_margin = 2131099773;
        public static final int notification_content_margin_start = 2131099774;
        public static final int notification_large_icon_height = 2131099775;
        public static final int notification_large_icon_width = 2131099776;
        public static final int notification_main_column_padding_top = 2131099777;
        public static final int notification_media_narrow_margin = 2131099778;
        public static final int notification_right_icon_size = 2131099779;
        public static final int notification_right_side_padding_top = 2131099780;
        public static final int notification_small_icon_background_padding = 2131099781;
        public static final int notification_small_icon_size_as_large = 2131099782;
        public static final int notification_subtext_size = 2131099783;
        public static final int notification_top_pad = 2131099784;
        public static final int notification_top_pad_large_text = 2131099785;
    }

    public static final class drawable
    {
        public static final int notification_action_background = 2131165508;
        public static final int notification_bg = 2131165509;
        public static final int notification_bg_low = 2131165510;
        public static final int notification_bg_low_normal = 2131165511;
        public static final int notification_bg_low_pressed = 2131165512;
        public static final int notification_bg_normal = 2131165513;
        public static final int notification_bg_normal_pressed = 2131165514;
        public static final int notification_icon_background = 2131165516;
        public static final int notification_template_icon_bg = 2131165517;
        public static final int notification_template_icon_low_bg = 2131165518;
        public static final int notification_tile_bg = 2131165519;
        public static final int notify_panel_notification_icon_bg = 2131165520;
    }

    public static final class id
    {
        public static final int action0 = 2131230720;
        public static final int action_container = 2131230728;
        public static final int action_divider = 2131230730;
        public static final int action_image = 2131230731;
        public static final int action_text = 2131230737;
        public static final int actions = 2131230738;
        public static final int async = 2131230753;
        public static final int blocking = 2131230759;
        public static final int bottom = 2131230762;
        public static final int cancel_action = 2131230774;
        public static final int chronometer = 2131230790;
        public static final int end = 2131230812;
        public static final int end_padder = 2131230813;
        public static final int forever = 2131230818;
        public static final int icon = 2131230829;
        public static final int icon_group = 2131230830;
        public static final int info = 2131230837;
        public static final int italic = 2131230844;
        public static final int line1 = 2131230847;
        public static final int line3 = 2131230848;
        public static final int media_actions = 2131230857;
        public static final int none = 2131230887;
        public static final int normal = 2131230888;
        public static final int notification_background = 2131230889;
        public static final int notification_main_column = 2131230890;
        public static final int notification_main_column_container = 2131230891;
        public static final int right_icon = 2131230910;
        public static final int right_side = 2131230911;
        public static final int status_bar_latest_event_content = 2131230944;
        public static final int text = 2131230954;
        public static final int text2 = 2131230956;
        public static final int time = 2131230962;
        public static final int title = 2131230963;
        public static final int top = 2131230968;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296258;
        public static final int status_bar_notification_info_maxnum = 2131296264;
    }

    public static final class layout {
        public static final int notification_action = 2131427367;
        public static final int notification_action_tombstone = 2131427368;
        public static final int notification_media_action = 2131427369;
        public static final int notification_media_cancel_action = 2131427370;
        public static final int notification_template_big_media = 2131427371;
        public static final int notification_template_big_media_custom = 2131427372;
        public static final int notification_template_big_media_narrow = 2131427373;
        public static final int notification_template_big_media_narrow_custom = 2131427374;
        public static final int notification_template_custom_big = 2131427375;
        public static final int notification_template_icon_group = 2131427376;
        public static final int notification_template_lines_media = 2131427377;
        public static final int notification_template_media = 2131427378;
        public static final int notification_template_media_custom = 2131427379;
        public static final int notification_template_part_chronometer = 2131427380;
        public static final int notification_template_part_time = 2131427381;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558528;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624186;
        public static final int TextAppearance_Compat_Notification_Info = 2131624187;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131624188;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624189;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624190;
        public static final int TextAppearance_Compat_Notification_Media = 2131624191;
        public static final int TextAppearance_Compat_Notification_Time = 2131624192;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131624193;
        public static final int TextAppearance_Compat_Notification_Title = 2131624194;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131624195;
        public static final int Widget_Compat_NotificationActionContainer = 2131624325;
        public static final int Widget_Compat_NotificationActionText = 2131624326;
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, R.attr.alpha};
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_alpha = 2;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
//========================================
