package com.nordevio.dianshi;

public final class R {
  private R() {
  }

  public static final class anim {

    public static int anim_acc_layout_animation_qlj = 0x7f01000c;

    public static int anim_app_item_in_qlj = 0x7f01000d;

    public static int public_heartbeat = 0x7f010068;

    private anim() {
    }
  }

  public static final class attr {

    public static int color_checked = 0x7f04014b;

    public static int color_tick = 0x7f04014c;

    public static int color_unchecked = 0x7f04014d;

    public static int color_unchecked_stroke = 0x7f04014e;

    public static int cornerBackgroundColor = 0x7f04016d;

    public static int cornerRadius = 0x7f040173;

    public static int duration = 0x7f0401ba;

    public static int rippleColor = 0x7f0405d8;

    public static int rippleLocation = 0x7f0405d9;

    public static int rippleRepeat = 0x7f0405da;

    public static int rippleSpeed = 0x7f0405db;

    public static int stroke_width = 0x7f040647;

    private attr() {
    }
  }

  public static final class color {

    public static int agreement_bg = 0x7f060022;

    public static int black = 0x7f060033;

    public static int black_1 = 0x7f060034;

    public static int bottom_nav_icon_colors = 0x7f060041;

    public static int bottom_nav_text_colors = 0x7f060042;

    public static int colorA9A9A9 = 0x7f060062;

    public static int colorBlack = 0x7f060064;

    public static int colorPrimary = 0x7f06006b;

    public static int color_49D665 = 0x7f060073;

    public static int color_65c1ff = 0x7f060076;

    public static int color_blue = 0x7f06007c;

    public static int common_gray = 0x7f06009d;

    public static int default_blue = 0x7f0600b8;

    public static int default_gray = 0x7f0600ba;

    public static int demo_main_bg = 0x7f0600bb;

    public static int demo_main_color = 0x7f0600bc;

    public static int demo_main_gray = 0x7f0600bd;

    public static int demo_selected_orange = 0x7f0600be;

    public static int ex = 0x7f0600f1;

    public static int h16 = 0x7f060114;

    public static int little_gray = 0x7f060157;

    public static int little_gray_2 = 0x7f060158;

    public static int much_gray = 0x7f0603f3;

    public static int nav_active_color = 0x7f0603f4;

    public static int nav_dead_color = 0x7f0603f5;

    public static int primaryWindowBackground = 0x7f06040c;

    public static int public_colorF3C25C = 0x7f060415;

    public static int public_color_000000 = 0x7f060416;

    public static int public_color_999999 = 0x7f060417;

    public static int public_color_white = 0x7f060418;

    public static int purple = 0x7f060419;

    public static int transparent = 0x7f060474;

    public static int white = 0x7f060482;

    public static int wsdk_color_common_blue = 0x7f06048d;

    private color() {
    }
  }

  public static final class dimen {

    public static int common_offset_horizon = 0x7f070056;

    public static int dp_10 = 0x7f070094;

    public static int text_size_default_tips_big = 0x7f07043e;

    public static int text_size_default_tips_small = 0x7f07043f;

    public static int text_size_default_title_small = 0x7f070440;

    private dimen() {
    }
  }

  public static final class drawable {

    public static int bg_button_ripper = 0x7f0800cd;

    public static int bg_color_faebd47_radius_6 = 0x7f0800ce;

    public static int bg_color_main_line_1 = 0x7f0800cf;

    public static int bg_color_main_radius_8 = 0x7f0800d0;

    public static int bg_color_white_radius_12 = 0x7f0800d1;

    public static int bg_color_white_radius_500 = 0x7f0800d2;

    public static int bg_gongju_round_12dp_qlj = 0x7f0800d3;

    public static int bg_radius_10_line_gray = 0x7f0800d4;

    public static int bg_radius_12_blue_while_contact = 0x7f0800d5;

    public static int bg_radius_12_grey_while = 0x7f0800d6;

    public static int bg_radius_18_test = 0x7f0800d7;

    public static int bg_radius_500_color_demo = 0x7f0800d8;

    public static int bg_radius_6_blue = 0x7f0800d9;

    public static int bg_radius_6_color_white = 0x7f0800da;

    public static int drawable_qnwl_bg_radius_10_green = 0x7f0800f4;

    public static int gradient_home_top = 0x7f080146;

    public static int gradient_selected_orange = 0x7f080147;

    public static int ic_launcher_background = 0x7f080155;

    public static int ic_launcher_foreground = 0x7f080156;

    public static int jdt = 0x7f080163;

    public static int permission_description_popup_bg = 0x7f0802a5;

    public static int public_blue_19_bg = 0x7f0802a6;

    public static int public_wihte_13_bg = 0x7f0802a7;

    public static int ripple = 0x7f0802cc;

    public static int shape_license = 0x7f0802d1;

    public static int shape_license_red = 0x7f0802d2;

    public static int shape_permission_tips = 0x7f0802d3;

    public static int shape_splash_button = 0x7f0802d4;

    public static int splash_loading_progress_layer_list = 0x7f0802d5;

    public static int tab_indicator = 0x7f0802d6;

    public static int to_bg_round_angle_white_12dp_qlj = 0x7f0802d8;

    public static int ugq = 0x7f0802f1;

    public static int wqp = 0x7f0802f4;

    public static int yai = 0x7f0802f5;

    private drawable() {
    }
  }

  public static final class id {

    public static int a1j = 0x7f0a000f;

    public static int add = 0x7f0a0049;

    public static int auto = 0x7f0a0057;

    public static int base_toolbar_back = 0x7f0a005e;

    public static int base_toolbar_title = 0x7f0a005f;

    public static int bottomNav = 0x7f0a0067;

    public static int btn_go_home = 0x7f0a006f;

    public static int buAgree = 0x7f0a0070;

    public static int buAgree_ico = 0x7f0a0071;

    public static int but_agreement = 0x7f0a0073;

    public static int center = 0x7f0a007e;

    public static int chai_iv = 0x7f0a0084;

    public static int channel = 0x7f0a0088;

    public static int cl_refresh = 0x7f0a008f;

    public static int clear = 0x7f0a0090;

    public static int collect = 0x7f0a0097;

    public static int common_input_dict = 0x7f0a0098;

    public static int config = 0x7f0a009a;

    public static int config_name = 0x7f0a009b;

    public static int config_selected = 0x7f0a009c;

    public static int contact_btn_submit_info = 0x7f0a00a0;

    public static int contact_et_backfeed = 0x7f0a00a1;

    public static int contact_et_mobile_or_qq = 0x7f0a00a2;

    public static int contact_item_cl_frame = 0x7f0a00a3;

    public static int contact_tv_copy_email = 0x7f0a00a4;

    public static int contact_tv_dial = 0x7f0a00a5;

    public static int contact_tv_email = 0x7f0a00a6;

    public static int contact_tv_mobile = 0x7f0a00a7;

    public static int contact_tv_pull_qq = 0x7f0a00a8;

    public static int contact_tv_qq = 0x7f0a00a9;

    public static int contact_tv_question = 0x7f0a00aa;

    public static int cxv = 0x7f0a00bb;

    public static int dialog_loading_text = 0x7f0a00cd;

    public static int dialog_tv_loss_money = 0x7f0a00ce;

    public static int drag_it = 0x7f0a00df;

    public static int dz1 = 0x7f0a00e3;

    public static int edit_name = 0x7f0a00e9;

    public static int edit_url = 0x7f0a00eb;

    public static int example_lin = 0x7f0a00f8;

    public static int example_permission_button = 0x7f0a00f9;

    public static int example_ripper_button = 0x7f0a00fa;

    public static int example_ripper_set1_button = 0x7f0a00fb;

    public static int example_ripper_set2_button = 0x7f0a00fc;

    public static int example_scroll = 0x7f0a00fd;

    public static int example_to_activity = 0x7f0a00fe;

    public static int exit_tv_cancel = 0x7f0a0100;

    public static int exit_tv_cancel1 = 0x7f0a0101;

    public static int exit_tv_check = 0x7f0a0102;

    public static int exo_duration = 0x7f0a010f;

    public static int exo_fullscreen = 0x7f0a0115;

    public static int exo_lzy_back = 0x7f0a0117;

    public static int exo_lzy_change_progress_view = 0x7f0a0118;

    public static int exo_lzy_duration = 0x7f0a0119;

    public static int exo_lzy_position = 0x7f0a011a;

    public static int exo_lzy_title = 0x7f0a011b;

    public static int exo_lzy_top = 0x7f0a011c;

    public static int exo_lzy_volume = 0x7f0a011d;

    public static int exo_lzy_volume_button = 0x7f0a011e;

    public static int exo_pause = 0x7f0a0126;

    public static int exo_play = 0x7f0a0127;

    public static int exo_position = 0x7f0a012a;

    public static int exo_progress = 0x7f0a012c;

    public static int feed_container = 0x7f0a013f;

    public static int feed_container_2 = 0x7f0a0140;

    public static int feed_container_2_v = 0x7f0a0141;

    public static int feed_container_dialog_exit = 0x7f0a0142;

    public static int feed_container_fragment_mine = 0x7f0a0143;

    public static int fl_content_4 = 0x7f0a0151;

    public static int frame_toolbar_back = 0x7f0a0156;

    public static int frame_toolbar_title = 0x7f0a0157;

    public static int gl = 0x7f0a015d;

    public static int home_search = 0x7f0a0171;

    public static int home_tab_img = 0x7f0a0172;

    public static int home_tab_text = 0x7f0a0173;

    public static int home_top = 0x7f0a0174;

    public static int hpb = 0x7f0a0178;

    public static int htl = 0x7f0a0179;

    public static int input_et_password = 0x7f0a018a;

    public static int isPlaying = 0x7f0a018d;

    public static int iv_one = 0x7f0a0194;

    public static int iv_two = 0x7f0a0196;

    public static int keyTextView = 0x7f0a0199;

    public static int knowledge_mbi_top = 0x7f0a019a;

    public static int l48 = 0x7f0a0430;

    public static int last_click_time = 0x7f0a0432;

    public static int license_ad = 0x7f0a0439;

    public static int ll_progress = 0x7f0a0442;

    public static int mine_app_img = 0x7f0a0465;

    public static int mine_app_name = 0x7f0a0466;

    public static int mine_app_version = 0x7f0a0467;

    public static int mine_dj_id = 0x7f0a0468;

    public static int mine_lin = 0x7f0a0469;

    public static int mine_lin_collect = 0x7f0a046a;

    public static int mine_lin_history = 0x7f0a046b;

    public static int mine_lin_privacy = 0x7f0a046c;

    public static int mine_lin_user_fb = 0x7f0a046d;

    public static int mine_lin_user_pro = 0x7f0a046e;

    public static int mine_text_center = 0x7f0a046f;

    public static int money_tv_zuanqian = 0x7f0a0472;

    public static int name = 0x7f0a0493;

    public static int navigation_tab1 = 0x7f0a049b;

    public static int navigation_tab2 = 0x7f0a049c;

    public static int navigation_tab4 = 0x7f0a049d;

    public static int noData = 0x7f0a04a1;

    public static int nq7 = 0x7f0a04ac;

    public static int ocz = 0x7f0a04ad;

    public static int ocz1 = 0x7f0a04ae;

    public static int pbProgress = 0x7f0a04d0;

    public static int player_view = 0x7f0a04d7;

    public static int pop_permission_cancel = 0x7f0a04d9;

    public static int pop_permission_permission = 0x7f0a04da;

    public static int pop_permission_set = 0x7f0a04db;

    public static int pop_permission_tips = 0x7f0a04dc;

    public static int progressBar = 0x7f0a04e3;

    public static int qbi = 0x7f0a04e7;

    public static int recyclerView = 0x7f0a050a;

    public static int recycler_view = 0x7f0a050b;

    public static int recyclerview = 0x7f0a050c;

    public static int ref_text2 = 0x7f0a050d;

    public static int ref_text3 = 0x7f0a050e;

    public static int ref_title = 0x7f0a050f;

    public static int search_button = 0x7f0a052c;

    public static int search_edit = 0x7f0a052e;

    public static int ske = 0x7f0a0540;

    public static int splash_ad_container = 0x7f0a054d;

    public static int splash_app_djid = 0x7f0a054e;

    public static int stateing = 0x7f0a0561;

    public static int stateing_img = 0x7f0a0562;

    public static int stateing_text = 0x7f0a0563;

    public static int tabLayout = 0x7f0a056e;

    public static int tag_view_binding = 0x7f0a057c;

    public static int test_1 = 0x7f0a057e;

    public static int test_2 = 0x7f0a057f;

    public static int test_3 = 0x7f0a0580;

    public static int text_save = 0x7f0a058c;

    public static int time = 0x7f0a0594;

    public static int title = 0x7f0a0595;

    public static int toolbar = 0x7f0a059a;

    public static int toolbar_back = 0x7f0a059b;

    public static int toolbar_close_iv = 0x7f0a059c;

    public static int toolbar_close_title = 0x7f0a059d;

    public static int top_bar = 0x7f0a05a0;

    public static int tvDisagree = 0x7f0a05bb;

    public static int tvTips = 0x7f0a05bc;

    public static int tvTips2 = 0x7f0a05bd;

    public static int tv_back = 0x7f0a05c3;

    public static int tv_desc = 0x7f0a05c7;

    public static int tv_hint = 0x7f0a05ca;

    public static int tv_one = 0x7f0a05cb;

    public static int tv_permission_description_message = 0x7f0a05ce;

    public static int tv_refresh = 0x7f0a05d0;

    public static int tv_s_p = 0x7f0a05d3;

    public static int tv_tips = 0x7f0a05d7;

    public static int tv_title = 0x7f0a05d8;

    public static int tv_user_policy = 0x7f0a05d9;

    public static int tv_user_protocol = 0x7f0a05da;

    public static int tv_users = 0x7f0a05db;

    public static int valueTextView = 0x7f0a05e9;

    public static int viewPager = 0x7f0a05f1;

    public static int w0m = 0x7f0a05fd;

    public static int web_view = 0x7f0a05fe;

    public static int y1u = 0x7f0a060c;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_config_add = 0x7f0d002d;

    public static int activity_config_manage = 0x7f0d002e;

    public static int activity_contact_customer_service_xx = 0x7f0d002f;

    public static int activity_dj_tv_detail = 0x7f0d0030;

    public static int activity_history = 0x7f0d0031;

    public static int activity_launcher = 0x7f0d0032;

    public static int activity_main = 0x7f0d0033;

    public static int activity_search = 0x7f0d0034;

    public static int activity_simple_browser = 0x7f0d0035;

    public static int activity_tv_detail = 0x7f0d0036;

    public static int agreement_bottom_two_layout = 0x7f0d0037;

    public static int base_toolbar_layout = 0x7f0d0039;

    public static int dialog_agreement = 0x7f0d004b;

    public static int dialog_first_install_permission_splash = 0x7f0d004c;

    public static int dialog_first_install_permission_splash_two = 0x7f0d004d;

    public static int dialog_loading = 0x7f0d004e;

    public static int dialog_request_permission = 0x7f0d004f;

    public static int exo_player_control_view = 0x7f0d0051;

    public static int fragment_example = 0x7f0d005b;

    public static int fragment_example_java = 0x7f0d005c;

    public static int fragment_home = 0x7f0d005d;

    public static int fragment_home_special = 0x7f0d005e;

    public static int fragment_home_tab = 0x7f0d005f;

    public static int fragment_mine = 0x7f0d0060;

    public static int fragment_phone_info = 0x7f0d0061;

    public static int fragment_test = 0x7f0d0062;

    public static int fragment_tv_tab1 = 0x7f0d0063;

    public static int fragment_tv_tab2 = 0x7f0d0064;

    public static int item_adv = 0x7f0d0065;

    public static int item_config = 0x7f0d0066;

    public static int item_device_info = 0x7f0d0067;

    public static int item_help_question = 0x7f0d0068;

    public static int item_home_tab = 0x7f0d0069;

    public static int item_search = 0x7f0d006a;

    public static int item_tv_tab1 = 0x7f0d006b;

    public static int item_tv_tab2 = 0x7f0d006c;

    public static int item_tv_tab_4 = 0x7f0d006d;

    public static int permission_description_popup = 0x7f0d0162;

    public static int popup_exit_dialog = 0x7f0d0163;

    public static int popup_inputpassword_dialog = 0x7f0d0164;

    public static int public_cancel_privacy_agreement = 0x7f0d0165;

    public static int public_dialog_wifi_privacy_agreement = 0x7f0d0166;

    public static int toolbar_black = 0x7f0d0171;

    private layout() {
    }
  }

  public static final class menu {

    public static int bottom_navigation_menu = 0x7f0f0000;

    private menu() {
    }
  }

  public static final class mipmap {

    public static int aq3 = 0x7f100000;

    public static int bg_launcher = 0x7f100001;

    public static int close = 0x7f100002;

    public static int collection_0 = 0x7f100003;

    public static int collection_1 = 0x7f100004;

    public static int config = 0x7f100005;

    public static int config_selected = 0x7f100006;

    public static int default_iptv = 0x7f100007;

    public static int etp = 0x7f100008;

    public static int exit_dialog_icon = 0x7f100009;

    public static int frame_toolbar_back = 0x7f10000a;

    public static int gsj = 0x7f10000b;

    public static int ic_agreement_1 = 0x7f10000c;

    public static int ic_agreement_2 = 0x7f10000d;

    public static int ic_agreement_3 = 0x7f10000e;

    public static int ic_agreement_4 = 0x7f10000f;

    public static int ic_agreement_5 = 0x7f100010;

    public static int ic_agreement_6 = 0x7f100011;

    public static int ic_launcher = 0x7f100012;

    public static int ic_launcher_round = 0x7f100013;

    public static int icon_app_logo = 0x7f100014;

    public static int icon_back_arrow_white = 0x7f100015;

    public static int icon_item_time_locl = 0x7f100016;

    public static int icon_play_full = 0x7f100017;

    public static int icon_play_pause = 0x7f100018;

    public static int icon_play_play = 0x7f100019;

    public static int icon_title_back = 0x7f10001a;

    public static int icon_top_search = 0x7f10001b;

    public static int icon_volume_close = 0x7f10001c;

    public static int icon_volume_open = 0x7f10001d;

    public static int item_tab_playing = 0x7f10001e;

    public static int mine_arrow_right = 0x7f100021;

    public static int mine_collect = 0x7f100022;

    public static int mine_feedback = 0x7f100023;

    public static int mine_history = 0x7f100024;

    public static int mine_privacy = 0x7f100025;

    public static int mine_protocol = 0x7f100026;

    public static int nyg = 0x7f100027;

    public static int tab_home = 0x7f10002e;

    public static int tab_mine = 0x7f10002f;

    public static int tab_phone = 0x7f100030;

    public static int toolbar_close_iv_black = 0x7f100031;

    public static int ttdownloader_icon_back_arrow = 0x7f100032;

    private mipmap() {
    }
  }

  public static final class string {

    public static int agreement_dialog_context = 0x7f13001b;

    public static int agreement_dialog_context10 = 0x7f13001c;

    public static int agreement_dialog_context11 = 0x7f13001d;

    public static int agreement_dialog_context12 = 0x7f13001e;

    public static int agreement_dialog_context13 = 0x7f13001f;

    public static int agreement_dialog_context14 = 0x7f130020;

    public static int agreement_dialog_context15 = 0x7f130021;

    public static int agreement_dialog_context16 = 0x7f130022;

    public static int agreement_dialog_context17 = 0x7f130023;

    public static int agreement_dialog_context18 = 0x7f130024;

    public static int agreement_dialog_context19 = 0x7f130025;

    public static int agreement_dialog_context2 = 0x7f130026;

    public static int agreement_dialog_context20 = 0x7f130027;

    public static int agreement_dialog_context21 = 0x7f130028;

    public static int agreement_dialog_context3 = 0x7f130029;

    public static int agreement_dialog_context4 = 0x7f13002a;

    public static int agreement_dialog_context5 = 0x7f13002b;

    public static int agreement_dialog_context6 = 0x7f13002c;

    public static int agreement_dialog_context7 = 0x7f13002d;

    public static int agreement_dialog_context8 = 0x7f13002e;

    public static int agreement_dialog_context9 = 0x7f13002f;

    public static int agreement_dialog_title = 0x7f130030;

    public static int agreement_dialog_title2 = 0x7f130031;

    public static int agreement_dialog_title3 = 0x7f130032;

    public static int agreement_dialog_title_user = 0x7f130033;

    public static int all_tips = 0x7f130034;

    public static int app_name = 0x7f130036;

    public static int back = 0x7f130039;

    public static int cl = 0x7f13004a;

    public static int common_permission_access_media_location = 0x7f13004d;

    public static int common_permission_activity_recognition_api29 = 0x7f13004e;

    public static int common_permission_activity_recognition_api30 = 0x7f13004f;

    public static int common_permission_alarms_reminders = 0x7f130050;

    public static int common_permission_alert = 0x7f130051;

    public static int common_permission_all_file_access = 0x7f130052;

    public static int common_permission_allow_notifications = 0x7f130053;

    public static int common_permission_allow_notifications_access = 0x7f130054;

    public static int common_permission_apps_with_usage_access = 0x7f130055;

    public static int common_permission_background_default_option_label = 0x7f130056;

    public static int common_permission_background_location_fail_hint = 0x7f130057;

    public static int common_permission_background_sensors_fail_hint = 0x7f130058;

    public static int common_permission_body_sensors = 0x7f130059;

    public static int common_permission_body_sensors_background = 0x7f13005a;

    public static int common_permission_calendar = 0x7f13005b;

    public static int common_permission_call_logs = 0x7f13005c;

    public static int common_permission_camera = 0x7f13005d;

    public static int common_permission_colon = 0x7f13005e;

    public static int common_permission_comma = 0x7f13005f;

    public static int common_permission_contacts = 0x7f130060;

    public static int common_permission_denied = 0x7f130061;

    public static int common_permission_description_title = 0x7f130062;

    public static int common_permission_display_over_other_apps = 0x7f130063;

    public static int common_permission_do_not_disturb_access = 0x7f130064;

    public static int common_permission_fail_assign_hint = 0x7f130065;

    public static int common_permission_fail_hint = 0x7f130066;

    public static int common_permission_get_installed_apps = 0x7f130067;

    public static int common_permission_goto_setting_page = 0x7f130068;

    public static int common_permission_granted = 0x7f130069;

    public static int common_permission_ignore_battery_optimize = 0x7f13006a;

    public static int common_permission_image_and_video = 0x7f13006b;

    public static int common_permission_install_unknown_apps = 0x7f13006c;

    public static int common_permission_location = 0x7f13006d;

    public static int common_permission_location_background = 0x7f13006e;

    public static int common_permission_manual_assign_fail_background_location_hint = 0x7f13006f;

    public static int common_permission_manual_assign_fail_background_sensors_hint = 0x7f130070;

    public static int common_permission_manual_assign_fail_hint = 0x7f130071;

    public static int common_permission_manual_fail_hint = 0x7f130072;

    public static int common_permission_media_location_hint_fail = 0x7f130073;

    public static int common_permission_microphone = 0x7f130074;

    public static int common_permission_modify_system_settings = 0x7f130075;

    public static int common_permission_music_and_audio = 0x7f130076;

    public static int common_permission_nearby_devices = 0x7f130077;

    public static int common_permission_phone = 0x7f130078;

    public static int common_permission_picture_in_picture = 0x7f130079;

    public static int common_permission_post_notifications = 0x7f13007a;

    public static int common_permission_sms = 0x7f13007b;

    public static int common_permission_storage = 0x7f13007c;

    public static int common_permission_unknown = 0x7f13007d;

    public static int common_permission_vpn = 0x7f13007e;

    public static int compressed_done = 0x7f13007f;

    public static int compressing = 0x7f130080;

    public static int cz = 0x7f130081;

    public static int d0 = 0x7f130082;

    public static int d0_button = 0x7f130083;

    public static int d0_new = 0x7f130084;

    public static int d0_new_two = 0x7f130085;

    public static int d0_top_new = 0x7f130086;

    public static int di = 0x7f13009e;

    public static int dmn = 0x7f13009f;

    public static int finish = 0x7f1300da;

    public static int g4w = 0x7f1300db;

    public static int hcv = 0x7f1300dc;

    public static int hej = 0x7f1300dd;

    public static int kw = 0x7f13010b;

    public static int main_button_index = 0x7f13011e;

    public static int main_button_location = 0x7f13011f;

    public static int main_button_message = 0x7f130120;

    public static int main_button_mine = 0x7f130121;

    public static int me9 = 0x7f130138;

    public static int open_permission = 0x7f130177;

    public static int permission_storage = 0x7f13017d;

    public static int pp9 = 0x7f13017e;

    public static int privacy_policy = 0x7f13017f;

    public static int pt9 = 0x7f130180;

    public static int qfl = 0x7f130181;

    public static int qhj = 0x7f130182;

    public static int ra11 = 0x7f130185;

    public static int ra12 = 0x7f130186;

    public static int ra9 = 0x7f130187;

    public static int recording = 0x7f130188;

    public static int sp_1 = 0x7f1301a7;

    public static int sp_2 = 0x7f1301a8;

    public static int sp_3 = 0x7f1301a9;

    public static int sure = 0x7f1301ab;

    public static int t8v = 0x7f1301ac;

    public static int text_loading = 0x7f1301ad;

    public static int tips = 0x7f1301ae;

    public static int trimmed_done = 0x7f1301b0;

    public static int trimming = 0x7f1301b1;

    public static int user_agreement = 0x7f1301e3;

    public static int video_record_des = 0x7f1301e4;

    public static int video_shoot_tip = 0x7f1301e5;

    public static int z8r = 0x7f1301ec;

    private string() {
    }
  }

  public static final class style {

    public static int Base_Theme_Default = 0x7f140060;

    public static int MyBottomNavigation_ActiveIndicator = 0x7f140184;

    public static int MyDialog = 0x7f140185;

    public static int SplashTheme = 0x7f140220;

    public static int TextViewMineOpt = 0x7f1402a2;

    public static int Theme_Default = 0x7f1402b9;

    public static int dialog_style = 0x7f1404ff;

    public static int tabCustomerStyle = 0x7f140505;

    public static int tabSelectedStyle = 0x7f140506;

    private style() {
    }
  }

  public static final class styleable {

    public static int[] LZYRippleButton = { 0x7f04016d, 0x7f040173, 0x7f0405d8, 0x7f0405d9, 0x7f0405da, 0x7f0405db };

    public static int LZYRippleButton_cornerBackgroundColor = 0;

    public static int LZYRippleButton_cornerRadius = 1;

    public static int LZYRippleButton_rippleColor = 2;

    public static int LZYRippleButton_rippleLocation = 3;

    public static int LZYRippleButton_rippleRepeat = 4;

    public static int LZYRippleButton_rippleSpeed = 5;

    public static int[] SmoothCheckBox = { 0x7f04014b, 0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f0401ba, 0x7f040647 };

    public static int SmoothCheckBox_color_checked = 0;

    public static int SmoothCheckBox_color_tick = 1;

    public static int SmoothCheckBox_color_unchecked = 2;

    public static int SmoothCheckBox_color_unchecked_stroke = 3;

    public static int SmoothCheckBox_duration = 4;

    public static int SmoothCheckBox_stroke_width = 5;

    private styleable() {
    }
  }

  public static final class xml {

    public static int backup_rules = 0x7f160000;

    public static int bd_file_paths = 0x7f160001;

    public static int data_extraction_rules = 0x7f160002;

    public static int gdt_file_path = 0x7f160004;

    public static int mb_provider_paths = 0x7f160006;

    public static int network_security_config = 0x7f160007;

    public static int pangle_file_paths = 0x7f160008;

    public static int sigmob_provider_paths = 0x7f160009;

    private xml() {
    }
  }
}
