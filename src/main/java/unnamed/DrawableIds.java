/*
 * Declares named int constants for the app's image resources, with no methods. The 659 values run
 * without a gap from 2131689472 to 2131690130, rising by one per constant in the character-code
 * order of the names, so no two are equal. Most sit in numbered blocks that share a prefix and a
 * two-letter tag, with suffixes _01 to _07, or _01 to _08 in one block; the rest are single images
 * or small families. The class is abstract and each field is static final with a literal, so the
 * compiler copies each value into every class that reads it.
 */
package unnamed;

/**
* Resource ids of the app's image resources.
*/
public abstract class DrawableIds {

  /**
   * Lowest value in the class. Each constant equals 2131689472 plus its zero-based position in the
   * name-sorted list: ad_png at position 1 is 2131689473, and the last constant, at position 658,
   * is 2131690130, which is why the class holds 659 fields. Being static final with a literal
   * initializer, this is a constant variable, so it can serve as a case label in a switch. Code
   * that reads it holds its own copy of the number, so editing the value here reaches that code
   * only after it is recompiled.
   */
  public static final int ad_dialog_gift_png = 2131689472;
  /**
   * Sorts after ad_dialog_gift_png because 'd' comes before 'p' at the first character where the
   * names differ. The values follow that character-by-character comparison, not the length of the
   * name.
   */
  public static final int ad_png = 2131689473;
  /**
   * Opens a block of 106 ids, 2131689474 through 2131689579. Fourteen two-letter tags (ar, cn, de,
   * en, es, fr, it, ja, ko, ms, nl, pt, ru, tw) have suffixes _01 to _07 each, which makes 98 ids.
   * The other eight are benefits entries that sort between ar and cn.
   */
  public static final int android_ar_01 = 2131689474;
  public static final int android_ar_02 = 2131689475;
  public static final int android_ar_03 = 2131689476;
  public static final int android_ar_04 = 2131689477;
  public static final int android_ar_05 = 2131689478;
  public static final int android_ar_06 = 2131689479;
  public static final int android_ar_07 = 2131689480;
  /**
   * The eight benefits entries do not share one naming pattern. Numbers 1 to 3 carry a second
   * index (_1_1, _1_2 and so on), while 4 and 5 have none, so a name made from "benefits_" plus a
   * single number matches only 4 and 5. Their ids run 2131689481 through 2131689488 in the order
   * written.
   */
  public static final int android_benefits_1_1 = 2131689481;
  public static final int android_benefits_1_2 = 2131689482;
  public static final int android_benefits_2_1 = 2131689483;
  public static final int android_benefits_2_2 = 2131689484;
  public static final int android_benefits_3_1 = 2131689485;
  public static final int android_benefits_3_2 = 2131689486;
  public static final int android_benefits_4 = 2131689487;
  public static final int android_benefits_5 = 2131689488;
  /**
   * Within any seven-entry run of this block, the _0n id equals the _01 id plus n − 1; here
   * 2131689489 + 6 = 2131689495 for android_cn_07. Because the benefits entries sit between ar and
   * cn, the distance from android_ar_01 to android_cn_01 is 15 (2131689489 − 2131689474), not 7.
   */
  public static final int android_cn_01 = 2131689489;
  public static final int android_cn_02 = 2131689490;
  public static final int android_cn_03 = 2131689491;
  public static final int android_cn_04 = 2131689492;
  public static final int android_cn_05 = 2131689493;
  public static final int android_cn_06 = 2131689494;
  public static final int android_cn_07 = 2131689495;
  public static final int android_de_01 = 2131689496;
  public static final int android_de_02 = 2131689497;
  public static final int android_de_03 = 2131689498;
  public static final int android_de_04 = 2131689499;
  public static final int android_de_05 = 2131689500;
  public static final int android_de_06 = 2131689501;
  public static final int android_de_07 = 2131689502;
  /**
   * From cn onward the tags follow one another with no extra entries, so each _01 is 7 above the
   * previous tag's _01. For example, de starts at 2131689496 and en at 2131689496 + 7 =
   * 2131689503.
   */
  public static final int android_en_01 = 2131689503;
  public static final int android_en_02 = 2131689504;
  public static final int android_en_03 = 2131689505;
  public static final int android_en_04 = 2131689506;
  public static final int android_en_05 = 2131689507;
  public static final int android_en_06 = 2131689508;
  public static final int android_en_07 = 2131689509;
  public static final int android_es_01 = 2131689510;
  public static final int android_es_02 = 2131689511;
  public static final int android_es_03 = 2131689512;
  public static final int android_es_04 = 2131689513;
  public static final int android_es_05 = 2131689514;
  public static final int android_es_06 = 2131689515;
  public static final int android_es_07 = 2131689516;
  public static final int android_fr_01 = 2131689517;
  public static final int android_fr_02 = 2131689518;
  public static final int android_fr_03 = 2131689519;
  public static final int android_fr_04 = 2131689520;
  public static final int android_fr_05 = 2131689521;
  public static final int android_fr_06 = 2131689522;
  public static final int android_fr_07 = 2131689523;
  public static final int android_it_01 = 2131689524;
  public static final int android_it_02 = 2131689525;
  public static final int android_it_03 = 2131689526;
  public static final int android_it_04 = 2131689527;
  public static final int android_it_05 = 2131689528;
  public static final int android_it_06 = 2131689529;
  public static final int android_it_07 = 2131689530;
  public static final int android_ja_01 = 2131689531;
  public static final int android_ja_02 = 2131689532;
  public static final int android_ja_03 = 2131689533;
  public static final int android_ja_04 = 2131689534;
  public static final int android_ja_05 = 2131689535;
  public static final int android_ja_06 = 2131689536;
  public static final int android_ja_07 = 2131689537;
  public static final int android_ko_01 = 2131689538;
  public static final int android_ko_02 = 2131689539;
  public static final int android_ko_03 = 2131689540;
  public static final int android_ko_04 = 2131689541;
  public static final int android_ko_05 = 2131689542;
  public static final int android_ko_06 = 2131689543;
  public static final int android_ko_07 = 2131689544;
  /**
   * Counting from cn, ms is the eighth tag later, so its _01 is 2131689489 + 8 × 7 = 2131689545.
   * The ms tag appears in four of the 98-id blocks and in the 72-id block, but not in the block
   * that has zh. A tag list shared across blocks therefore cannot assume ms is present.
   */
  public static final int android_ms_01 = 2131689545;
  public static final int android_ms_02 = 2131689546;
  public static final int android_ms_03 = 2131689547;
  public static final int android_ms_04 = 2131689548;
  public static final int android_ms_05 = 2131689549;
  public static final int android_ms_06 = 2131689550;
  public static final int android_ms_07 = 2131689551;
  public static final int android_nl_01 = 2131689552;
  public static final int android_nl_02 = 2131689553;
  public static final int android_nl_03 = 2131689554;
  public static final int android_nl_04 = 2131689555;
  public static final int android_nl_05 = 2131689556;
  public static final int android_nl_06 = 2131689557;
  public static final int android_nl_07 = 2131689558;
  public static final int android_pt_01 = 2131689559;
  public static final int android_pt_02 = 2131689560;
  public static final int android_pt_03 = 2131689561;
  public static final int android_pt_04 = 2131689562;
  public static final int android_pt_05 = 2131689563;
  public static final int android_pt_06 = 2131689564;
  public static final int android_pt_07 = 2131689565;
  public static final int android_ru_01 = 2131689566;
  public static final int android_ru_02 = 2131689567;
  public static final int android_ru_03 = 2131689568;
  public static final int android_ru_04 = 2131689569;
  public static final int android_ru_05 = 2131689570;
  public static final int android_ru_06 = 2131689571;
  public static final int android_ru_07 = 2131689572;
  public static final int android_tw_01 = 2131689573;
  public static final int android_tw_02 = 2131689574;
  public static final int android_tw_03 = 2131689575;
  public static final int android_tw_04 = 2131689576;
  public static final int android_tw_05 = 2131689577;
  public static final int android_tw_06 = 2131689578;
  /**
   * Closes the block at 2131689579. The next id, 2131689580, belongs to an unrelated single image,
   * so adding one to the last _07 id of a block leaves the block instead of reaching another entry
   * with the same tag.
   */
  public static final int android_tw_07 = 2131689579;
  /**
   * The round variant sorts right after the plain name, so the two icons hold adjacent ids,
   * 2131689580 and 2131689581.
   */
  public static final int application_icon = 2131689580;
  public static final int application_icon_round = 2131689581;
  /**
   * Three background entries sort as free, svip, vip, giving 2131689582, 2131689583 and
   * 2131689584. svip comes before vip because 's' precedes 'v', so the order of these values comes
   * from spelling alone.
   */
  public static final int benefits_bg_free = 2131689582;
  public static final int benefits_bg_svip = 2131689583;
  public static final int benefits_bg_vip = 2131689584;
  public static final int buy_introduce_bg = 2131689585;
  /**
   * Three entries with the cbs prefix run 2131689586 through 2131689588. Both purchase entries
   * follow the login entry because 'l' precedes 'p'.
   */
  public static final int cbs_login_bg = 2131689586;
  public static final int cbs_purchase_bg = 2131689587;
  public static final int cbs_purchase_user = 2131689588;
  /**
   * Green sorts before yellow, giving 2131689589 and 2131689590. These two ids are adjacent, with
   * no other dialog_ entry between them.
   */
  public static final int dialog_green_icon = 2131689589;
  public static final int dialog_yellow_icon = 2131689590;
  public static final int discord_dialog_bg = 2131689591;
  public static final int discord_dialog_ic = 2131689592;
  public static final int discount_bg = 2131689593;
  public static final int download_bg = 2131689594;
  public static final int google_login_ic = 2131689595;
  /**
   * The two guide page backgrounds hold 2131689596 and 2131689597, numbered in the same order as
   * the digit in their names.
   */
  public static final int guide_page_1_bg = 2131689596;
  public static final int guide_page_2_bg = 2131689597;
  /**
   * The name is kept as written. Its value, 2131689598, is the last id before the next numbered
   * block begins at 2131689599.
   */
  public static final int height_light_img = 2131689598;
  /**
   * Opens a block of exactly 98 ids, 2131689599 through 2131689696. It has the same fourteen tags
   * as the first numbered block but no extra entries inside, so each tag's _01 lies 7 above the
   * previous one. The same tag under the two prefixes does not keep a fixed offset: ar_01 here is
   * 125 above the earlier ar_01 (2131689599 − 2131689474), while en_01 is 117 above the earlier
   * en_01 (2131689620 − 2131689503).
   */
  public static final int huawei_ar_01 = 2131689599;
  public static final int huawei_ar_02 = 2131689600;
  public static final int huawei_ar_03 = 2131689601;
  public static final int huawei_ar_04 = 2131689602;
  public static final int huawei_ar_05 = 2131689603;
  public static final int huawei_ar_06 = 2131689604;
  public static final int huawei_ar_07 = 2131689605;
  public static final int huawei_cn_01 = 2131689606;
  public static final int huawei_cn_02 = 2131689607;
  public static final int huawei_cn_03 = 2131689608;
  public static final int huawei_cn_04 = 2131689609;
  public static final int huawei_cn_05 = 2131689610;
  public static final int huawei_cn_06 = 2131689611;
  public static final int huawei_cn_07 = 2131689612;
  public static final int huawei_de_01 = 2131689613;
  public static final int huawei_de_02 = 2131689614;
  public static final int huawei_de_03 = 2131689615;
  public static final int huawei_de_04 = 2131689616;
  public static final int huawei_de_05 = 2131689617;
  public static final int huawei_de_06 = 2131689618;
  public static final int huawei_de_07 = 2131689619;
  public static final int huawei_en_01 = 2131689620;
  public static final int huawei_en_02 = 2131689621;
  public static final int huawei_en_03 = 2131689622;
  public static final int huawei_en_04 = 2131689623;
  public static final int huawei_en_05 = 2131689624;
  public static final int huawei_en_06 = 2131689625;
  public static final int huawei_en_07 = 2131689626;
  public static final int huawei_es_01 = 2131689627;
  public static final int huawei_es_02 = 2131689628;
  public static final int huawei_es_03 = 2131689629;
  public static final int huawei_es_04 = 2131689630;
  public static final int huawei_es_05 = 2131689631;
  public static final int huawei_es_06 = 2131689632;
  public static final int huawei_es_07 = 2131689633;
  public static final int huawei_fr_01 = 2131689634;
  public static final int huawei_fr_02 = 2131689635;
  public static final int huawei_fr_03 = 2131689636;
  public static final int huawei_fr_04 = 2131689637;
  public static final int huawei_fr_05 = 2131689638;
  public static final int huawei_fr_06 = 2131689639;
  public static final int huawei_fr_07 = 2131689640;
  public static final int huawei_it_01 = 2131689641;
  public static final int huawei_it_02 = 2131689642;
  public static final int huawei_it_03 = 2131689643;
  public static final int huawei_it_04 = 2131689644;
  public static final int huawei_it_05 = 2131689645;
  public static final int huawei_it_06 = 2131689646;
  public static final int huawei_it_07 = 2131689647;
  public static final int huawei_ja_01 = 2131689648;
  public static final int huawei_ja_02 = 2131689649;
  public static final int huawei_ja_03 = 2131689650;
  public static final int huawei_ja_04 = 2131689651;
  public static final int huawei_ja_05 = 2131689652;
  public static final int huawei_ja_06 = 2131689653;
  public static final int huawei_ja_07 = 2131689654;
  public static final int huawei_ko_01 = 2131689655;
  public static final int huawei_ko_02 = 2131689656;
  public static final int huawei_ko_03 = 2131689657;
  public static final int huawei_ko_04 = 2131689658;
  public static final int huawei_ko_05 = 2131689659;
  public static final int huawei_ko_06 = 2131689660;
  public static final int huawei_ko_07 = 2131689661;
  /**
   * In a block with no extra entries, the _01 id of the k-th tag, counting from zero, is the
   * block's first id plus 7k. ms is tag 9 here, so 2131689599 + 63 = 2131689662.
   */
  public static final int huawei_ms_01 = 2131689662;
  public static final int huawei_ms_02 = 2131689663;
  public static final int huawei_ms_03 = 2131689664;
  public static final int huawei_ms_04 = 2131689665;
  public static final int huawei_ms_05 = 2131689666;
  public static final int huawei_ms_06 = 2131689667;
  public static final int huawei_ms_07 = 2131689668;
  /**
   * nl is tag 10 in this block because ms precedes it, so its _01 is 2131689599 + 70 = 2131689669.
   * In the block that lacks ms, nl is tag 9 instead.
   */
  public static final int huawei_nl_01 = 2131689669;
  public static final int huawei_nl_02 = 2131689670;
  public static final int huawei_nl_03 = 2131689671;
  public static final int huawei_nl_04 = 2131689672;
  public static final int huawei_nl_05 = 2131689673;
  public static final int huawei_nl_06 = 2131689674;
  public static final int huawei_nl_07 = 2131689675;
  public static final int huawei_pt_01 = 2131689676;
  public static final int huawei_pt_02 = 2131689677;
  public static final int huawei_pt_03 = 2131689678;
  public static final int huawei_pt_04 = 2131689679;
  public static final int huawei_pt_05 = 2131689680;
  public static final int huawei_pt_06 = 2131689681;
  public static final int huawei_pt_07 = 2131689682;
  public static final int huawei_ru_01 = 2131689683;
  public static final int huawei_ru_02 = 2131689684;
  public static final int huawei_ru_03 = 2131689685;
  public static final int huawei_ru_04 = 2131689686;
  public static final int huawei_ru_05 = 2131689687;
  public static final int huawei_ru_06 = 2131689688;
  public static final int huawei_ru_07 = 2131689689;
  public static final int huawei_tw_01 = 2131689690;
  public static final int huawei_tw_02 = 2131689691;
  public static final int huawei_tw_03 = 2131689692;
  public static final int huawei_tw_04 = 2131689693;
  public static final int huawei_tw_05 = 2131689694;
  public static final int huawei_tw_06 = 2131689695;
  public static final int huawei_tw_07 = 2131689696;
  /**
   * Seven ic_bill entries run 2131689697 through 2131689703, ordered by the word after the prefix.
   * Thus rocker (2131689701) comes before routes (2131689702), because 'c' precedes 'u'.
   */
  public static final int ic_bill_check = 2131689697;
  public static final int ic_bill_no_limits = 2131689698;
  public static final int ic_bill_position = 2131689699;
  public static final int ic_bill_remove_ads = 2131689700;
  public static final int ic_bill_rocker = 2131689701;
  public static final int ic_bill_routes = 2131689702;
  public static final int ic_bill_support = 2131689703;
  public static final int ic_car = 2131689704;
  public static final int ic_close = 2131689705;
  /**
   * Three feature intro icons, one per mode word, hold 2131689706, 2131689707 and 2131689708,
   * since bluetooth, game and normal sort in that order.
   */
  public static final int ic_feature_intro_bluetooth_mode = 2131689706;
  public static final int ic_feature_intro_game_mode = 2131689707;
  public static final int ic_feature_intro_normal_mode = 2131689708;
  public static final int ic_free_avatar = 2131689709;
  public static final int ic_game_mode = 2131689710;
  public static final int ic_hot = 2131689711;
  public static final int ic_loading = 2131689712;
  /**
   * Three pairs each have a plain icon and its _enable variant. The variant directly follows its
   * plain name in each of the three pairs, so plain + 1 gives the _enable id:
   * 2131689713/2131689714, 2131689715/2131689716 and 2131689718/2131689719. The third pair sits
   * one step further on because ic_main_help, 2131689717, sorts between the game and normal pairs.
   */
  public static final int ic_main_bluetooth_mode = 2131689713;
  public static final int ic_main_bluetooth_mode_enable = 2131689714;
  public static final int ic_main_game_mode = 2131689715;
  public static final int ic_main_game_mode_enable = 2131689716;
  public static final int ic_main_help = 2131689717;
  public static final int ic_main_normal_mode = 2131689718;
  public static final int ic_main_normal_mode_enable = 2131689719;
  public static final int ic_moto = 2131689720;
  public static final int ic_new = 2131689721;
  public static final int ic_rocker_size = 2131689722;
  public static final int ic_speed_unit = 2131689723;
  public static final int ic_svip = 2131689724;
  /**
   * Off sorts before on because 'f' precedes 'n' at the third letter of the last word. So
   * ic_switch_off is 2131689725 and ic_switch_on is 2131689726.
   */
  public static final int ic_switch_off = 2131689725;
  public static final int ic_switch_on = 2131689726;
  public static final int ic_vip_avatar = 2131689727;
  public static final int ic_walk = 2131689728;
  /**
   * Four benefits entries under this prefix run 2131689729 through 2131689732. Only number 1 has a
   * second index (_1_1, _1_2), while 2 and 3 have none, which is a different split from the eight
   * benefits entries near the top of the class.
   */
  public static final int ios_benefits_1_1 = 2131689729;
  public static final int ios_benefits_1_2 = 2131689730;
  public static final int ios_benefits_2 = 2131689731;
  public static final int ios_benefits_3 = 2131689732;
  public static final int location_pop_bg = 2131689733;
  /**
   * login_bg and login_ic come before logo because 'i' precedes 'o' at the fourth character.
   */
  public static final int login_bg = 2131689734;
  public static final int login_ic = 2131689735;
  public static final int logo = 2131689736;
  public static final int map_img = 2131689737;
  public static final int no_results = 2131689738;
  /**
   * Opens a block of 72 ids, 2131689739 through 2131689810, made of nine tags (ar, cn, en, fr, ja,
   * ko, ms, ru, tw) with suffixes _01 to _08 each. It is the only block with an _08 entry, and it
   * has no de, es, it, nl or pt tag. A loop or table sized for seven entries per tag, or for
   * fourteen tags, does not fit it.
   */
  public static final int oppo_ar_01 = 2131689739;
  public static final int oppo_ar_02 = 2131689740;
  public static final int oppo_ar_03 = 2131689741;
  public static final int oppo_ar_04 = 2131689742;
  public static final int oppo_ar_05 = 2131689743;
  public static final int oppo_ar_06 = 2131689744;
  public static final int oppo_ar_07 = 2131689745;
  /**
   * Here the _0n rule runs to n = 8: 2131689739 + 7 = 2131689746. The step from one tag's _01 to
   * the next is 8 in this block (2131689739 to 2131689747) rather than the 7 seen elsewhere.
   */
  public static final int oppo_ar_08 = 2131689746;
  public static final int oppo_cn_01 = 2131689747;
  public static final int oppo_cn_02 = 2131689748;
  public static final int oppo_cn_03 = 2131689749;
  public static final int oppo_cn_04 = 2131689750;
  public static final int oppo_cn_05 = 2131689751;
  public static final int oppo_cn_06 = 2131689752;
  public static final int oppo_cn_07 = 2131689753;
  public static final int oppo_cn_08 = 2131689754;
  public static final int oppo_en_01 = 2131689755;
  public static final int oppo_en_02 = 2131689756;
  public static final int oppo_en_03 = 2131689757;
  public static final int oppo_en_04 = 2131689758;
  public static final int oppo_en_05 = 2131689759;
  public static final int oppo_en_06 = 2131689760;
  public static final int oppo_en_07 = 2131689761;
  public static final int oppo_en_08 = 2131689762;
  public static final int oppo_fr_01 = 2131689763;
  public static final int oppo_fr_02 = 2131689764;
  public static final int oppo_fr_03 = 2131689765;
  public static final int oppo_fr_04 = 2131689766;
  public static final int oppo_fr_05 = 2131689767;
  public static final int oppo_fr_06 = 2131689768;
  public static final int oppo_fr_07 = 2131689769;
  public static final int oppo_fr_08 = 2131689770;
  public static final int oppo_ja_01 = 2131689771;
  public static final int oppo_ja_02 = 2131689772;
  public static final int oppo_ja_03 = 2131689773;
  public static final int oppo_ja_04 = 2131689774;
  public static final int oppo_ja_05 = 2131689775;
  public static final int oppo_ja_06 = 2131689776;
  public static final int oppo_ja_07 = 2131689777;
  public static final int oppo_ja_08 = 2131689778;
  /**
   * With eight entries per tag, the k-th tag's _01 is the block's first id plus 8k. ko is tag 5
   * here, so 2131689739 + 40 = 2131689779.
   */
  public static final int oppo_ko_01 = 2131689779;
  public static final int oppo_ko_02 = 2131689780;
  public static final int oppo_ko_03 = 2131689781;
  public static final int oppo_ko_04 = 2131689782;
  public static final int oppo_ko_05 = 2131689783;
  public static final int oppo_ko_06 = 2131689784;
  public static final int oppo_ko_07 = 2131689785;
  public static final int oppo_ko_08 = 2131689786;
  public static final int oppo_ms_01 = 2131689787;
  public static final int oppo_ms_02 = 2131689788;
  public static final int oppo_ms_03 = 2131689789;
  public static final int oppo_ms_04 = 2131689790;
  public static final int oppo_ms_05 = 2131689791;
  public static final int oppo_ms_06 = 2131689792;
  public static final int oppo_ms_07 = 2131689793;
  public static final int oppo_ms_08 = 2131689794;
  public static final int oppo_ru_01 = 2131689795;
  public static final int oppo_ru_02 = 2131689796;
  public static final int oppo_ru_03 = 2131689797;
  public static final int oppo_ru_04 = 2131689798;
  public static final int oppo_ru_05 = 2131689799;
  public static final int oppo_ru_06 = 2131689800;
  public static final int oppo_ru_07 = 2131689801;
  public static final int oppo_ru_08 = 2131689802;
  public static final int oppo_tw_01 = 2131689803;
  public static final int oppo_tw_02 = 2131689804;
  public static final int oppo_tw_03 = 2131689805;
  public static final int oppo_tw_04 = 2131689806;
  public static final int oppo_tw_05 = 2131689807;
  public static final int oppo_tw_06 = 2131689808;
  public static final int oppo_tw_07 = 2131689809;
  public static final int oppo_tw_08 = 2131689810;
  /**
   * The unsuffixed pay_bg sorts before pay_bg1 and pay_bg2 because a name that is a prefix of
   * another comes first, giving 2131689811, 2131689812 and 2131689813. pay_btn_bg follows because
   * 'g' precedes 't'.
   */
  public static final int pay_bg = 2131689811;
  public static final int pay_bg1 = 2131689812;
  public static final int pay_bg2 = 2131689813;
  public static final int pay_btn_bg = 2131689814;
  public static final int pay_btn_ic = 2131689815;
  public static final int pop_bg_triangle = 2131689816;
  /**
   * redeem_logo comes before redeem_success because 'l' precedes 's', giving 2131689817 and
   * 2131689818. review_ic follows them because 'd' precedes 'v' at the third character.
   */
  public static final int redeem_logo = 2131689817;
  public static final int redeem_success = 2131689818;
  public static final int review_ic = 2131689819;
  /**
   * Nine rocker entries run 2131689820 through 2131689828, beginning with the bare name because
   * every other one extends it with an underscore. ic_rocker_size, at 2131689722, belongs to the
   * ic_ family and is not part of this run.
   */
  public static final int rocker = 2131689820;
  public static final int rocker_base = 2131689821;
  public static final int rocker_bg = 2131689822;
  /**
   * The three close entries run left, move, right, from 2131689823 to 2131689825, in spelling
   * order.
   */
  public static final int rocker_close_left = 2131689823;
  public static final int rocker_close_move = 2131689824;
  public static final int rocker_close_right = 2131689825;
  public static final int rocker_point = 2131689826;
  public static final int rocker_size_bg = 2131689827;
  public static final int rocker_size_setting = 2131689828;
  /**
   * Opens a block of 98 ids, 2131689829 through 2131689926, with fourteen tags of seven suffixes
   * each. Its tag set includes zh and omits ms, so it differs from the other 98-id blocks even
   * though the count matches.
   */
  public static final int samsung_ar_01 = 2131689829;
  public static final int samsung_ar_02 = 2131689830;
  public static final int samsung_ar_03 = 2131689831;
  public static final int samsung_ar_04 = 2131689832;
  public static final int samsung_ar_05 = 2131689833;
  public static final int samsung_ar_06 = 2131689834;
  public static final int samsung_ar_07 = 2131689835;
  public static final int samsung_cn_01 = 2131689836;
  public static final int samsung_cn_02 = 2131689837;
  public static final int samsung_cn_03 = 2131689838;
  public static final int samsung_cn_04 = 2131689839;
  public static final int samsung_cn_05 = 2131689840;
  public static final int samsung_cn_06 = 2131689841;
  public static final int samsung_cn_07 = 2131689842;
  public static final int samsung_de_01 = 2131689843;
  public static final int samsung_de_02 = 2131689844;
  public static final int samsung_de_03 = 2131689845;
  public static final int samsung_de_04 = 2131689846;
  public static final int samsung_de_05 = 2131689847;
  public static final int samsung_de_06 = 2131689848;
  public static final int samsung_de_07 = 2131689849;
  public static final int samsung_en_01 = 2131689850;
  public static final int samsung_en_02 = 2131689851;
  public static final int samsung_en_03 = 2131689852;
  public static final int samsung_en_04 = 2131689853;
  public static final int samsung_en_05 = 2131689854;
  public static final int samsung_en_06 = 2131689855;
  public static final int samsung_en_07 = 2131689856;
  public static final int samsung_es_01 = 2131689857;
  public static final int samsung_es_02 = 2131689858;
  public static final int samsung_es_03 = 2131689859;
  public static final int samsung_es_04 = 2131689860;
  public static final int samsung_es_05 = 2131689861;
  public static final int samsung_es_06 = 2131689862;
  public static final int samsung_es_07 = 2131689863;
  public static final int samsung_fr_01 = 2131689864;
  public static final int samsung_fr_02 = 2131689865;
  public static final int samsung_fr_03 = 2131689866;
  public static final int samsung_fr_04 = 2131689867;
  public static final int samsung_fr_05 = 2131689868;
  public static final int samsung_fr_06 = 2131689869;
  public static final int samsung_fr_07 = 2131689870;
  public static final int samsung_it_01 = 2131689871;
  public static final int samsung_it_02 = 2131689872;
  public static final int samsung_it_03 = 2131689873;
  public static final int samsung_it_04 = 2131689874;
  public static final int samsung_it_05 = 2131689875;
  public static final int samsung_it_06 = 2131689876;
  public static final int samsung_it_07 = 2131689877;
  public static final int samsung_ja_01 = 2131689878;
  public static final int samsung_ja_02 = 2131689879;
  public static final int samsung_ja_03 = 2131689880;
  public static final int samsung_ja_04 = 2131689881;
  public static final int samsung_ja_05 = 2131689882;
  public static final int samsung_ja_06 = 2131689883;
  public static final int samsung_ja_07 = 2131689884;
  public static final int samsung_ko_01 = 2131689885;
  public static final int samsung_ko_02 = 2131689886;
  public static final int samsung_ko_03 = 2131689887;
  public static final int samsung_ko_04 = 2131689888;
  public static final int samsung_ko_05 = 2131689889;
  public static final int samsung_ko_06 = 2131689890;
  public static final int samsung_ko_07 = 2131689891;
  /**
   * Without ms, nl is tag 9 in this block, so its _01 is 2131689829 + 63 = 2131689892. In the
   * blocks that have ms, nl is tag 10.
   */
  public static final int samsung_nl_01 = 2131689892;
  public static final int samsung_nl_02 = 2131689893;
  public static final int samsung_nl_03 = 2131689894;
  public static final int samsung_nl_04 = 2131689895;
  public static final int samsung_nl_05 = 2131689896;
  public static final int samsung_nl_06 = 2131689897;
  public static final int samsung_nl_07 = 2131689898;
  public static final int samsung_pt_01 = 2131689899;
  public static final int samsung_pt_02 = 2131689900;
  public static final int samsung_pt_03 = 2131689901;
  public static final int samsung_pt_04 = 2131689902;
  public static final int samsung_pt_05 = 2131689903;
  public static final int samsung_pt_06 = 2131689904;
  public static final int samsung_pt_07 = 2131689905;
  public static final int samsung_ru_01 = 2131689906;
  public static final int samsung_ru_02 = 2131689907;
  public static final int samsung_ru_03 = 2131689908;
  public static final int samsung_ru_04 = 2131689909;
  public static final int samsung_ru_05 = 2131689910;
  public static final int samsung_ru_06 = 2131689911;
  public static final int samsung_ru_07 = 2131689912;
  public static final int samsung_tw_01 = 2131689913;
  public static final int samsung_tw_02 = 2131689914;
  public static final int samsung_tw_03 = 2131689915;
  public static final int samsung_tw_04 = 2131689916;
  public static final int samsung_tw_05 = 2131689917;
  public static final int samsung_tw_06 = 2131689918;
  public static final int samsung_tw_07 = 2131689919;
  /**
   * zh is the last tag of this block, after tw, because 'z' has the highest code among the tag
   * letters. Its ids run 2131689920 through 2131689926.
   */
  public static final int samsung_zh_01 = 2131689920;
  public static final int samsung_zh_02 = 2131689921;
  public static final int samsung_zh_03 = 2131689922;
  public static final int samsung_zh_04 = 2131689923;
  public static final int samsung_zh_05 = 2131689924;
  public static final int samsung_zh_06 = 2131689925;
  public static final int samsung_zh_07 = 2131689926;
  /**
   * speed_bg comes first because 'p' precedes 't'. star_select and star_unselect then come before
   * start_img, because at the fifth character '_' (code 95) is lower than 't' (code 116).
   */
  public static final int speed_bg = 2131689927;
  public static final int star_select = 2131689928;
  public static final int star_unselect = 2131689929;
  public static final int start_img = 2131689930;
  /**
   * The two update entries hold 2131689931 and 2131689932, and update_bg is first because 'b'
   * precedes 'g'.
   */
  public static final int update_bg = 2131689931;
  public static final int update_game_version_bg = 2131689932;
  /**
   * pause holds 2131689933 and play holds 2131689934, because 'a' precedes 'l' at the second
   * character. Both come before the next block because "video" sorts before that block's prefix,
   * 'd' preceding 'v'.
   */
  public static final int video_pause_icon = 2131689933;
  public static final int video_play_icon = 2131689934;
  /**
   * Opens a block of 98 ids, 2131689935 through 2131690032. It uses the same fourteen tags as the
   * first two numbered blocks, with seven suffixes each, including ms and excluding zh.
   */
  public static final int vivo_ar_01 = 2131689935;
  public static final int vivo_ar_02 = 2131689936;
  public static final int vivo_ar_03 = 2131689937;
  public static final int vivo_ar_04 = 2131689938;
  public static final int vivo_ar_05 = 2131689939;
  public static final int vivo_ar_06 = 2131689940;
  public static final int vivo_ar_07 = 2131689941;
  public static final int vivo_cn_01 = 2131689942;
  public static final int vivo_cn_02 = 2131689943;
  public static final int vivo_cn_03 = 2131689944;
  public static final int vivo_cn_04 = 2131689945;
  public static final int vivo_cn_05 = 2131689946;
  public static final int vivo_cn_06 = 2131689947;
  public static final int vivo_cn_07 = 2131689948;
  public static final int vivo_de_01 = 2131689949;
  public static final int vivo_de_02 = 2131689950;
  public static final int vivo_de_03 = 2131689951;
  public static final int vivo_de_04 = 2131689952;
  public static final int vivo_de_05 = 2131689953;
  public static final int vivo_de_06 = 2131689954;
  public static final int vivo_de_07 = 2131689955;
  public static final int vivo_en_01 = 2131689956;
  public static final int vivo_en_02 = 2131689957;
  public static final int vivo_en_03 = 2131689958;
  public static final int vivo_en_04 = 2131689959;
  public static final int vivo_en_05 = 2131689960;
  public static final int vivo_en_06 = 2131689961;
  public static final int vivo_en_07 = 2131689962;
  public static final int vivo_es_01 = 2131689963;
  public static final int vivo_es_02 = 2131689964;
  public static final int vivo_es_03 = 2131689965;
  public static final int vivo_es_04 = 2131689966;
  public static final int vivo_es_05 = 2131689967;
  public static final int vivo_es_06 = 2131689968;
  public static final int vivo_es_07 = 2131689969;
  public static final int vivo_fr_01 = 2131689970;
  public static final int vivo_fr_02 = 2131689971;
  public static final int vivo_fr_03 = 2131689972;
  public static final int vivo_fr_04 = 2131689973;
  public static final int vivo_fr_05 = 2131689974;
  public static final int vivo_fr_06 = 2131689975;
  public static final int vivo_fr_07 = 2131689976;
  public static final int vivo_it_01 = 2131689977;
  public static final int vivo_it_02 = 2131689978;
  public static final int vivo_it_03 = 2131689979;
  public static final int vivo_it_04 = 2131689980;
  public static final int vivo_it_05 = 2131689981;
  public static final int vivo_it_06 = 2131689982;
  public static final int vivo_it_07 = 2131689983;
  public static final int vivo_ja_01 = 2131689984;
  public static final int vivo_ja_02 = 2131689985;
  public static final int vivo_ja_03 = 2131689986;
  public static final int vivo_ja_04 = 2131689987;
  public static final int vivo_ja_05 = 2131689988;
  public static final int vivo_ja_06 = 2131689989;
  public static final int vivo_ja_07 = 2131689990;
  public static final int vivo_ko_01 = 2131689991;
  public static final int vivo_ko_02 = 2131689992;
  public static final int vivo_ko_03 = 2131689993;
  public static final int vivo_ko_04 = 2131689994;
  public static final int vivo_ko_05 = 2131689995;
  public static final int vivo_ko_06 = 2131689996;
  public static final int vivo_ko_07 = 2131689997;
  public static final int vivo_ms_01 = 2131689998;
  public static final int vivo_ms_02 = 2131689999;
  public static final int vivo_ms_03 = 2131690000;
  public static final int vivo_ms_04 = 2131690001;
  public static final int vivo_ms_05 = 2131690002;
  public static final int vivo_ms_06 = 2131690003;
  public static final int vivo_ms_07 = 2131690004;
  public static final int vivo_nl_01 = 2131690005;
  public static final int vivo_nl_02 = 2131690006;
  public static final int vivo_nl_03 = 2131690007;
  public static final int vivo_nl_04 = 2131690008;
  public static final int vivo_nl_05 = 2131690009;
  public static final int vivo_nl_06 = 2131690010;
  public static final int vivo_nl_07 = 2131690011;
  public static final int vivo_pt_01 = 2131690012;
  public static final int vivo_pt_02 = 2131690013;
  public static final int vivo_pt_03 = 2131690014;
  public static final int vivo_pt_04 = 2131690015;
  public static final int vivo_pt_05 = 2131690016;
  public static final int vivo_pt_06 = 2131690017;
  public static final int vivo_pt_07 = 2131690018;
  public static final int vivo_ru_01 = 2131690019;
  public static final int vivo_ru_02 = 2131690020;
  public static final int vivo_ru_03 = 2131690021;
  public static final int vivo_ru_04 = 2131690022;
  public static final int vivo_ru_05 = 2131690023;
  public static final int vivo_ru_06 = 2131690024;
  public static final int vivo_ru_07 = 2131690025;
  public static final int vivo_tw_01 = 2131690026;
  public static final int vivo_tw_02 = 2131690027;
  public static final int vivo_tw_03 = 2131690028;
  public static final int vivo_tw_04 = 2131690029;
  public static final int vivo_tw_05 = 2131690030;
  public static final int vivo_tw_06 = 2131690031;
  public static final int vivo_tw_07 = 2131690032;
  /**
   * Opens the final block of 98 ids, 2131690033 through 2131690130, again with fourteen tags of
   * seven suffixes each. It begins right after the previous block's last id, 2131690032, with no
   * gap.
   */
  public static final int xiaomi_ar_01 = 2131690033;
  public static final int xiaomi_ar_02 = 2131690034;
  public static final int xiaomi_ar_03 = 2131690035;
  public static final int xiaomi_ar_04 = 2131690036;
  public static final int xiaomi_ar_05 = 2131690037;
  public static final int xiaomi_ar_06 = 2131690038;
  public static final int xiaomi_ar_07 = 2131690039;
  public static final int xiaomi_cn_01 = 2131690040;
  public static final int xiaomi_cn_02 = 2131690041;
  public static final int xiaomi_cn_03 = 2131690042;
  public static final int xiaomi_cn_04 = 2131690043;
  public static final int xiaomi_cn_05 = 2131690044;
  public static final int xiaomi_cn_06 = 2131690045;
  public static final int xiaomi_cn_07 = 2131690046;
  public static final int xiaomi_de_01 = 2131690047;
  public static final int xiaomi_de_02 = 2131690048;
  public static final int xiaomi_de_03 = 2131690049;
  public static final int xiaomi_de_04 = 2131690050;
  public static final int xiaomi_de_05 = 2131690051;
  public static final int xiaomi_de_06 = 2131690052;
  public static final int xiaomi_de_07 = 2131690053;
  /**
   * en is tag 3 here (after ar, cn and de), so its _01 is 2131690033 + 3 × 7 = 2131690054.
   */
  public static final int xiaomi_en_01 = 2131690054;
  public static final int xiaomi_en_02 = 2131690055;
  public static final int xiaomi_en_03 = 2131690056;
  public static final int xiaomi_en_04 = 2131690057;
  public static final int xiaomi_en_05 = 2131690058;
  public static final int xiaomi_en_06 = 2131690059;
  public static final int xiaomi_en_07 = 2131690060;
  public static final int xiaomi_es_01 = 2131690061;
  public static final int xiaomi_es_02 = 2131690062;
  public static final int xiaomi_es_03 = 2131690063;
  public static final int xiaomi_es_04 = 2131690064;
  public static final int xiaomi_es_05 = 2131690065;
  public static final int xiaomi_es_06 = 2131690066;
  public static final int xiaomi_es_07 = 2131690067;
  public static final int xiaomi_fr_01 = 2131690068;
  public static final int xiaomi_fr_02 = 2131690069;
  public static final int xiaomi_fr_03 = 2131690070;
  public static final int xiaomi_fr_04 = 2131690071;
  public static final int xiaomi_fr_05 = 2131690072;
  public static final int xiaomi_fr_06 = 2131690073;
  public static final int xiaomi_fr_07 = 2131690074;
  public static final int xiaomi_it_01 = 2131690075;
  public static final int xiaomi_it_02 = 2131690076;
  public static final int xiaomi_it_03 = 2131690077;
  public static final int xiaomi_it_04 = 2131690078;
  public static final int xiaomi_it_05 = 2131690079;
  public static final int xiaomi_it_06 = 2131690080;
  public static final int xiaomi_it_07 = 2131690081;
  public static final int xiaomi_ja_01 = 2131690082;
  public static final int xiaomi_ja_02 = 2131690083;
  public static final int xiaomi_ja_03 = 2131690084;
  public static final int xiaomi_ja_04 = 2131690085;
  public static final int xiaomi_ja_05 = 2131690086;
  public static final int xiaomi_ja_06 = 2131690087;
  public static final int xiaomi_ja_07 = 2131690088;
  public static final int xiaomi_ko_01 = 2131690089;
  public static final int xiaomi_ko_02 = 2131690090;
  public static final int xiaomi_ko_03 = 2131690091;
  public static final int xiaomi_ko_04 = 2131690092;
  public static final int xiaomi_ko_05 = 2131690093;
  public static final int xiaomi_ko_06 = 2131690094;
  public static final int xiaomi_ko_07 = 2131690095;
  public static final int xiaomi_ms_01 = 2131690096;
  public static final int xiaomi_ms_02 = 2131690097;
  public static final int xiaomi_ms_03 = 2131690098;
  public static final int xiaomi_ms_04 = 2131690099;
  public static final int xiaomi_ms_05 = 2131690100;
  public static final int xiaomi_ms_06 = 2131690101;
  public static final int xiaomi_ms_07 = 2131690102;
  public static final int xiaomi_nl_01 = 2131690103;
  public static final int xiaomi_nl_02 = 2131690104;
  public static final int xiaomi_nl_03 = 2131690105;
  public static final int xiaomi_nl_04 = 2131690106;
  public static final int xiaomi_nl_05 = 2131690107;
  public static final int xiaomi_nl_06 = 2131690108;
  public static final int xiaomi_nl_07 = 2131690109;
  public static final int xiaomi_pt_01 = 2131690110;
  public static final int xiaomi_pt_02 = 2131690111;
  public static final int xiaomi_pt_03 = 2131690112;
  public static final int xiaomi_pt_04 = 2131690113;
  public static final int xiaomi_pt_05 = 2131690114;
  public static final int xiaomi_pt_06 = 2131690115;
  public static final int xiaomi_pt_07 = 2131690116;
  public static final int xiaomi_ru_01 = 2131690117;
  public static final int xiaomi_ru_02 = 2131690118;
  public static final int xiaomi_ru_03 = 2131690119;
  public static final int xiaomi_ru_04 = 2131690120;
  public static final int xiaomi_ru_05 = 2131690121;
  public static final int xiaomi_ru_06 = 2131690122;
  public static final int xiaomi_ru_07 = 2131690123;
  public static final int xiaomi_tw_01 = 2131690124;
  public static final int xiaomi_tw_02 = 2131690125;
  public static final int xiaomi_tw_03 = 2131690126;
  public static final int xiaomi_tw_04 = 2131690127;
  public static final int xiaomi_tw_05 = 2131690128;
  public static final int xiaomi_tw_06 = 2131690129;
  /**
   * Highest value in the class, 2131690130, which lies 15793517 below Integer.MAX_VALUE
   * (2147483647). Every value in the class is positive, so none of them equals 0 or any negative
   * int.
   */
  public static final int xiaomi_tw_07 = 2131690130;
}
