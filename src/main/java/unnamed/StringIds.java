/*
 * Holds int constants whose values rise strictly from 2131886081 to 2131886881, following the
 * ASCII order of the names with a single exception among the sign_in names. The class is abstract
 * and has only static members, so code reads each value as StringIds.name without creating an
 * instance. Every field is a compile-time constant, so javac copies its value into each class that
 * reads it. After a value changes here, those classes must be recompiled before they see it.
 */
package unnamed;

/**
 * Being abstract blocks direct instantiation with new; a subclass could still be declared, and it
 * would only inherit these same static constants.
 */
public abstract class StringIds {

    /**
     * Feedback and Refresh hold the two lowest values, 2131886081 and 2131886082. In ASCII,
     * uppercase letters sort before the underscore of _360_joystick and before every lowercase
     * first letter, which matches this value order.
     */
    public static final int Feedback = 2131886081;
    public static final int Refresh = 2131886082;
    /**
     * The leading underscore is required because a Java identifier cannot begin with a digit.
     */
    public static final int _360_joystick = 2131886083;
    /**
     * Here the values jump from 2131886083 to 2131886111, so the 27 numbers 2131886084 to
     * 2131886110 have no name in this class.
     */
    public static final int about = 2131886111;
    public static final int account_locked = 2131886112;
    public static final int ad_not_ready = 2131886113;

    /**
     * Only 2131886114 is skipped between ad_not_ready at 2131886113 and agree at 2131886115.
     */
    public static final int agree = 2131886115;
    public static final int all_page_use = 2131886116;
    /**
     * The fourteen names from here through android_support_device take the unbroken run 2131886117
     * to 2131886130. A bare name sorts before its numbered forms, so android_benefits (2131886117)
     * precedes android_benefits1 (2131886118).
     */
    public static final int android_benefits = 2131886117;
    public static final int android_benefits1 = 2131886118;
    public static final int android_benefits2 = 2131886119;
    public static final int android_benefits3 = 2131886120;
    public static final int android_benefits4 = 2131886121;
    public static final int android_benefits5 = 2131886122;
    /**
     * Digits sort before the underscore, so android_benefits5 at 2131886122 comes just before
     * android_benefits_content1 at 2131886123.
     */
    public static final int android_benefits_content1 = 2131886123;
    public static final int android_benefits_content2 = 2131886124;
    public static final int android_benefits_content3 = 2131886125;
    public static final int android_benefits_content4 = 2131886126;
    public static final int android_benefits_content5 = 2131886127;
    public static final int android_benefits_preview = 2131886128;
    public static final int android_benefits_title = 2131886129;
    public static final int android_support_device = 2131886130;

    /**
     * 2131886131 is skipped, so app_introduce opens a new run at 2131886132.
     */
    public static final int app_introduce = 2131886132;
    public static final int app_name = 2131886133;
    public static final int app_name_about = 2131886134;
    public static final int app_name_space = 2131886135;

    /**
     * auth_it at 2131886137 follows a skip of 2131886136. From here to bluetooth_tutorial_title
     * the values run without a gap up to 2131886153.
     */
    public static final int auth_it = 2131886137;
    public static final int beyond_distance_error = 2131886138;
    public static final int billed_once = 2131886139;
    public static final int bluetooth_disconnect = 2131886140;
    public static final int bluetooth_disconnect_title = 2131886141;
    public static final int bluetooth_function_title = 2131886142;
    public static final int bluetooth_help1 = 2131886143;
    public static final int bluetooth_help2 = 2131886144;
    public static final int bluetooth_tutorial1 = 2131886145;
    public static final int bluetooth_tutorial2 = 2131886146;
    public static final int bluetooth_tutorial3 = 2131886147;
    /**
     * The unsuffixed bluetooth_tutorial_content (2131886148) comes before content1 to content4
     * (2131886149 to 2131886152). bluetooth_tutorial_title is last at 2131886153, since 't' sorts
     * after 'c'.
     */
    public static final int bluetooth_tutorial_content = 2131886148;
    public static final int bluetooth_tutorial_content1 = 2131886149;
    public static final int bluetooth_tutorial_content2 = 2131886150;
    public static final int bluetooth_tutorial_content3 = 2131886151;
    public static final int bluetooth_tutorial_content4 = 2131886152;
    public static final int bluetooth_tutorial_title = 2131886153;

    /**
     * The ten values 2131886154 to 2131886163 are skipped before buy_now at 2131886164.
     */
    public static final int buy_now = 2131886164;

    /**
     * Seven values, 2131886165 to 2131886171, are skipped before cancel at 2131886172.
     */
    public static final int cancel = 2131886172;
    public static final int cancel_move = 2131886173;
    public static final int captcha = 2131886174;
    public static final int captcha_error = 2131886175;
    public static final int captcha_invalid = 2131886176;

    /**
     * Another wide jump: captcha_invalid is 2131886176 and cbs_login_sub_title is 2131886229,
     * which leaves the 52 values from 2131886177 to 2131886228 unnamed.
     */
    public static final int cbs_login_sub_title = 2131886229;
    public static final int cbs_login_title = 2131886230;
    public static final int change_location_ingame_by_rocker = 2131886231;

    /**
     * check_updates at 2131886235 skips 2131886232 to 2131886234, and click_to_exit then skips
     * 2131886236.
     */
    public static final int check_updates = 2131886235;

    public static final int click_to_exit = 2131886237;
    public static final int close = 2131886238;
    public static final int collect = 2131886241;
    public static final int collect_cancel = 2131886242;
    public static final int collect_delete_prompt = 2131886243;
    public static final int collect_token_invalid = 2131886244;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886245;
    public static final int com_google_firebase_crashlytics_version_control_info = 2131886246;

    /**
     * complete at 2131886265 follows a skip of eighteen values, 2131886247 to 2131886264.
     */
    public static final int complete = 2131886265;
    public static final int confirm = 2131886266;
    public static final int confirm_new_pwd = 2131886267;
    /**
     * The trailing underscore is needed because continue is a reserved word in Java and cannot
     * name a field.
     */
    public static final int continue_ = 2131886268;

    public static final int copyright_info = 2131886270;
    public static final int current_coordinates = 2131886271;
    public static final int customer_support = 2131886272;
    public static final int date = 2131886273;

    /**
     * Single skips surround this pair: 2131886274 comes before default_notification_channel_id,
     * then 2131886276 and 2131886277 come before default_web_client_id.
     */
    public static final int default_notification_channel_id = 2131886275;

    public static final int default_web_client_id = 2131886278;
    public static final int delete = 2131886279;

    /**
     * 2131886280 is skipped. detailed_tutorial through download_title then run without a break
     * from 2131886281 to 2131886294.
     */
    public static final int detailed_tutorial = 2131886281;
    public static final int determine = 2131886282;
    public static final int devices_limit = 2131886283;
    public static final int dialog_discord_content = 2131886284;
    public static final int dialog_discord_title = 2131886285;
    public static final int disagree = 2131886286;
    public static final int disconnect_lbs = 2131886287;
    public static final int disconnect_lbs_please_restart = 2131886288;
    public static final int discord = 2131886289;
    public static final int distance = 2131886290;
    /**
     * distance, distance_km and distance_mi hold three consecutive values, 2131886290 to
     * 2131886292, in sorted order.
     */
    public static final int distance_km = 2131886291;
    public static final int distance_mi = 2131886292;
    public static final int download_content = 2131886293;
    public static final int download_title = 2131886294;

    /**
     * This blank line hides no gap either: drawer_buy_text is 2131886295, right after
     * download_title.
     */
    public static final int drawer_buy_text = 2131886295;

    /**
     * 2131886296 is skipped before edit.
     */
    public static final int edit = 2131886297;
    public static final int email = 2131886298;
    public static final int email_registered = 2131886299;
    public static final int enter_redeem_code = 2131886300;

    /**
     * exit at 2131886320 skips nineteen values, 2131886301 to 2131886319.
     */
    public static final int exit = 2131886320;
    /**
     * Here a large gap has no blank line at all: the values go from 2131886320 straight to
     * 2131886376, leaving 55 values unnamed.
     */
    public static final int failed_open_browser = 2131886376;
    public static final int failed_text = 2131886377;

    /**
     * 2131886378 to 2131886380 are skipped before favorites_and_history, and 2131886382 is skipped
     * before feature_intro_bluetooth_mode.
     */
    public static final int favorites_and_history = 2131886381;

    public static final int feature_intro_bluetooth_mode = 2131886383;
    public static final int feature_intro_bluetooth_mode_content = 2131886384;
    public static final int feature_intro_game_mode = 2131886385;
    public static final int feature_intro_game_mode_content = 2131886386;
    public static final int feature_intro_normal_mode = 2131886387;
    public static final int feature_intro_normal_mode_content = 2131886388;
    public static final int feature_intro_title = 2131886389;
    /**
     * feed_back_char_count and feedback_content are separate names with adjacent values,
     * 2131886390 and 2131886391. The underscore sorts before 'b', which puts feed_back first.
     */
    public static final int feed_back_char_count = 2131886390;
    public static final int feedback_content = 2131886391;
    public static final int feedback_content_empty = 2131886392;
    public static final int feedback_content_hint = 2131886393;
    public static final int feedback_email = 2131886394;
    public static final int feedback_submit = 2131886395;
    public static final int feedback_title = 2131886396;
    /**
     * The ten fly_cd names occupy 2131886397 to 2131886406 without a gap.
     */
    public static final int fly_cd = 2131886397;
    public static final int fly_cd_disable = 2131886398;
    public static final int fly_cd_disable_contain = 2131886399;
    public static final int fly_cd_enable = 2131886400;
    public static final int fly_cd_enable_contain = 2131886401;
    public static final int fly_cd_notice_1 = 2131886402;
    public static final int fly_cd_notice_2 = 2131886403;
    public static final int fly_cd_set = 2131886404;
    public static final int fly_cd_set_notice = 2131886405;
    public static final int fly_cd_set_page_title = 2131886406;
    public static final int force_update_content = 2131886407;
    public static final int force_update_title = 2131886408;
    public static final int forgot_pwd = 2131886409;

    /**
     * 2131886410 is skipped after forgot_pwd. function_introduction through help then run unbroken
     * from 2131886411 to 2131886438.
     */
    public static final int function_introduction = 2131886411;
    /**
     * game_mode at 2131886412 comes well before gamemode_function_title at 2131886421, because the
     * underscore sorts before the letter m.
     */
    public static final int game_mode = 2131886412;
    public static final int game_mode_suggest = 2131886413;
    public static final int game_mode_tips = 2131886414;
    public static final int game_mode_tutorial1 = 2131886415;
    public static final int game_mode_tutorial2 = 2131886416;
    public static final int game_need_install_last_version = 2131886417;
    public static final int game_off = 2131886418;
    public static final int game_on = 2131886419;
    public static final int game_or_bluetooth = 2131886420;
    public static final int gamemode_function_title = 2131886421;
    public static final int gcm_defaultSenderId = 2131886422;
    public static final int generate_route_error = 2131886423;
    public static final int give_us_review = 2131886424;
    public static final int go_setting = 2131886425;
    public static final int go_to_setting = 2131886426;
    public static final int google_api_key = 2131886427;
    public static final int google_app_id = 2131886428;
    public static final int google_crash_reporting_api_key = 2131886429;
    public static final int google_storage_bucket = 2131886430;
    public static final int got_it = 2131886431;
    public static final int guide_content1 = 2131886432;
    public static final int guide_content2 = 2131886433;
    public static final int guide_content3 = 2131886434;
    public static final int guide_content4_1 = 2131886435;
    public static final int guide_content4_2 = 2131886436;
    public static final int guide_input_hint = 2131886437;
    public static final int help = 2131886438;

    /**
     * history at 2131886440 skips 2131886439.
     */
    public static final int history = 2131886440;

    /**
     * Four values, 2131886441 to 2131886444, are skipped before input_code_hint.
     */
    public static final int input_code_hint = 2131886445;

    /**
     * No gap at this blank line: input_correct_email_tips is 2131886446, one past input_code_hint.
     */
    public static final int input_correct_email_tips = 2131886446;
    public static final int input_correct_pwd_tips = 2131886447;
    public static final int input_email_tips = 2131886448;
    public static final int input_new_pwd = 2131886449;
    public static final int install = 2131886450;
    public static final int install_guide = 2131886451;

    /**
     * install_now at 2131886452 also follows install_guide directly, despite the blank line.
     */
    public static final int install_now = 2131886452;
    /**
     * ios_benefits1 to 3 take 2131886454 to 2131886456, and ios_benefits_content1 to 5 take
     * 2131886457 to 2131886461. The numbered ios names therefore count three and five, where the
     * android ones count five and five.
     */
    public static final int ios_benefits = 2131886453;
    public static final int ios_benefits1 = 2131886454;
    public static final int ios_benefits2 = 2131886455;
    public static final int ios_benefits3 = 2131886456;
    public static final int ios_benefits_content1 = 2131886457;
    public static final int ios_benefits_content2 = 2131886458;
    public static final int ios_benefits_content3 = 2131886459;
    public static final int ios_benefits_content4 = 2131886460;
    public static final int ios_benefits_content5 = 2131886461;
    public static final int ios_benefits_preview = 2131886462;
    public static final int ios_benefits_title = 2131886463;
    public static final int ios_support_device = 2131886464;
    public static final int is_latest_version = 2131886465;

    /**
     * 2131886466 is skipped before join_later.
     */
    public static final int join_later = 2131886467;
    public static final int join_now = 2131886468;

    /**
     * 2131886469 is skipped. key_resources_missing through logout_dialog_content then run from
     * 2131886470 to 2131886488 without a break.
     */
    public static final int key_resources_missing = 2131886470;
    public static final int later = 2131886471;
    public static final int life_time = 2131886472;
    public static final int lifetime_plan = 2131886473;
    public static final int lifetime_plan_unlocked = 2131886474;
    public static final int loading = 2131886475;
    public static final int location_limit_tips = 2131886476;
    public static final int login = 2131886477;
    public static final int login_check = 2131886478;
    public static final int login_email_input_hint = 2131886479;
    public static final int login_email_title = 2131886480;
    public static final int login_input_error = 2131886481;
    public static final int login_privacy_policy = 2131886482;
    public static final int login_pwd_input_hint = 2131886483;
    public static final int login_title = 2131886484;
    public static final int login_uncheck_tips = 2131886485;
    public static final int login_user_agreement = 2131886486;
    public static final int logout = 2131886487;
    public static final int logout_dialog_content = 2131886488;

    /**
     * mapbox_access_token at 2131886505 skips sixteen values, 2131886489 to 2131886504.
     */
    public static final int mapbox_access_token = 2131886505;

    /**
     * membership_benefits at 2131886556 follows a skip of fifty values, 2131886506 to 2131886555.
     */
    public static final int membership_benefits = 2131886556;
    public static final int mfi_certification = 2131886557;
    public static final int mfi_certification_fail = 2131886558;
    public static final int mfi_certification_fail_title = 2131886559;
    public static final int mfi_certification_success = 2131886560;
    /**
     * monthly_plan at 2131886562 skips 2131886561.
     */
    public static final int monthly_plan = 2131886562;
    public static final int move_end = 2131886563;
    public static final int move_finish = 2131886564;
    public static final int move_progress = 2131886565;
    public static final int moving_cant_mark = 2131886566;

    /**
     * This is the widest jump in the class. moving_cant_mark is 2131886566 and navigation_mobile
     * is 2131886655, so the 88 values from 2131886567 to 2131886654 have no name here.
     */
    public static final int navigation_mobile = 2131886655;
    public static final int navigation_network_error_ = 2131886656;
    public static final int net_error_no_price = 2131886657;
    public static final int network_error = 2131886658;
    public static final int network_error2 = 2131886659;
    public static final int next_step = 2131886660;
    public static final int next_step_done = 2131886661;
    public static final int no = 2131886662;
    public static final int no_account = 2131886663;
    public static final int no_limits = 2131886664;

    /**
     * Single values are skipped around these lines: 2131886665, 2131886667 and 2131886669.
     */
    public static final int no_service_for_china = 2131886666;

    public static final int not_activated = 2131886668;

    public static final int notification_tip = 2131886670;
    public static final int null_distance_km = 2131886671;
    public static final int null_distance_mi = 2131886672;

    /**
     * ok at 2131886681 skips eight values, 2131886673 to 2131886680.
     */
    public static final int ok = 2131886681;

    /**
     * 2131886682 is skipped. The four one_ names then take 2131886683 to 2131886686, sorted by the
     * letters after one_.
     */
    public static final int one_month = 2131886683;
    public static final int one_quarter = 2131886684;
    public static final int one_week = 2131886685;
    public static final int one_year = 2131886686;

    /**
     * only_app_use at 2131886687 continues straight after one_year, since "one_" sorts before
     * "only" ('e' precedes 'l').
     */
    public static final int only_app_use = 2131886687;
    public static final int open = 2131886688;
    public static final int open_bluetooth_tip = 2131886689;
    public static final int open_bluetooth_title = 2131886690;
    public static final int open_game_mode = 2131886691;
    public static final int open_game_mode_confirmation = 2131886692;
    public static final int open_game_mode_title = 2131886693;
    public static final int open_it = 2131886694;
    public static final int open_normal_mode_confirmation = 2131886695;
    public static final int open_normal_mode_title = 2131886696;
    public static final int open_settings = 2131886697;

    /**
     * or at 2131886698 follows open_settings directly, and password through password_not_same
     * continue to 2131886701.
     */
    public static final int or = 2131886698;
    public static final int password = 2131886699;
    public static final int password_confirm = 2131886700;
    public static final int password_not_same = 2131886701;

    /**
     * pause at 2131886707 skips five values, 2131886702 to 2131886706. From pause to
     * query_text_hint at 2131886731 the values run without a gap, so no blank line in that stretch
     * marks a skip.
     */
    public static final int pause = 2131886707;
    public static final int pay_title = 2131886708;

    public static final int per_day = 2131886709;
    public static final int per_week = 2131886710;
    public static final int permission_application = 2131886711;

    public static final int pg_install_content = 2131886712;
    public static final int pg_install_title = 2131886713;
    public static final int planning_route = 2131886714;

    public static final int please_go_pay = 2131886715;

    public static final int please_select_google_account = 2131886716;
    public static final int point_naming = 2131886717;
    public static final int policy_content = 2131886718;

    public static final int policy_span = 2131886719;
    public static final int policy_text = 2131886720;
    public static final int position_modification_completed = 2131886721;
    public static final int positioning_modification = 2131886722;
    public static final int profile = 2131886723;

    public static final int project_id = 2131886724;
    public static final int prompt_open_mock = 2131886725;
    public static final int pwd_input_tips = 2131886726;
    public static final int quarterly_plan = 2131886727;
    public static final int query_clean_route = 2131886728;
    public static final int query_end_route = 2131886729;
    public static final int query_float_mode = 2131886730;
    public static final int query_text_hint = 2131886731;

    /**
     * 2131886732 and 2131886733 are skipped. recover_way1_input_email through route_naming_title
     * then run unbroken up to 2131886761.
     */
    public static final int recover_way1_input_email = 2131886734;
    public static final int redeem = 2131886735;
    public static final int redeem_code = 2131886736;
    public static final int redeem_code_error = 2131886737;
    public static final int redeem_code_expired = 2131886738;
    public static final int redeem_code_network_error = 2131886739;
    public static final int redeem_code_not_exist = 2131886740;
    public static final int redeem_code_used = 2131886741;
    public static final int redeem_login_tips = 2131886742;
    public static final int redeem_success = 2131886743;
    public static final int register_account = 2131886744;
    public static final int register_success = 2131886745;
    public static final int register_title = 2131886746;

    public static final int remove_ad = 2131886747;
    public static final int request_bluetooth_permission_content = 2131886748;
    public static final int request_captcha = 2131886749;
    public static final int request_timeout = 2131886750;
    public static final int require_float_permission = 2131886751;
    public static final int reset_pwd = 2131886752;
    public static final int reset_pwd_success = 2131886753;
    public static final int restore_default = 2131886754;
    public static final int retry = 2131886755;

    public static final int review_dialog_content = 2131886756;
    public static final int review_dialog_title = 2131886757;
    public static final int rocker_control = 2131886758;
    public static final int rocker_size = 2131886759;
    public static final int route_naming = 2131886760;
    public static final int route_naming_title = 2131886761;

    /**
     * save at 2131886770 skips eight values, 2131886762 to 2131886769.
     */
    public static final int save = 2131886770;
    /**
     * save_100, save_50p, save_73 and save_84_p take 2131886771 to 2131886774, because their first
     * differing characters are the digits 1, 5, 7 and 8. save_price follows at 2131886775, since
     * 'p' sorts after digits.
     */
    public static final int save_100 = 2131886771;
    public static final int save_50p = 2131886772;
    public static final int save_73 = 2131886773;
    public static final int save_84_p = 2131886774;
    public static final int save_price = 2131886775;

    public static final int search = 2131886776;

    /**
     * Four values, 2131886777 to 2131886780, are skipped before secure_benefits_content1.
     */
    public static final int secure_benefits_content1 = 2131886781;
    public static final int secure_benefits_content2 = 2131886782;
    public static final int secure_benefits_content3 = 2131886783;
    public static final int secure_benefits_content4 = 2131886784;
    public static final int secure_benefits_title = 2131886785;
    public static final int select_all = 2131886786;

    /**
     * 2131886787 is skipped. The service_ names and set_location_success_tips then run to
     * 2131886791, with shaker_setting next at 2131886792.
     */
    public static final int service_agreement_title = 2131886788;
    public static final int service_span = 2131886789;
    public static final int service_text = 2131886790;
    public static final int set_location_success_tips = 2131886791;

    public static final int shaker_setting = 2131886792;

    /**
     * sign_in at 2131886795 skips 2131886793 and 2131886794.
     */
    public static final int sign_in = 2131886795;
    public static final int sign_in_with_google = 2131886796;

    /**
     * This is the one place where the values break ASCII name order. By its letters this name
     * sorts before sign_in_with_google, yet it holds the larger value, 2131886797 against
     * 2131886796.
     */
    public static final int sign_in_with_dalnonia = 2131886797;
    public static final int sign_up = 2131886798;

    public static final int simulate_real_routes = 2131886799;
    public static final int site = 2131886800;
    public static final int speed_unit = 2131886801;
    public static final int start_move = 2131886802;

    /**
     * stop at 2131886804 skips 2131886803; submit_feedback and subscribe follow at 2131886805 and
     * 2131886806.
     */
    public static final int stop = 2131886804;
    public static final int submit_feedback = 2131886805;
    public static final int subscribe = 2131886806;

    public static final int supports_book_and_history_records = 2131886808;

    /**
     * No gap here: the supports_ names run from 2131886808 to 2131886813, and
     * supports_lbs_game_mode sorts before its _1 and _2 forms.
     */
    public static final int supports_lbs_game_mode = 2131886809;
    public static final int supports_lbs_game_mode_1 = 2131886810;
    public static final int supports_lbs_game_mode_2 = 2131886811;
    public static final int supports_rocker_control_operations = 2131886812;
    public static final int supports_switch_game_modes = 2131886813;

    /**
     * From teleport onward, single values are skipped often: 2131886814, 2131886816 and
     * 2131886818. Three more, 2131886821 to 2131886823, are skipped before toast_tip_add_route,
     * and 2131886827 before the tutorial_ names.
     */
    public static final int teleport = 2131886815;

    public static final int thanks_feed_back = 2131886817;

    public static final int time_null_value = 2131886819;
    public static final int tip_unsubscribe = 2131886820;

    public static final int toast_tip_add_route = 2131886824;
    public static final int toast_tip_add_target_point = 2131886825;

    public static final int total_price = 2131886826;

    /**
     * The tutorial_ names run unbroken from 2131886828 to 2131886853. Within tutorial_android_,
     * the numbered entries sort before first and last, because digits precede letters.
     */
    public static final int tutorial_android_2 = 2131886828;
    public static final int tutorial_android_3 = 2131886829;
    public static final int tutorial_android_4 = 2131886830;
    public static final int tutorial_android_5 = 2131886831;
    public static final int tutorial_android_first = 2131886832;
    public static final int tutorial_android_last = 2131886833;
    public static final int tutorial_huawei_2 = 2131886834;
    public static final int tutorial_huawei_3 = 2131886835;
    public static final int tutorial_huawei_4 = 2131886836;
    public static final int tutorial_huawei_5 = 2131886837;
    public static final int tutorial_oppo_3 = 2131886838;
    public static final int tutorial_oppo_4 = 2131886839;
    public static final int tutorial_oppo_5 = 2131886840;
    public static final int tutorial_oppo_6 = 2131886841;
    /**
     * tutorial_penultimate at 2131886842 sits between the tutorial_o and tutorial_s groups purely
     * by its letters.
     */
    public static final int tutorial_penultimate = 2131886842;
    public static final int tutorial_samsung_2 = 2131886843;
    public static final int tutorial_samsung_3 = 2131886844;
    public static final int tutorial_samsung_4 = 2131886845;
    public static final int tutorial_samsung_5 = 2131886846;
    public static final int tutorial_vivo_2 = 2131886847;
    public static final int tutorial_vivo_3 = 2131886848;
    public static final int tutorial_vivo_4 = 2131886849;
    public static final int tutorial_vivo_5 = 2131886850;
    public static final int tutorial_xiaomi_3 = 2131886851;
    public static final int tutorial_xiaomi_4 = 2131886852;
    public static final int tutorial_xiaomi_5 = 2131886853;

    /**
     * unknow at 2131886854 and unknown_error at 2131886855 are distinct constants; the shorter
     * name sorts first because it is a prefix of the longer one.
     */
    public static final int unknow = 2131886854;

    public static final int unknown_error = 2131886855;
    public static final int unlock_limit_key = 2131886856;
    public static final int unlock_limit_tips = 2131886857;
    public static final int unlock_now = 2131886858;
    public static final int unlogin = 2131886859;
    public static final int update_game_version = 2131886860;
    public static final int update_game_version_content = 2131886861;
    public static final int update_now = 2131886862;
    public static final int upgrade = 2131886863;
    public static final int upgrade_benefits_button = 2131886864;
    public static final int upgrade_benefits_content = 2131886865;
    public static final int upgrade_benefits_title = 2131886866;
    public static final int use_immediately = 2131886867;
    public static final int user_unexist = 2131886868;
    public static final int validity_period = 2131886869;
    public static final int version = 2131886870;
    public static final int video_tutorial = 2131886871;
    /**
     * warn_close_fly_cd at 2131886872 precedes warning_mock_close_1 at 2131886873, because the
     * underscore after warn sorts before 'i'.
     */
    public static final int warn_close_fly_cd = 2131886872;
    public static final int warning_mock_close_1 = 2131886873;

    /**
     * No gap at this blank line either. watch_ad_unlock_change_location is 2131886876, and
     * 2131886877 is then skipped before week_sub.
     */
    public static final int warning_mock_close_2 = 2131886874;
    public static final int watch_ad = 2131886875;
    public static final int watch_ad_unlock_change_location = 2131886876;
    public static final int week_sub = 2131886878;
    public static final int welcome_content = 2131886879;
    /**
     * year_sub_name at 2131886881 is the highest value in the class, 800 above Feedback at
     * 2131886081.
     */
    public static final int year_sub = 2131886880;
    public static final int year_sub_name = 2131886881;
}
