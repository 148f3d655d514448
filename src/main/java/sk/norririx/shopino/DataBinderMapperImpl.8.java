package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids through the DataBinderMapper contract. The
 * table below covers every layout this mapper resolves by tag. A layout left out of it cannot be
 * found by its tag here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table lives in a nested holder class so it is built the first time sKeys is read, not when
   * DataBinderMapperImpl itself loads. The JVM runs a class's static initializer exactly once and
   * finishes it before any thread can see the class, so every reader gets the fully filled map
   * without extra locking.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 305 entries, so the capacity is 305. With the default load factor of 0.75, HashMap
     * rounds the table up to 512 buckets and grows only past 384 entries (512 * 0.75). All 305
     * puts therefore land without a rehash. Up to 79 more layouts still fit before the first
     * resize, and a resize only costs time, not correctness. Key a missing layout by its tag:
     * HashMap.get on an absent key returns null rather than throwing, so callers have to treat
     * null as "no such layout". Every value is an int R.layout constant boxed to Integer, so no
     * value here is null. A null result always means the key is absent, never that it maps to
     * null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(305);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", and the value is that
      // layout's R.layout id. For example, "layout/add_user_dialog_0" maps to
      // R.layout.add_user_dialog. A key built any other way will not match. Keys must be unique,
      // because put on an existing key silently replaces the earlier id and leaves one entry fewer
      // than the number of lines. The entries are in alphabetical order, which makes a repeated
      // name easy to spot. HashMap ignores insertion order, so reordering these lines does not
      // change any lookup.
      sKeys.put("layout/__product_counter_picker_view_0", R.layout.__product_counter_picker_view);
      // The rule appends "_0" even when the resource name already ends in digits. The layout
      // _product_counter_picker_view_0_0 gets the key "layout/_product_counter_picker_view_0_0_0".
      // Stripping one trailing "_0" gives the resource name back. Searching for a trailing number
      // alone would be ambiguous here.
      sKeys.put("layout/_product_counter_picker_view_0_0_0", R.layout._product_counter_picker_view_0_0);
      sKeys.put("layout/_product_counter_picker_view_0_1_0", R.layout._product_counter_picker_view_0_1);
      sKeys.put("layout/_product_counter_picker_view_1_0_0", R.layout._product_counter_picker_view_1_0);
      sKeys.put("layout/_product_counter_picker_view_1_1_0", R.layout._product_counter_picker_view_1_1);
      sKeys.put("layout/_product_counter_picker_view_2_0_0", R.layout._product_counter_picker_view_2_0);
      // The name _product_counter_picker_view____0 has four underscores before its last digit, and
      // the key keeps all of them, giving "layout/_product_counter_picker_view____0_0". The key
      // has to match the resource name character for character. Collapsing the underscores would
      // produce a key no lookup asks for.
      sKeys.put("layout/_product_counter_picker_view____0_0", R.layout._product_counter_picker_view____0);
      sKeys.put("layout/_product_counter_picker_view_item_0", R.layout._product_counter_picker_view_item);
      sKeys.put("layout/_product_counter_picker_view_item_with_weight_0", R.layout._product_counter_picker_view_item_with_weight);
      sKeys.put("layout/add_user_dialog_0", R.layout.add_user_dialog);
      sKeys.put("layout/add_user_dialog_email_0", R.layout.add_user_dialog_email);
      sKeys.put("layout/add_user_dialog_item_0", R.layout.add_user_dialog_item);
      // The key repeats the resource name exactly as written, including its spelling. If the
      // layout file is renamed, the key string and the R.layout reference must change together. A
      // stale key would then look up a layout that no longer exists.
      sKeys.put("layout/add_user_dialog_item_empry_0", R.layout.add_user_dialog_item_empry);
      sKeys.put("layout/add_user_email_activity_0", R.layout.add_user_email_activity);
      sKeys.put("layout/add_user_item_0", R.layout.add_user_item);
      sKeys.put("layout/add_user_item_default_0", R.layout.add_user_item_default);
      sKeys.put("layout/add_user_reader_dialog_0", R.layout.add_user_reader_dialog);
      sKeys.put("layout/alergen_edit_fragment_item_0", R.layout.alergen_edit_fragment_item);
      // Several layouts share a prefix, such as b_frame, b_frame_with_action and
      // b_frame_with_action_bar. Each is a separate exact key, and HashMap matches the whole
      // string, so a lookup for one never returns another with a longer or shorter name.
      sKeys.put("layout/b_frame_0", R.layout.b_frame);
      sKeys.put("layout/b_frame_with_action_0", R.layout.b_frame_with_action);
      sKeys.put("layout/b_frame_with_action_bar_0", R.layout.b_frame_with_action_bar);
      sKeys.put("layout/b_frame_with_action_bar_and_action_0", R.layout.b_frame_with_action_bar_and_action);
      sKeys.put("layout/b_frame_with_action_bar_and_pager_0", R.layout.b_frame_with_action_bar_and_pager);
      sKeys.put("layout/b_frame_with_action_bar_and_progress_0", R.layout.b_frame_with_action_bar_and_progress);
      sKeys.put("layout/b_nzfi_0", R.layout.b_nzfi);
      sKeys.put("layout/b_page_fragment_with_action_0", R.layout.b_page_fragment_with_action);
      sKeys.put("layout/b_pager_0", R.layout.b_pager);
      sKeys.put("layout/b_pager_nz_0", R.layout.b_pager_nz);
      sKeys.put("layout/b_pager_with_action_bar_0", R.layout.b_pager_with_action_bar);
      sKeys.put("layout/b_reader_activity_0", R.layout.b_reader_activity);
      sKeys.put("layout/b_reader_activity_search_0", R.layout.b_reader_activity_search);
      sKeys.put("layout/b_reader_activity_v2_0", R.layout.b_reader_activity_v2);
      sKeys.put("layout/b_recycler_0", R.layout.b_recycler);
      sKeys.put("layout/b_recycler_add_action_0", R.layout.b_recycler_add_action);
      sKeys.put("layout/b_recycler_in_coordinator_0", R.layout.b_recycler_in_coordinator);
      sKeys.put("layout/b_recycler_swipe_0", R.layout.b_recycler_swipe);
      sKeys.put("layout/b_recycler_swipe_add_action_0", R.layout.b_recycler_swipe_add_action);
      sKeys.put("layout/b_recycler_with_action_bar_0", R.layout.b_recycler_with_action_bar);
      sKeys.put("layout/b_shopping_fragment_0", R.layout.b_shopping_fragment);
      sKeys.put("layout/b_simple_tv_line_0", R.layout.b_simple_tv_line);
      sKeys.put("layout/b_singleline_text_0", R.layout.b_singleline_text);
      sKeys.put("layout/call_picker_frame_0", R.layout.call_picker_frame);
      sKeys.put("layout/call_picker_frame_item_0", R.layout.call_picker_frame_item);
      sKeys.put("layout/card_picker_activity_0", R.layout.card_picker_activity);
      sKeys.put("layout/card_picker_frame_item_0", R.layout.card_picker_frame_item);
      sKeys.put("layout/cc_code_choice_frame_item_0", R.layout.cc_code_choice_frame_item);
      sKeys.put("layout/city_picker_activity_0", R.layout.city_picker_activity);
      sKeys.put("layout/closest_prevadzka_activity_0", R.layout.closest_prevadzka_activity);
      sKeys.put("layout/closest_prevadzka_dialog_0", R.layout.closest_prevadzka_dialog);
      sKeys.put("layout/club_card_editor_fragment_0", R.layout.club_card_editor_fragment);
      sKeys.put("layout/club_card_image_editor_0", R.layout.club_card_image_editor);
      sKeys.put("layout/club_card_item_0", R.layout.club_card_item);
      sKeys.put("layout/club_card_overview_0", R.layout.club_card_overview);
      sKeys.put("layout/club_card_types_selector_item_0", R.layout.club_card_types_selector_item);
      sKeys.put("layout/crop_activity_0", R.layout.crop_activity);
      sKeys.put("layout/debugg_activity_0", R.layout.debugg_activity);
      sKeys.put("layout/di_shopping_item_0", R.layout.di_shopping_item);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_invite_0", R.layout.dialog_invite);
      sKeys.put("layout/dialog_loader_0", R.layout.dialog_loader);
      sKeys.put("layout/dialog_obj_pick_0", R.layout.dialog_obj_pick);
      sKeys.put("layout/dialog_title_accent_0", R.layout.dialog_title_accent);
      sKeys.put("layout/divider_0", R.layout.divider);
      sKeys.put("layout/drive_in_kosik_item_add_odd_0", R.layout.drive_in_kosik_item_add_odd);
      sKeys.put("layout/drive_in_obj_activity_0", R.layout.drive_in_obj_activity);
      sKeys.put("layout/drive_in_obj_card_pay_0", R.layout.drive_in_obj_card_pay);
      sKeys.put("layout/drive_in_obj_contact_0", R.layout.drive_in_obj_contact);
      sKeys.put("layout/drive_in_obj_date_0", R.layout.drive_in_obj_date);
      sKeys.put("layout/drive_in_obj_ib_pay_activity_0", R.layout.drive_in_obj_ib_pay_activity);
      sKeys.put("layout/drive_in_obj_nzl_0", R.layout.drive_in_obj_nzl);
      sKeys.put("layout/drive_in_obj_nzl_item_0", R.layout.drive_in_obj_nzl_item);
      sKeys.put("layout/drive_in_obj_overview_0", R.layout.drive_in_obj_overview);
      sKeys.put("layout/drive_in_obj_overview_item_0", R.layout.drive_in_obj_overview_item);
      sKeys.put("layout/drive_in_obj_packaging_0", R.layout.drive_in_obj_packaging);
      sKeys.put("layout/drive_in_obj_pay_type_0", R.layout.drive_in_obj_pay_type);
      sKeys.put("layout/drive_in_obj_pay_type_info_0", R.layout.drive_in_obj_pay_type_info);
      sKeys.put("layout/drive_in_obj_pay_type_info_item_0", R.layout.drive_in_obj_pay_type_info_item);
      sKeys.put("layout/drive_in_obj_pay_type_info_v2_0", R.layout.drive_in_obj_pay_type_info_v2);
      sKeys.put("layout/drive_in_obj_pay_type_item_0", R.layout.drive_in_obj_pay_type_item);
      sKeys.put("layout/drive_in_obj_voucher_item_0", R.layout.drive_in_obj_voucher_item);
      sKeys.put("layout/drive_in_prevadzky_commit_activity_item_0", R.layout.drive_in_prevadzky_commit_activity_item);
      sKeys.put("layout/drive_in_prevadzky_commit_anctivity_0", R.layout.drive_in_prevadzky_commit_anctivity);
      sKeys.put("layout/drive_in_prevadzky_pick_activity_0", R.layout.drive_in_prevadzky_pick_activity);
      sKeys.put("layout/drive_in_search_fragment_variants_item_0", R.layout.drive_in_search_fragment_variants_item);
      sKeys.put("layout/drive_in_search_sub_frame_0", R.layout.drive_in_search_sub_frame);
      sKeys.put("layout/drive_in_shopping_item_0", R.layout.drive_in_shopping_item);
      sKeys.put("layout/drivein_date_pick_activity_0", R.layout.drivein_date_pick_activity);
      sKeys.put("layout/drivein_date_pick_frame_0", R.layout.drivein_date_pick_frame);
      sKeys.put("layout/drivein_date_pick_frame_item_0", R.layout.drivein_date_pick_frame_item);
      sKeys.put("layout/drivein_obj_overview_header_0", R.layout.drivein_obj_overview_header);
      sKeys.put("layout/ean_preview_activity_0", R.layout.ean_preview_activity);
      sKeys.put("layout/edit_text_dialog_layout_0", R.layout.edit_text_dialog_layout);
      sKeys.put("layout/faq_message_activity_0", R.layout.faq_message_activity);
      sKeys.put("layout/favorite_darg_frame_item_0", R.layout.favorite_darg_frame_item);
      sKeys.put("layout/force_logout_activity_0", R.layout.force_logout_activity);
      sKeys.put("layout/gdpr_activity_0", R.layout.gdpr_activity);
      sKeys.put("layout/group_activity_0", R.layout.group_activity);
      sKeys.put("layout/group_frame_item_0", R.layout.group_frame_item);
      sKeys.put("layout/group_frame_todo_item_0", R.layout.group_frame_todo_item);
      sKeys.put("layout/group_message_dialog_0", R.layout.group_message_dialog);
      sKeys.put("layout/groups_frame_item_0", R.layout.groups_frame_item);
      sKeys.put("layout/hate_val_fragment_item_0", R.layout.hate_val_fragment_item);
      sKeys.put("layout/header_view_0", R.layout.header_view);
      sKeys.put("layout/hint_frame_0", R.layout.hint_frame);
      sKeys.put("layout/hint_frame_backup_0", R.layout.hint_frame_backup);
      sKeys.put("layout/hint_no_image_frame_0", R.layout.hint_no_image_frame);
      sKeys.put("layout/horizontal_popup_item_0", R.layout.horizontal_popup_item);
      sKeys.put("layout/image_button_with_text_0", R.layout.image_button_with_text);
      sKeys.put("layout/image_preview_activity_0", R.layout.image_preview_activity);
      sKeys.put("layout/image_preview_joke_activity_0", R.layout.image_preview_joke_activity);
      sKeys.put("layout/image_zoom_preview_activity_0", R.layout.image_zoom_preview_activity);
      sKeys.put("layout/img_picker_0", R.layout.img_picker);
      sKeys.put("layout/infocenter_activity_0", R.layout.infocenter_activity);
      sKeys.put("layout/infocenter_bottom_sheat_invite_0", R.layout.infocenter_bottom_sheat_invite);
      sKeys.put("layout/infocenter_bottom_sheat_msg_0", R.layout.infocenter_bottom_sheat_msg);
      sKeys.put("layout/infocenter_frame_item_0", R.layout.infocenter_frame_item);
      sKeys.put("layout/infocenter_frame_item_fb_0", R.layout.infocenter_frame_item_fb);
      sKeys.put("layout/infocenter_frame_item_header_0", R.layout.infocenter_frame_item_header);
      sKeys.put("layout/infocenter_frame_item_header_dark_0", R.layout.infocenter_frame_item_header_dark);
      sKeys.put("layout/infocenter_oznam_fb_activity_0", R.layout.infocenter_oznam_fb_activity);
      sKeys.put("layout/infocenter_tab_item_0", R.layout.infocenter_tab_item);
      sKeys.put("layout/inv_nz_dialog_0", R.layout.inv_nz_dialog);
      sKeys.put("layout/kaufland_picker_0", R.layout.kaufland_picker);
      sKeys.put("layout/kosik_remove_item_dialog_0", R.layout.kosik_remove_item_dialog);
      sKeys.put("layout/lang_item_0", R.layout.lang_item);
      sKeys.put("layout/letak_detail_items_item_grid_0", R.layout.letak_detail_items_item_grid);
      sKeys.put("layout/letak_detail_items_item_list_0", R.layout.letak_detail_items_item_list);
      sKeys.put("layout/letak_head_header_0", R.layout.letak_head_header);
      sKeys.put("layout/letak_head_item_0", R.layout.letak_head_item);
      sKeys.put("layout/letak_head_item_backup_0", R.layout.letak_head_item_backup);
      sKeys.put("layout/letak_o_frame_by_regal_item_0", R.layout.letak_o_frame_by_regal_item);
      sKeys.put("layout/letak_o_frame_by_znacka_item_0", R.layout.letak_o_frame_by_znacka_item);
      sKeys.put("layout/letak_o_head_header_0", R.layout.letak_o_head_header);
      sKeys.put("layout/letako_frame_item_dialog_0", R.layout.letako_frame_item_dialog);
      sKeys.put("layout/letaky_detail_activity_0", R.layout.letaky_detail_activity);
      sKeys.put("layout/letaky_detail_variants_activity_0", R.layout.letaky_detail_variants_activity);
      sKeys.put("layout/letaky_detail_variants_fragment_item_0", R.layout.letaky_detail_variants_fragment_item);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      // Layouts whose names end in _backup are looked up like any other entry. Their keys are
      // "layout/" plus the full name plus "_0", for example "layout/login_activity_backup_0". Tags
      // for the base layout and the _backup layout never collide, because the suffix is part of
      // the key.
      sKeys.put("layout/login_activity_backup_0", R.layout.login_activity_backup);
      sKeys.put("layout/login_activity_bottom_0", R.layout.login_activity_bottom);
      sKeys.put("layout/login_email_activity_0", R.layout.login_email_activity);
      sKeys.put("layout/login_shopino_activity_0", R.layout.login_shopino_activity);
      sKeys.put("layout/menu_actions_widget_0", R.layout.menu_actions_widget);
      sKeys.put("layout/menu_activity_0", R.layout.menu_activity);
      sKeys.put("layout/menu_drawer_header_0", R.layout.menu_drawer_header);
      sKeys.put("layout/menu_home_frame_icons_0", R.layout.menu_home_frame_icons);
      sKeys.put("layout/menu_home_frame_item_2_0", R.layout.menu_home_frame_item_2);
      sKeys.put("layout/menu_home_frame_v5_0", R.layout.menu_home_frame_v5);
      sKeys.put("layout/menu_nakupny_zoznam_frame_item_v2_0", R.layout.menu_nakupny_zoznam_frame_item_v2);
      sKeys.put("layout/nakup_detajl_activity_0", R.layout.nakup_detajl_activity);
      sKeys.put("layout/nakup_detajl_activity_label_0", R.layout.nakup_detajl_activity_label);
      sKeys.put("layout/nakup_detajl_fragment_bottom_0", R.layout.nakup_detajl_fragment_bottom);
      sKeys.put("layout/nakupny_zoznam_frame_item_0", R.layout.nakupny_zoznam_frame_item);
      sKeys.put("layout/nakupy_activity_0", R.layout.nakupy_activity);
      sKeys.put("layout/nakupy_activity_dialog_0", R.layout.nakupy_activity_dialog);
      sKeys.put("layout/nakupy_frame_item_0", R.layout.nakupy_frame_item);
      sKeys.put("layout/nakupy_frame_item_by_gps_0", R.layout.nakupy_frame_item_by_gps);
      sKeys.put("layout/nakupy_loc_frame_0", R.layout.nakupy_loc_frame);
      sKeys.put("layout/nakupy_new_item_activity_0", R.layout.nakupy_new_item_activity);
      sKeys.put("layout/nakupy_new_item_fragment_0", R.layout.nakupy_new_item_fragment);
      sKeys.put("layout/nakupy_new_item_fragment_bottom_item_0", R.layout.nakupy_new_item_fragment_bottom_item);
      sKeys.put("layout/nakupy_new_item_fragment_bottom_item_cam_file_0", R.layout.nakupy_new_item_fragment_bottom_item_cam_file);
      sKeys.put("layout/nakupy_pager_0", R.layout.nakupy_pager);
      sKeys.put("layout/name_day_frame_item_0", R.layout.name_day_frame_item);
      sKeys.put("layout/name_day_frame_item_header_0", R.layout.name_day_frame_item_header);
      sKeys.put("layout/name_day_view_0", R.layout.name_day_view);
      sKeys.put("layout/nameday_edit_activity_0", R.layout.nameday_edit_activity);
      sKeys.put("layout/new_nzo_nzl_sponner_item_0", R.layout.new_nzo_nzl_sponner_item);
      sKeys.put("layout/new_or_edit_group_0", R.layout.new_or_edit_group);
      sKeys.put("layout/nut_edit_fragment_item_0", R.layout.nut_edit_fragment_item);
      sKeys.put("layout/nut_val_0", R.layout.nut_val);
      sKeys.put("layout/nz_edit_dialog_0", R.layout.nz_edit_dialog);
      sKeys.put("layout/nz_fav_add_dialog_0", R.layout.nz_fav_add_dialog);
      sKeys.put("layout/nz_item_cat_change_fragment_item_0", R.layout.nz_item_cat_change_fragment_item);
      sKeys.put("layout/nz_o_frame_by_discount_item_0", R.layout.nz_o_frame_by_discount_item);
      sKeys.put("layout/nz_o_frame_by_vyrobca_item_0", R.layout.nz_o_frame_by_vyrobca_item);
      sKeys.put("layout/nz_photo_activity_0", R.layout.nz_photo_activity);
      sKeys.put("layout/nz_reader_dialog_add_0", R.layout.nz_reader_dialog_add);
      sKeys.put("layout/nz_reader_dialog_add_v2_0", R.layout.nz_reader_dialog_add_v2);
      sKeys.put("layout/nz_text_item_activity_0", R.layout.nz_text_item_activity);
      sKeys.put("layout/nzl_new_dialog_0", R.layout.nzl_new_dialog);
      sKeys.put("layout/nzl_picker_0", R.layout.nzl_picker);
      sKeys.put("layout/nzo_frame_item_0", R.layout.nzo_frame_item);
      sKeys.put("layout/nzo_frame_item_base_0", R.layout.nzo_frame_item_base);
      sKeys.put("layout/nzo_frame_item_history_0", R.layout.nzo_frame_item_history);
      sKeys.put("layout/nzo_history_item_header_0", R.layout.nzo_history_item_header);
      sKeys.put("layout/nzo_item_edit_activity_0", R.layout.nzo_item_edit_activity);
      sKeys.put("layout/nzo_item_edit_frame_0", R.layout.nzo_item_edit_frame);
      sKeys.put("layout/nzo_search_input_fragment_item_0", R.layout.nzo_search_input_fragment_item);
      sKeys.put("layout/nzo_text_input_fragment_0", R.layout.nzo_text_input_fragment);
      sKeys.put("layout/nzo_text_input_fragment_item_0", R.layout.nzo_text_input_fragment_item);
      sKeys.put("layout/obch_podm_activity_0", R.layout.obch_podm_activity);
      sKeys.put("layout/obj_detail_activity_0", R.layout.obj_detail_activity);
      sKeys.put("layout/obj_detail_activity_map_0", R.layout.obj_detail_activity_map);
      sKeys.put("layout/obj_detail_activity_qr_0", R.layout.obj_detail_activity_qr);
      sKeys.put("layout/obj_detail_frame_info_0", R.layout.obj_detail_frame_info);
      sKeys.put("layout/obj_detail_frame_info_item_0", R.layout.obj_detail_frame_info_item);
      sKeys.put("layout/obj_detail_frame_items_item_0", R.layout.obj_detail_frame_items_item);
      sKeys.put("layout/obj_detail_frame_items_item_canceled_0", R.layout.obj_detail_frame_items_item_canceled);
      sKeys.put("layout/obj_frame_item_0", R.layout.obj_frame_item);
      sKeys.put("layout/obj_frame_item_backup_0", R.layout.obj_frame_item_backup);
      sKeys.put("layout/overview_activity_0", R.layout.overview_activity);
      sKeys.put("layout/overview_activity_backup_0", R.layout.overview_activity_backup);
      sKeys.put("layout/overview_frame_0", R.layout.overview_frame);
      sKeys.put("layout/overview_frame_backup_0", R.layout.overview_frame_backup);
      sKeys.put("layout/oznam_dialog_0", R.layout.oznam_dialog);
      sKeys.put("layout/oznam_msg_0", R.layout.oznam_msg);
      sKeys.put("layout/p_pager_frame_charts_0", R.layout.p_pager_frame_charts);
      sKeys.put("layout/p_pager_frame_open_hours_0", R.layout.p_pager_frame_open_hours);
      sKeys.put("layout/p_pager_frame_open_hours_item_0", R.layout.p_pager_frame_open_hours_item);
      sKeys.put("layout/pdf_activity_0", R.layout.pdf_activity);
      sKeys.put("layout/pdf_preview_activity_0", R.layout.pdf_preview_activity);
      sKeys.put("layout/pdf_preview_activity_backup_0", R.layout.pdf_preview_activity_backup);
      sKeys.put("layout/prevadzka_activity_0", R.layout.prevadzka_activity);
      sKeys.put("layout/prevadzka_frame_0", R.layout.prevadzka_frame);
      sKeys.put("layout/prevadzky_activity_0", R.layout.prevadzky_activity);
      sKeys.put("layout/prevadzky_frame_item_0", R.layout.prevadzky_frame_item);
      sKeys.put("layout/price_and_count_item_0", R.layout.price_and_count_item);
      sKeys.put("layout/privacy_policies_gspr_and_age_frame_0", R.layout.privacy_policies_gspr_and_age_frame);
      sKeys.put("layout/privacy_policies_marketing_frame_0", R.layout.privacy_policies_marketing_frame);
      sKeys.put("layout/privacy_policies_namedays_frame_0", R.layout.privacy_policies_namedays_frame);
      sKeys.put("layout/privacy_policies_news_frame_0", R.layout.privacy_policies_news_frame);
      sKeys.put("layout/product_0", R.layout.product);
      sKeys.put("layout/product_frame_0", R.layout.product_frame);
      sKeys.put("layout/product_frame_alergen_0", R.layout.product_frame_alergen);
      sKeys.put("layout/product_frame_info_0", R.layout.product_frame_info);
      sKeys.put("layout/product_frame_nut_vals_0", R.layout.product_frame_nut_vals);
      sKeys.put("layout/product_repair_frame_item_0", R.layout.product_repair_frame_item);
      sKeys.put("layout/product_repair_new_admin_0", R.layout.product_repair_new_admin);
      sKeys.put("layout/product_repair_new_user_0", R.layout.product_repair_new_user);
      sKeys.put("layout/product_search_fragment_header_0", R.layout.product_search_fragment_header);
      sKeys.put("layout/product_search_fragment_header_item_0", R.layout.product_search_fragment_header_item);
      sKeys.put("layout/product_search_fragment_item_0", R.layout.product_search_fragment_item);
      sKeys.put("layout/product_search_fragment_variants_item_0", R.layout.product_search_fragment_variants_item);
      sKeys.put("layout/product_search_item_dialog_0", R.layout.product_search_item_dialog);
      sKeys.put("layout/product_search_sub_cat_frame_0", R.layout.product_search_sub_cat_frame);
      sKeys.put("layout/profile_settings_frame_primary_0", R.layout.profile_settings_frame_primary);
      sKeys.put("layout/profile_settings_frame_secontary_header_0", R.layout.profile_settings_frame_secontary_header);
      sKeys.put("layout/profile_settings_frame_secontary_item_0", R.layout.profile_settings_frame_secontary_item);
      sKeys.put("layout/profile_settings_frame_user_0", R.layout.profile_settings_frame_user);
      sKeys.put("layout/profile_settings_frame_user_backup_0", R.layout.profile_settings_frame_user_backup);
      sKeys.put("layout/rating_activity_0", R.layout.rating_activity);
      sKeys.put("layout/rating_item_0", R.layout.rating_item);
      sKeys.put("layout/rating_view_0", R.layout.rating_view);
      sKeys.put("layout/register_email_activity_0", R.layout.register_email_activity);
      sKeys.put("layout/resolv_obj_nz_work_dialog_0", R.layout.resolv_obj_nz_work_dialog);
      sKeys.put("layout/s_drivein_prevadzky_frame_fav_item_0", R.layout.s_drivein_prevadzky_frame_fav_item);
      sKeys.put("layout/sdrive_in_send_activity_0", R.layout.sdrive_in_send_activity);
      sKeys.put("layout/search_drive_in_header_0", R.layout.search_drive_in_header);
      sKeys.put("layout/search_input_fragment_0", R.layout.search_input_fragment);
      sKeys.put("layout/selph_fake_fragment_kosik_item_edit_dialog_0", R.layout.selph_fake_fragment_kosik_item_edit_dialog);
      sKeys.put("layout/shop_detail_activity_0", R.layout.shop_detail_activity);
      sKeys.put("layout/shop_detail_activity_backup_0", R.layout.shop_detail_activity_backup);
      sKeys.put("layout/shop_detail_item_0", R.layout.shop_detail_item);
      sKeys.put("layout/shop_info_frame_0", R.layout.shop_info_frame);
      sKeys.put("layout/shop_item_0", R.layout.shop_item);
      sKeys.put("layout/shop_item_default_0", R.layout.shop_item_default);
      sKeys.put("layout/shop_item_map_0", R.layout.shop_item_map);
      sKeys.put("layout/shopping_activity_0", R.layout.shopping_activity);
      sKeys.put("layout/shopping_drive_in_activity_kosik_0", R.layout.shopping_drive_in_activity_kosik);
      sKeys.put("layout/shopping_drive_in_activity_nzo_0", R.layout.shopping_drive_in_activity_nzo);
      sKeys.put("layout/shopping_item_0", R.layout.shopping_item);
      sKeys.put("layout/shopping_item_nzl_0", R.layout.shopping_item_nzl);
      sKeys.put("layout/shopping_item_nzo_0", R.layout.shopping_item_nzo);
      sKeys.put("layout/shopping_list_text_input_new_dialog_0", R.layout.shopping_list_text_input_new_dialog);
      sKeys.put("layout/shopping_md_activity_0", R.layout.shopping_md_activity);
      sKeys.put("layout/shopping_nz_fragment_0", R.layout.shopping_nz_fragment);
      sKeys.put("layout/shopping_nzl_pick_activity_0", R.layout.shopping_nzl_pick_activity);
      sKeys.put("layout/shopping_resolv_finish_fragment_0", R.layout.shopping_resolv_finish_fragment);
      sKeys.put("layout/shopping_resolv_fragment_0", R.layout.shopping_resolv_fragment);
      sKeys.put("layout/shopping_resolv_fragment_backup_0", R.layout.shopping_resolv_fragment_backup);
      sKeys.put("layout/shopping_selph_fake_activity_0", R.layout.shopping_selph_fake_activity);
      sKeys.put("layout/shopping_selph_real_activity_0", R.layout.shopping_selph_real_activity);
      sKeys.put("layout/shopping_startup_dialog_0", R.layout.shopping_startup_dialog);
      sKeys.put("layout/shortcut_pick_activity_0", R.layout.shortcut_pick_activity);
      // Names as short as test and test2 follow the same rule, giving "layout/test_0" and
      // "layout/test2_0". The key rule does not depend on name length. A name that itself ended in
      // "_0" would be told apart by the extra "_0" appended after it.
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/test2_0", R.layout.test2);
      sKeys.put("layout/todo_dialog_0", R.layout.todo_dialog);
      sKeys.put("layout/todo_item_editor_frame_0", R.layout.todo_item_editor_frame);
      sKeys.put("layout/todo_l_item_0", R.layout.todo_l_item);
      sKeys.put("layout/todo_l_new_dialog_0", R.layout.todo_l_new_dialog);
      sKeys.put("layout/todo_o_activity_0", R.layout.todo_o_activity);
      sKeys.put("layout/todo_o_frame_0", R.layout.todo_o_frame);
      sKeys.put("layout/todo_o_item_0", R.layout.todo_o_item);
      sKeys.put("layout/tovar_tree_item_0", R.layout.tovar_tree_item);
      sKeys.put("layout/tovar_tree_product_0", R.layout.tovar_tree_product);
      sKeys.put("layout/tree_drive_in_fragment_header_item_0", R.layout.tree_drive_in_fragment_header_item);
      sKeys.put("layout/tree_drive_in_fragment_item_0", R.layout.tree_drive_in_fragment_item);
      sKeys.put("layout/user_ean_activity_0", R.layout.user_ean_activity);
      sKeys.put("layout/user_qr_code_dialog_0", R.layout.user_qr_code_dialog);
      sKeys.put("layout/voice_recognition_activity_0", R.layout.voice_recognition_activity);
      sKeys.put("layout/voice_recognition_activity_backup_0", R.layout.voice_recognition_activity_backup);
      sKeys.put("layout/vop_activity_0", R.layout.vop_activity);
      sKeys.put("layout/voucher_detail_frame_0", R.layout.voucher_detail_frame);
      sKeys.put("layout/vouchers_pager_md_item_0", R.layout.vouchers_pager_md_item);
      sKeys.put("layout/vouchers_pager_valid_all_item_0", R.layout.vouchers_pager_valid_all_item);
      sKeys.put("layout/watchdog_frame_0", R.layout.watchdog_frame);
      sKeys.put("layout/watchdog_o_head_header_0", R.layout.watchdog_o_head_header);
      sKeys.put("layout/watchdog_product_frame_0", R.layout.watchdog_product_frame);
      sKeys.put("layout/wdg_frame_item_0", R.layout.wdg_frame_item);
      sKeys.put("layout/wishlist_l_frame_item_0", R.layout.wishlist_l_frame_item);
      sKeys.put("layout/wishlist_o_frame_item_0", R.layout.wishlist_o_frame_item);
      sKeys.put("layout/wishlist_o_item_overview_activity_0", R.layout.wishlist_o_item_overview_activity);
      sKeys.put("layout/wishlist_o_new_item_activity_0", R.layout.wishlist_o_new_item_activity);
      // This is the last of the 305 puts, so the map holds exactly as many entries as the capacity
      // passed to its constructor. Adding a layout means adding one line here with a key built by
      // the same rule. Raising the capacity to match keeps the count in step, but the map works
      // either way.
      sKeys.put("layout/zoom_activity_0", R.layout.zoom_activity);
    }
  }
}
