package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import sk.norririx.shopino.databinding.ObjFrameItemBackupBindingImpl;
import sk.norririx.shopino.databinding.OverviewActivityBackupBindingImpl;
import sk.norririx.shopino.databinding.OverviewActivityBindingImpl;
import sk.norririx.shopino.databinding.OverviewFrameBackupBindingImpl;
import sk.norririx.shopino.databinding.OverviewFrameBindingImpl;
import sk.norririx.shopino.databinding.OznamDialogBindingImpl;
import sk.norririx.shopino.databinding.OznamMsgBindingImpl;
import sk.norririx.shopino.databinding.PPagerFrameChartsBindingImpl;
import sk.norririx.shopino.databinding.PPagerFrameOpenHoursBindingImpl;
import sk.norririx.shopino.databinding.PPagerFrameOpenHoursItemBindingImpl;
import sk.norririx.shopino.databinding.PdfActivityBindingImpl;
import sk.norririx.shopino.databinding.PdfPreviewActivityBackupBindingImpl;
import sk.norririx.shopino.databinding.PdfPreviewActivityBindingImpl;
import sk.norririx.shopino.databinding.PrevadzkaActivityBindingImpl;
import sk.norririx.shopino.databinding.PrevadzkaFrameBindingImpl;
import sk.norririx.shopino.databinding.PrevadzkyActivityBindingImpl;
import sk.norririx.shopino.databinding.PrevadzkyFrameItemBindingImpl;
import sk.norririx.shopino.databinding.PriceAndCountItemBindingImpl;
import sk.norririx.shopino.databinding.PrivacyPoliciesGsprAndAgeFrameBindingImpl;
import sk.norririx.shopino.databinding.PrivacyPoliciesMarketingFrameBindingImpl;
import sk.norririx.shopino.databinding.PrivacyPoliciesNamedaysFrameBindingImpl;
import sk.norririx.shopino.databinding.PrivacyPoliciesNewsFrameBindingImpl;
import sk.norririx.shopino.databinding.ProductBindingImpl;
import sk.norririx.shopino.databinding.ProductFrameAlergenBindingImpl;
import sk.norririx.shopino.databinding.ProductFrameBindingImpl;
import sk.norririx.shopino.databinding.ProductFrameInfoBindingImpl;
import sk.norririx.shopino.databinding.ProductFrameNutValsBindingImpl;
import sk.norririx.shopino.databinding.ProductRepairFrameItemBindingImpl;
import sk.norririx.shopino.databinding.ProductRepairNewAdminBindingImpl;
import sk.norririx.shopino.databinding.ProductRepairNewUserBindingImpl;
import sk.norririx.shopino.databinding.ProductSearchFragmentHeaderBindingImpl;
import sk.norririx.shopino.databinding.ProductSearchFragmentHeaderItemBindingImpl;
import sk.norririx.shopino.databinding.ProductSearchFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.ProductSearchFragmentVariantsItemBindingImpl;
import sk.norririx.shopino.databinding.ProductSearchItemDialogBindingImpl;
import sk.norririx.shopino.databinding.ProductSearchSubCatFrameBindingImpl;
import sk.norririx.shopino.databinding.ProfileSettingsFramePrimaryBindingImpl;
import sk.norririx.shopino.databinding.ProfileSettingsFrameSecontaryHeaderBindingImpl;
import sk.norririx.shopino.databinding.ProfileSettingsFrameSecontaryItemBindingImpl;
import sk.norririx.shopino.databinding.ProfileSettingsFrameUserBackupBindingImpl;
import sk.norririx.shopino.databinding.ProfileSettingsFrameUserBindingImpl;
import sk.norririx.shopino.databinding.RatingActivityBindingImpl;
import sk.norririx.shopino.databinding.RatingItemBindingImpl;
import sk.norririx.shopino.databinding.RatingViewBindingImpl;
import sk.norririx.shopino.databinding.RegisterEmailActivityBindingImpl;
import sk.norririx.shopino.databinding.ResolvObjNzWorkDialogBindingImpl;
import sk.norririx.shopino.databinding.SDriveinPrevadzkyFrameFavItemBindingImpl;
import sk.norririx.shopino.databinding.SdriveInSendActivityBindingImpl;
import sk.norririx.shopino.databinding.SearchDriveInHeaderBindingImpl;
import sk.norririx.shopino.databinding.SearchInputFragmentBindingImpl;

/**
 * Looks up the generated binding class for a layout id. The method shown handles ids 201 to 250.
 * Each id is paired with exactly one layout name and one binding class, so the id, the tag string
 * and the constructed class in a case must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout id and its view tag into the matching generated binding
   * for the layouts in the 201 to 250 range.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids here follow the alphabetical order of the layout names, one per layout, with no gaps
    // from 201 to 250. Any id outside that range matches no case and falls through to the null
    // return at the end, not to an exception.
    switch(internalId) {
      // 201 is the lowest id handled here, and 200 or below returns null from this method.
      case  201: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below with "Received: null". The match is
        // exact: the tag needs the "layout/" prefix and the "_0" suffix, and a tag that differs
        // only in letter case or suffix is refused.
        if ("layout/obj_frame_item_backup_0".equals(tag)) {
          return new ObjFrameItemBackupBindingImpl(component, view);
        }
        // Reached when the id is known but the view carries another tag, for instance a root view
        // built from a different layout. The message names the expected layout and echoes what was
        // received so the two can be compared.
        throw new IllegalArgumentException("The tag for obj_frame_item_backup is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/overview_activity_0".equals(tag)) {
          return new OverviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_activity is invalid. Received: " + tag);
      }
      // The backup layouts get their own ids and tags. A view tagged
      // "layout/overview_activity_backup_0" is refused under id 202 and accepted only here, so
      // swapping the ids of a layout and its backup makes both lookups throw.
      case  203: {
        if ("layout/overview_activity_backup_0".equals(tag)) {
          return new OverviewActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_activity_backup is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/overview_frame_0".equals(tag)) {
          return new OverviewFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_frame is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/overview_frame_backup_0".equals(tag)) {
          return new OverviewFrameBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_frame_backup is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/oznam_dialog_0".equals(tag)) {
          return new OznamDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oznam_dialog is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/oznam_msg_0".equals(tag)) {
          return new OznamMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oznam_msg is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/p_pager_frame_charts_0".equals(tag)) {
          return new PPagerFrameChartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_pager_frame_charts is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/p_pager_frame_open_hours_0".equals(tag)) {
          return new PPagerFrameOpenHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_pager_frame_open_hours is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/p_pager_frame_open_hours_item_0".equals(tag)) {
          return new PPagerFrameOpenHoursItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for p_pager_frame_open_hours_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/pdf_activity_0".equals(tag)) {
          return new PdfActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_activity is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/pdf_preview_activity_0".equals(tag)) {
          return new PdfPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_preview_activity is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/pdf_preview_activity_backup_0".equals(tag)) {
          return new PdfPreviewActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_preview_activity_backup is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/prevadzka_activity_0".equals(tag)) {
          return new PrevadzkaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prevadzka_activity is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/prevadzka_frame_0".equals(tag)) {
          return new PrevadzkaFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prevadzka_frame is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/prevadzky_activity_0".equals(tag)) {
          return new PrevadzkyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prevadzky_activity is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/prevadzky_frame_item_0".equals(tag)) {
          return new PrevadzkyFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prevadzky_frame_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/price_and_count_item_0".equals(tag)) {
          return new PriceAndCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_and_count_item is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/privacy_policies_gspr_and_age_frame_0".equals(tag)) {
          return new PrivacyPoliciesGsprAndAgeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policies_gspr_and_age_frame is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/privacy_policies_marketing_frame_0".equals(tag)) {
          return new PrivacyPoliciesMarketingFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policies_marketing_frame is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/privacy_policies_namedays_frame_0".equals(tag)) {
          return new PrivacyPoliciesNamedaysFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policies_namedays_frame is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/privacy_policies_news_frame_0".equals(tag)) {
          return new PrivacyPoliciesNewsFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policies_news_frame is invalid. Received: " + tag);
      }
      // Short names get no prefix matching: only "layout/product_0" passes here, while
      // "layout/product_frame_0" fails this case and belongs to id 224.
      case  223: {
        if ("layout/product_0".equals(tag)) {
          return new ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/product_frame_0".equals(tag)) {
          return new ProductFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_frame is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/product_frame_alergen_0".equals(tag)) {
          return new ProductFrameAlergenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_frame_alergen is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/product_frame_info_0".equals(tag)) {
          return new ProductFrameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_frame_info is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/product_frame_nut_vals_0".equals(tag)) {
          return new ProductFrameNutValsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_frame_nut_vals is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/product_repair_frame_item_0".equals(tag)) {
          return new ProductRepairFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_repair_frame_item is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/product_repair_new_admin_0".equals(tag)) {
          return new ProductRepairNewAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_repair_new_admin is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/product_repair_new_user_0".equals(tag)) {
          return new ProductRepairNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_repair_new_user is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/product_search_fragment_header_0".equals(tag)) {
          return new ProductSearchFragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_fragment_header is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/product_search_fragment_header_item_0".equals(tag)) {
          return new ProductSearchFragmentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_fragment_header_item is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/product_search_fragment_item_0".equals(tag)) {
          return new ProductSearchFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_fragment_item is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/product_search_fragment_variants_item_0".equals(tag)) {
          return new ProductSearchFragmentVariantsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_fragment_variants_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/product_search_item_dialog_0".equals(tag)) {
          return new ProductSearchItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_item_dialog is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/product_search_sub_cat_frame_0".equals(tag)) {
          return new ProductSearchSubCatFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_sub_cat_frame is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/profile_settings_frame_primary_0".equals(tag)) {
          return new ProfileSettingsFramePrimaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_frame_primary is invalid. Received: " + tag);
      }
      // The tag string and the binding class use the same spelling of this layout name. Editing
      // the spelling in this literal alone makes every view of the layout fail the check and
      // throw.
      case  238: {
        if ("layout/profile_settings_frame_secontary_header_0".equals(tag)) {
          return new ProfileSettingsFrameSecontaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_frame_secontary_header is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/profile_settings_frame_secontary_item_0".equals(tag)) {
          return new ProfileSettingsFrameSecontaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_frame_secontary_item is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/profile_settings_frame_user_0".equals(tag)) {
          return new ProfileSettingsFrameUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_frame_user is invalid. Received: " + tag);
      }
      // As with the other backup layouts, the user frame and its backup at 240 and 241 are kept
      // apart only by the tag string, so each view must carry the tag of its own layout.
      case  241: {
        if ("layout/profile_settings_frame_user_backup_0".equals(tag)) {
          return new ProfileSettingsFrameUserBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_frame_user_backup is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/rating_activity_0".equals(tag)) {
          return new RatingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_activity is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/rating_item_0".equals(tag)) {
          return new RatingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_item is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/rating_view_0".equals(tag)) {
          return new RatingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_view is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/register_email_activity_0".equals(tag)) {
          return new RegisterEmailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_email_activity is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/resolv_obj_nz_work_dialog_0".equals(tag)) {
          return new ResolvObjNzWorkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resolv_obj_nz_work_dialog is invalid. Received: " + tag);
      }
      // These two neighbouring layouts differ in name, "s_drivein" at 247 and "sdrive_in" at 248,
      // and each tag is accepted only under its own id.
      case  247: {
        if ("layout/s_drivein_prevadzky_frame_fav_item_0".equals(tag)) {
          return new SDriveinPrevadzkyFrameFavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for s_drivein_prevadzky_frame_fav_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/sdrive_in_send_activity_0".equals(tag)) {
          return new SdriveInSendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdrive_in_send_activity is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/search_drive_in_header_0".equals(tag)) {
          return new SearchDriveInHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_drive_in_header is invalid. Received: " + tag);
      }
      // 250 is the last id handled here, so an id of 251 or above returns null from this method.
      case  250: {
        if ("layout/search_input_fragment_0".equals(tag)) {
          return new SearchInputFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_input_fragment is invalid. Received: " + tag);
      }
    }
    // Returning null keeps an id outside 201 to 250 apart from a known id with a wrong tag, which
    // always throws above. A caller therefore gets a binding, an exception or null, and never a
    // binding of a class other than the one paired with the id.
    return null;
  }
}
