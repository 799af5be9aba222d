package com.welvonor.games.lord;

public final class R {

    public static final class anim {
        public static final int chat_voice = 2130968576;
        public static final int cy_slide_in_from_bottom = 2130968577;
        public static final int cy_slide_in_from_top = 2130968578;
        public static final int cy_slide_out_to_bottom = 2130968579;
        public static final int cy_slide_out_to_top = 2130968580;
    }

    public static final class attr {
        public static final int cy_emojiconSize = 2130771968;
    }

    public static final class bool {
        public static final int default_circle_indicator_centered = 2131427328;
        public static final int default_circle_indicator_snap = 2131427329;
        public static final int default_line_indicator_centered = 2131427330;
        public static final int default_underline_indicator_fades = 2131427331;
    }

    public static final class color {
        public static final int TextColorBlack = 2131099648;
        public static final int TextColorGray = 2131099650;
        public static final int TextColorWhite = 2131099649;
        public static final int ToastBgColor = 2131099651;
        public static final int bgColor = 2131099656;
        public static final int btnColor = 2131099652;
        public static final int cy_03a6e2 = 2131099671;
        public static final int cy_666666 = 2131099678;
        public static final int cy_blue_btn = 2131099668;
        public static final int cy_chat_yellow = 2131099669;
        public static final int cy_dddddd = 2131099676;
        public static final int cy_default_circle_indicator_fill_color = 2131099679;
        public static final int cy_default_circle_indicator_page_color = 2131099680;
        public static final int cy_default_circle_indicator_stroke_color = 2131099681;
        public static final int cy_delete_normal = 2131099675;
        public static final int cy_delete_selected = 2131099674;
        public static final int cy_e1661b = 2131099677;
        public static final int cy_listbg_gray = 2131099670;
        public static final int cy_pop_tv_select = 2131099673;
        public static final int cy_pop_tv_selected = 2131099672;
        public static final int cy_rc_black = 2131099664;
        public static final int cy_rc_red = 2131099665;
        public static final int cy_rc_white = 2131099663;
        public static final int cy_tabselect = 2131099667;
        public static final int cy_tabselected = 2131099666;
        public static final int default_line_indicator_selected_color = 2131099682;
        public static final int default_line_indicator_unselected_color = 2131099683;
        public static final int default_underline_indicator_selected_color = 2131099684;
        public static final int dialog_tiltle_blue = 2131099662;
        public static final int downLoadBackFocus = 2131099660;
        public static final int downLoadBackNomal = 2131099659;
        public static final int downLoadBackPressed = 2131099661;
        public static final int downLoadTextNomal = 2131099657;
        public static final int downLoadTextPressed = 2131099658;
        public static final int secondbtntextColor = 2131099654;
        public static final int textColorforCheckBox = 2131099655;
        public static final int textColorforItemTitle = 2131099653;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296263;
        public static final int cy_activity_horizontal_margin = 2131296256;
        public static final int cy_activity_vertical_margin = 2131296257;
        public static final int cy_default_circle_indicator_radius = 2131296264;
        public static final int cy_default_circle_indicator_stroke_width = 2131296265;
        public static final int cy_header_footer_left_right_padding = 2131296261;
        public static final int cy_header_footer_top_bottom_padding = 2131296262;
        public static final int cy_indicator_corner_radius = 2131296259;
        public static final int cy_indicator_internal_padding = 2131296260;
        public static final int cy_indicator_right_padding = 2131296258;
        public static final int default_line_indicator_gap_width = 2131296267;
        public static final int default_line_indicator_line_width = 2131296266;
        public static final int default_line_indicator_stroke_width = 2131296268;
    }

    public static final class drawable {
        public static final int chatfrom_bg = 2130837504;
        public static final int cy_arrow_left_click = 2130837505;
        public static final int cy_arrow_left_normal = 2130837506;
        public static final int cy_ban_btn_click = 2130837507;
        public static final int cy_ban_btn_nomal = 2130837508;
        public static final int cy_ban_btn_selector = 2130837509;
        public static final int cy_boy = 2130837510;
        public static final int cy_btn_cancel = 2130837511;
        public static final int cy_btn_question = 2130837512;
        public static final int cy_chat_microphone_click = 2130837513;
        public static final int cy_chatfrom_bg_normal = 2130837514;
        public static final int cy_chatfrom_bg_pressed = 2130837515;
        public static final int cy_chatinputbar_noclick = 2130837516;
        public static final int cy_default_ptr_flip = 2130837517;
        public static final int cy_default_ptr_rotate = 2130837518;
        public static final int cy_delete_btn_selector = 2130837519;
        public static final int cy_float_main_radio_bg = 2130837520;
        public static final int cy_friendall = 2130837521;
        public static final int cy_friendfir = 2130837522;
        public static final int cy_friendsec = 2130837523;
        public static final int cy_game_level = 2130837524;
        public static final int cy_game_vip = 2130837525;
        public static final int cy_girl = 2130837526;
        public static final int cy_gt_btn = 2130837527;
        public static final int cy_gt_btn_normal = 2130837528;
        public static final int cy_holdspeak_btn_selector = 2130837529;
        public static final int cy_holdspeak_click = 2130837530;
        public static final int cy_holdspeak_nomal = 2130837531;
        public static final int cy_img_adopt = 2130837532;
        public static final int cy_img_chat_outside = 2130837533;
        public static final int cy_img_face_icon = 2130837534;
        public static final int cy_img_has_adopt = 2130837535;
        public static final int cy_img_masked = 2130837536;
        public static final int cy_img_question = 2130837537;
        public static final int cy_img_shield_click = 2130837538;
        public static final int cy_img_shield_nomal = 2130837539;
        public static final int cy_img_shield_status = 2130837540;
        public static final int cy_indicator_arrow = 2130837541;
        public static final int cy_indicator_bg_bottom = 2130837542;
        public static final int cy_indicator_bg_top = 2130837543;
        public static final int cy_itemsplit = 2130837544;
        public static final int cy_keyboard_btn_selector = 2130837545;
        public static final int cy_keyboard_click = 2130837546;
        public static final int cy_ll_adopt_nomal = 2130837547;
        public static final int cy_ll_adopt_selector = 2130837548;
        public static final int cy_ll_question_click = 2130837549;
        public static final int cy_ll_question_nomal = 2130837550;
        public static final int cy_ll_question_selector = 2130837551;
        public static final int cy_pop_tv_bg = 2130837552;
        public static final int cy_record_animate_01 = 2130837553;
        public static final int cy_record_animate_02 = 2130837554;
        public static final int cy_record_animate_03 = 2130837555;
        public static final int cy_record_animate_04 = 2130837556;
        public static final int cy_record_animate_05 = 2130837557;
        public static final int cy_record_animate_06 = 2130837558;
        public static final int cy_record_animate_07 = 2130837559;
        public static final int cy_record_animate_08 = 2130837560;
        public static final int cy_record_animate_09 = 2130837561;
        public static final int cy_record_animate_10 = 2130837562;
        public static final int cy_record_animate_11 = 2130837563;
        public static final int cy_record_animate_12 = 2130837564;
        public static final int cy_record_animate_13 = 2130837565;
        public static final int cy_record_animate_14 = 2130837566;
        public static final int cy_record_bg = 2130837567;
        public static final int cy_redpoint = 2130837568;
        public static final int cy_send = 2130837569;
        public static final int cy_sendfail = 2130837570;
        public static final int cy_split = 2130837571;
        public static final int cy_split_head = 2130837572;
        public static final int cy_voice_btn_selector = 2130837573;
        public static final int cy_voice_to_short = 2130837574;
        public static final int cy_voicedialog_bg = 2130837575;
        public static final int cy_worldchat_btn_click = 2130837576;
        public static final int cy_worldchat_btn_nomal = 2130837577;
        public static final int cy_worldchat_btn_selector = 2130837578;
        public static final int cy_worldchat_viewpagecontent_bg = 2130837579;
        public static final int cy_worldchat_viewpageheader_bg = 2130837580;
        public static final int dialog_bg_click = 2130837581;
        public static final int dialog_bg_normal = 2130837582;
        public static final int dialog_button_colorlist = 2130837583;
        public static final int dialog_button_submit = 2130837584;
        public static final int dialog_cut_line = 2130837585;
        public static final int dialog_split_h = 2130837586;
        public static final int dialog_split_v = 2130837587;
        public static final int emoji_1f31f = 2130837588;
        public static final int emoji_1f440 = 2130837589;
        public static final int emoji_1f444 = 2130837590;
        public static final int emoji_1f446 = 2130837591;
        public static final int emoji_1f447 = 2130837592;
        public static final int emoji_1f448 = 2130837593;
        public static final int emoji_1f449 = 2130837594;
        public static final int emoji_1f44c = 2130837595;
        public static final int emoji_1f44d = 2130837596;
        public static final int emoji_1f44e = 2130837597;
        public static final int emoji_1f44f = 2130837598;
        public static final int emoji_1f451 = 2130837599;
        public static final int emoji_1f46b = 2130837600;
        public static final int emoji_1f46e = 2130837601;
        public static final int emoji_1f48b = 2130837602;
        public static final int emoji_1f48d = 2130837603;
        public static final int emoji_1f48e = 2130837604;
        public static final int emoji_1f48f = 2130837605;
        public static final int emoji_1f494 = 2130837606;
        public static final int emoji_1f4a9 = 2130837607;
        public static final int emoji_1f4aa = 2130837608;
        public static final int emoji_1f525 = 2130837609;
        public static final int emoji_1f601 = 2130837610;
        public static final int emoji_1f602 = 2130837611;
        public static final int emoji_1f603 = 2130837612;
        public static final int emoji_1f607 = 2130837613;
        public static final int emoji_1f609 = 2130837614;
        public static final int emoji_1f60a = 2130837615;
        public static final int emoji_1f60b = 2130837616;
        public static final int emoji_1f60d = 2130837617;
        public static final int emoji_1f60e = 2130837618;
        public static final int emoji_1f60f = 2130837619;
        public static final int emoji_1f610 = 2130837620;
        public static final int emoji_1f612 = 2130837621;
        public static final int emoji_1f613 = 2130837622;
        public static final int emoji_1f614 = 2130837623;
        public static final int emoji_1f615 = 2130837624;
        public static final int emoji_1f616 = 2130837625;
        public static final int emoji_1f618 = 2130837626;
        public static final int emoji_1f61a = 2130837627;
        public static final int emoji_1f61c = 2130837628;
        public static final int emoji_1f621 = 2130837629;
        public static final int emoji_1f622 = 2130837630;
        public static final int emoji_1f628 = 2130837631;
        public static final int emoji_1f629 = 2130837632;
        public static final int emoji_1f62a = 2130837633;
        public static final int emoji_1f62b = 2130837634;
        public static final int emoji_1f62d = 2130837635;
        public static final int emoji_1f62e = 2130837636;
        public static final int emoji_1f631 = 2130837637;
        public static final int emoji_1f633 = 2130837638;
        public static final int emoji_1f634 = 2130837639;
        public static final int emoji_1f635 = 2130837640;
        public static final int emoji_1f637 = 2130837641;
        public static final int emoji_1f64f = 2130837642;
        public static final int emoji_261d = 2130837643;
        public static final int emoji_270a = 2130837644;
        public static final int emoji_270b = 2130837645;
        public static final int emoji_270c = 2130837646;
        public static final int emoji_2764 = 2130837647;
        public static final int icon = 2130837648;
        public static final int orca_emoji_backspace_back_normal = 2130837649;
        public static final int popup_bg = 2130837650;
        public static final int refresh = 2130837651;
        public static final int refresh_button = 2130837652;
        public static final int refresh_push = 2130837653;
        public static final int title = 2130837654;
        public static final int title_background = 2130837655;
        public static final int vpi__tab_indicator = 2130837656;
        public static final int vpi__tab_selected_focused_holo = 2130837657;
        public static final int vpi__tab_selected_holo = 2130837658;
        public static final int vpi__tab_selected_pressed_holo = 2130837659;
        public static final int vpi__tab_unselected_focused_holo = 2130837660;
        public static final int vpi__tab_unselected_holo = 2130837661;
        public static final int vpi__tab_unselected_pressed_holo = 2130837662;
    }

    public static final class id {
        public static final int AlipayTitle = 2131361797;
        public static final int action_settings = 2131361925;
        public static final int btn_refresh = 2131361798;
        public static final int cy_arrow_iv = 2131361868;
        public static final int cy_audio_chatcontent = 2131361856;
        public static final int cy_audio_chatcontent1 = 2131361814;
        public static final int cy_audio_chatcontent2 = 2131361823;
        public static final int cy_audio_img = 2131361857;
        public static final int cy_audio_img1 = 2131361815;
        public static final int cy_audio_img2 = 2131361824;
        public static final int cy_audio_progressBar = 2131361858;
        public static final int cy_audio_progressBar1 = 2131361896;
        public static final int cy_audio_progressBar2 = 2131361905;
        public static final int cy_audio_time = 2131361859;
        public static final int cy_audio_time1 = 2131361816;
        public static final int cy_audio_time2 = 2131361825;
        public static final int cy_audiounplay = 2131361862;
        public static final int cy_audiounplay1 = 2131361898;
        public static final int cy_audiounplay2 = 2131361907;
        public static final int cy_ban_btn = 2131361870;
        public static final int cy_bottom_line = 2131361873;
        public static final int cy_btn_ll = 2131361874;
        public static final int cy_btn_private_chat = 2131361893;
        public static final int cy_btn_reply = 2131361903;
        public static final int cy_contacts_lv = 2131361863;
        public static final int cy_content = 2131361828;
        public static final int cy_content1 = 2131361895;
        public static final int cy_content2 = 2131361904;
        public static final int cy_content3 = 2131361910;
        public static final int cy_dialog_cancel = 2131361800;
        public static final int cy_dialog_content = 2131361799;
        public static final int cy_dialog_img = 2131361889;
        public static final int cy_dialog_ok = 2131361801;
        public static final int cy_dialog_tiptext = 2131361890;
        public static final int cy_dialog_title = 2131361802;
        public static final int cy_emojicon_icon = 2131361804;
        public static final int cy_et_sendmessage = 2131361880;
        public static final int cy_fl_inner = 2131361884;
        public static final int cy_float_btn = 2131361818;
        public static final int cy_float_main_gt_btn = 2131361840;
        public static final int cy_float_main_pager = 2131361831;
        public static final int cy_float_main_privatechat_btn = 2131361835;
        public static final int cy_float_main_worldchat_btn = 2131361832;
        public static final int cy_gridview = 2131361792;
        public static final int cy_hold_to_speak = 2131361881;
        public static final int cy_img_balck_list = 2131361845;
        public static final int cy_img_face_icon = 2131361879;
        public static final int cy_img_title_line = 2131361871;
        public static final int cy_indicator = 2131361808;
        public static final int cy_keyboardLayout = 2131361826;
        public static final int cy_keyboard_btn = 2131361877;
        public static final int cy_lines = 2131361806;
        public static final int cy_ll_default = 2131361841;
        public static final int cy_ll_private_chat = 2131361892;
        public static final int cy_ll_question = 2131361912;
        public static final int cy_ll_reply = 2131361902;
        public static final int cy_maintab = 2131361829;
        public static final int cy_no_chat_title = 2131361864;
        public static final int cy_pb_load_progress = 2131361851;
        public static final int cy_private_btn = 2131361837;
        public static final int cy_private_iv = 2131361839;
        public static final int cy_private_rl = 2131361836;
        public static final int cy_privatechat_lv = 2131361882;
        public static final int cy_privateitem_ll = 2131361854;
        public static final int cy_pull_to_refresh_image = 2131361885;
        public static final int cy_pull_to_refresh_progress = 2131361886;
        public static final int cy_pull_to_refresh_sub_text = 2131361888;
        public static final int cy_pull_to_refresh_text = 2131361887;
        public static final int cy_redpoint_img = 2131361838;
        public static final int cy_relative = 2131361809;
        public static final int cy_rl_bottom = 2131361872;
        public static final int cy_rl_bottom1 = 2131361911;
        public static final int cy_rl_content = 2131361894;
        public static final int cy_rl_face_content = 2131361878;
        public static final int cy_rl_fail = 2131361852;
        public static final int cy_rl_float_btn = 2131361817;
        public static final int cy_rl_load_progress = 2131361850;
        public static final int cy_rl_worldchat_content1 = 2131361813;
        public static final int cy_rl_worldchat_content2 = 2131361822;
        public static final int cy_scrollView1 = 2131361827;
        public static final int cy_scrollview = 2131361794;
        public static final int cy_send_btn = 2131361876;
        public static final int cy_send_fail = 2131361883;
        public static final int cy_send_fail_img = 2131361861;
        public static final int cy_send_fail_img1 = 2131361897;
        public static final int cy_send_fail_img2 = 2131361906;
        public static final int cy_send_progressBar = 2131361860;
        public static final int cy_send_progressBar1 = 2131361899;
        public static final int cy_send_progressBar2 = 2131361908;
        public static final int cy_tips = 2131361865;
        public static final int cy_top_back_rl = 2131361867;
        public static final int cy_top_rl = 2131361866;
        public static final int cy_tv_answernumber = 2131361848;
        public static final int cy_tv_ask = 2131361901;
        public static final int cy_tv_caiyonglv = 2131361849;
        public static final int cy_tv_cancel = 2131361914;
        public static final int cy_tv_fail = 2131361853;
        public static final int cy_tv_game_level = 2131361844;
        public static final int cy_tv_game_vip_level = 2131361843;
        public static final int cy_tv_question = 2131361913;
        public static final int cy_tv_quizgrade = 2131361846;
        public static final int cy_tv_user_name = 2131361842;
        public static final int cy_user_name = 2131361869;
        public static final int cy_username_tv = 2131361855;
        public static final int cy_username_tv1 = 2131361812;
        public static final int cy_username_tv2 = 2131361821;
        public static final int cy_v_private_chat = 2131361891;
        public static final int cy_viewPager = 2131361807;
        public static final int cy_voice_btn = 2131361875;
        public static final int cy_webview = 2131361793;
        public static final int cy_world_btn = 2131361833;
        public static final int cy_world_chat_item1 = 2131361810;
        public static final int cy_world_chat_item2 = 2131361819;
        public static final int cy_world_chat_item3 = 2131361909;
        public static final int cy_world_iv = 2131361834;
        public static final int cy_worldchat_lv = 2131361916;
        public static final int cy_worldchatitem_ll = 2131361900;
        public static final int cy_worldchatitem_ll1 = 2131361811;
        public static final int cy_worldchatitem_ll2 = 2131361820;
        public static final int dialog_button_group = 2131361921;
        public static final int dialog_content_view = 2131361920;
        public static final int dialog_divider = 2131361918;
        public static final int dialog_message = 2131361919;
        public static final int dialog_split_v = 2131361923;
        public static final int dialog_title = 2131361917;
        public static final int iconGrid = 2131361803;
        public static final int left_button = 2131361922;
        public static final int linear = 2131361847;
        public static final int ll_voice = 2131361915;
        public static final int mainView = 2131361795;
        public static final int relative = 2131361805;
        public static final int right_button = 2131361924;
        public static final int splitline = 2131361830;
        public static final int webView = 2131361796;
    }

    public static final class integer {
        public static final int default_circle_indicator_orientation = 2131492864;
        public static final int default_title_indicator_line_position = 2131492865;
        public static final int default_underline_indicator_fade_delay = 2131492866;
        public static final int default_underline_indicator_fade_length = 2131492867;
    }

    public static final class layout {
        public static final int alipay = 2130903040;
        public static final int alipay_title = 2130903041;
        public static final int cy_base_dialog = 2130903042;
        public static final int cy_deletecontacts_dialog = 2130903043;
        public static final int cy_emojicon_grid = 2130903044;
        public static final int cy_emojicon_item = 2130903045;
        public static final int cy_emojicon_main = 2130903046;
        public static final int cy_float_btn = 2130903047;
        public static final int cy_float_main = 2130903048;
        public static final int cy_privatechat_dialog = 2130903049;
        public static final int cy_privatechat_item = 2130903050;
        public static final int cy_privatechat_list = 2130903051;
        public static final int cy_privatechat_list_item = 2130903052;
        public static final int cy_privatechat_view = 2130903053;
        public static final int cy_pull_to_refresh_header_horizontal = 2130903054;
        public static final int cy_pull_to_refresh_header_vertical = 2130903055;
        public static final int cy_voice_dialog = 2130903056;
        public static final int cy_worldchat_dialog = 2130903057;
        public static final int cy_worldchat_item = 2130903058;
        public static final int cy_worldchat_view = 2130903059;
        public static final int dialog_alert = 2130903060;
    }

    public static final class menu {
        public static final int main = 2131558400;
    }

    public static final class raw {
        public static final int sensitivewords = 2131034112;
    }

    public static final class string {
        public static final int action_settings = 2131165204;
        public static final int app_name = 2131165203;
        public static final int cancel = 2131165186;
        public static final int cancel_install_alipay = 2131165193;
        public static final int cancel_install_msp = 2131165192;
        public static final int confirm_title = 2131165184;
        public static final int content_description_icon = 2131165187;
        public static final int cy_pull_to_refresh_from_bottom_pull_label = 2131165200;
        public static final int cy_pull_to_refresh_from_bottom_refreshing_label = 2131165202;
        public static final int cy_pull_to_refresh_from_bottom_release_label = 2131165201;
        public static final int cy_pull_to_refresh_pull_label = 2131165197;
        public static final int cy_pull_to_refresh_refreshing_label = 2131165199;
        public static final int cy_pull_to_refresh_release_label = 2131165198;
        public static final int download = 2131165190;
        public static final int download_fail = 2131165191;
        public static final int ensure = 2131165185;
        public static final int install_alipay = 2131165196;
        public static final int install_msp = 2131165195;
        public static final int processing = 2131165189;
        public static final int redo = 2131165194;
        public static final int refresh = 2131165188;
    }

    public static final class style {
        public static final int AlertDialog = 2131230722;
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int CyVoiceDialogStyle = 2131230724;
        public static final int cy_dialog_style = 2131230725;
        public static final int cy_dialog_style1 = 2131230726;
        public static final int mainRadioButton = 2131230723;
    }

    public static final class styleable {
        public static final int[] Emojicon = {R.attr.cy_emojiconSize};
        public static final int Emojicon_cy_emojiconSize = 0;
    }
}
