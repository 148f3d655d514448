package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import sk.norririx.shopino.databinding.ClubCardImageEditorBindingImpl;
import sk.norririx.shopino.databinding.ClubCardItemBindingImpl;
import sk.norririx.shopino.databinding.ClubCardOverviewBindingImpl;
import sk.norririx.shopino.databinding.ClubCardTypesSelectorItemBindingImpl;
import sk.norririx.shopino.databinding.CropActivityBindingImpl;
import sk.norririx.shopino.databinding.DebuggActivityBindingImpl;
import sk.norririx.shopino.databinding.DiShoppingItemBindingImpl;
import sk.norririx.shopino.databinding.DialogInputBindingImpl;
import sk.norririx.shopino.databinding.DialogInviteBindingImpl;
import sk.norririx.shopino.databinding.DialogLoaderBindingImpl;
import sk.norririx.shopino.databinding.DialogObjPickBindingImpl;
import sk.norririx.shopino.databinding.DialogTitleAccentBindingImpl;
import sk.norririx.shopino.databinding.DividerBindingImpl;
import sk.norririx.shopino.databinding.DriveInKosikItemAddOddBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjActivityBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjCardPayBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjContactBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjDateBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjIbPayActivityBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjNzlBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjNzlItemBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjOverviewBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjOverviewItemBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjPackagingBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjPayTypeBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjPayTypeInfoBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjPayTypeInfoItemBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjPayTypeInfoV2BindingImpl;
import sk.norririx.shopino.databinding.DriveInObjPayTypeItemBindingImpl;
import sk.norririx.shopino.databinding.DriveInObjVoucherItemBindingImpl;
import sk.norririx.shopino.databinding.DriveInPrevadzkyCommitActivityItemBindingImpl;
import sk.norririx.shopino.databinding.DriveInPrevadzkyCommitAnctivityBindingImpl;
import sk.norririx.shopino.databinding.DriveInPrevadzkyPickActivityBindingImpl;
import sk.norririx.shopino.databinding.DriveInSearchFragmentVariantsItemBindingImpl;
import sk.norririx.shopino.databinding.DriveInSearchSubFrameBindingImpl;
import sk.norririx.shopino.databinding.DriveInShoppingItemBindingImpl;
import sk.norririx.shopino.databinding.DriveinDatePickActivityBindingImpl;
import sk.norririx.shopino.databinding.DriveinDatePickFrameBindingImpl;
import sk.norririx.shopino.databinding.DriveinDatePickFrameItemBindingImpl;
import sk.norririx.shopino.databinding.DriveinObjOverviewHeaderBindingImpl;
import sk.norririx.shopino.databinding.EanPreviewActivityBindingImpl;
import sk.norririx.shopino.databinding.EditTextDialogLayoutBindingImpl;
import sk.norririx.shopino.databinding.FaqMessageActivityBindingImpl;
import sk.norririx.shopino.databinding.FavoriteDargFrameItemBindingImpl;
import sk.norririx.shopino.databinding.ForceLogoutActivityBindingImpl;
import sk.norririx.shopino.databinding.GdprActivityBindingImpl;
import sk.norririx.shopino.databinding.GroupActivityBindingImpl;
import sk.norririx.shopino.databinding.GroupFrameItemBindingImpl;
import sk.norririx.shopino.databinding.GroupFrameTodoItemBindingImpl;
import sk.norririx.shopino.databinding.GroupMessageDialogBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the generated binding class for that
 * layout. Each id in a case stands for exactly one layout, and the tag must name that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For internal layout ids 51 to 100, checks the layout tag and creates the matching
   * view binding implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws. No case falls through to the next one,
    // and control reaches the code after the switch only for an id with no case here.
    switch(internalId) {
        case  51: {
          // The tag has the form "layout/<layout name>_0" and must match this exact string. The
          // literal is the receiver of equals, so a null tag gives false and ends in the
          // IllegalArgumentException below rather than a NullPointerException.
          if ("layout/club_card_image_editor_0".equals(tag)) {
            return new ClubCardImageEditorBindingImpl(component, view);
          }
          // A wrong tag fails loudly instead of building a binding over a view tree from another
          // layout. For example, id 51 with tag "layout/club_card_item_0" throws with the message
          // "The tag for club_card_image_editor is invalid. Received: layout/club_card_item_0".
          throw new IllegalArgumentException("The tag for club_card_image_editor is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/club_card_item_0".equals(tag)) {
            return new ClubCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_card_item is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/club_card_overview_0".equals(tag)) {
            // The tag string and the binding class name use the layout name exactly as it is
            // spelled here. Renaming only one of them makes this case throw for every view passed
            // in.
            return new ClubCardOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_card_overview is invalid. Received: " + tag);
        }
        case  54: {
          // drivein_ layouts start here. Their tags need "drivein_" with no underscore inside,
          // unlike the drive_in_ cases above.
          if ("layout/club_card_types_selector_item_0".equals(tag)) {
            return new ClubCardTypesSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_card_types_selector_item is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/crop_activity_0".equals(tag)) {
            return new CropActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_activity is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/debugg_activity_0".equals(tag)) {
            // 100 is the top id this method handles. Any higher id skips every case and gets null.
            return new DebuggActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debugg_activity is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/di_shopping_item_0".equals(tag)) {
            return new DiShoppingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for di_shopping_item is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/dialog_invite_0".equals(tag)) {
            return new DialogInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/dialog_loader_0".equals(tag)) {
            return new DialogLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/dialog_obj_pick_0".equals(tag)) {
            return new DialogObjPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_obj_pick is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/dialog_title_accent_0".equals(tag)) {
            return new DialogTitleAccentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title_accent is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/divider_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/drive_in_kosik_item_add_odd_0".equals(tag)) {
            return new DriveInKosikItemAddOddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_kosik_item_add_odd is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/drive_in_obj_activity_0".equals(tag)) {
            return new DriveInObjActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_activity is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/drive_in_obj_card_pay_0".equals(tag)) {
            return new DriveInObjCardPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_card_pay is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/drive_in_obj_contact_0".equals(tag)) {
            return new DriveInObjContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_contact is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/drive_in_obj_date_0".equals(tag)) {
            return new DriveInObjDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_date is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/drive_in_obj_ib_pay_activity_0".equals(tag)) {
            return new DriveInObjIbPayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_ib_pay_activity is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/drive_in_obj_nzl_0".equals(tag)) {
            return new DriveInObjNzlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_nzl is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/drive_in_obj_nzl_item_0".equals(tag)) {
            return new DriveInObjNzlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_nzl_item is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/drive_in_obj_overview_0".equals(tag)) {
            return new DriveInObjOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_overview is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/drive_in_obj_overview_item_0".equals(tag)) {
            return new DriveInObjOverviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_overview_item is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/drive_in_obj_packaging_0".equals(tag)) {
            return new DriveInObjPackagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_packaging is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/drive_in_obj_pay_type_0".equals(tag)) {
            return new DriveInObjPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_pay_type is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/drive_in_obj_pay_type_info_0".equals(tag)) {
            return new DriveInObjPayTypeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_pay_type_info is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/drive_in_obj_pay_type_info_item_0".equals(tag)) {
            return new DriveInObjPayTypeInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_pay_type_info_item is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/drive_in_obj_pay_type_info_v2_0".equals(tag)) {
            return new DriveInObjPayTypeInfoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_pay_type_info_v2 is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/drive_in_obj_pay_type_item_0".equals(tag)) {
            return new DriveInObjPayTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_pay_type_item is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/drive_in_obj_voucher_item_0".equals(tag)) {
            return new DriveInObjVoucherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_obj_voucher_item is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/drive_in_prevadzky_commit_activity_item_0".equals(tag)) {
            return new DriveInPrevadzkyCommitActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_prevadzky_commit_activity_item is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/drive_in_prevadzky_commit_anctivity_0".equals(tag)) {
            return new DriveInPrevadzkyCommitAnctivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_prevadzky_commit_anctivity is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/drive_in_prevadzky_pick_activity_0".equals(tag)) {
            return new DriveInPrevadzkyPickActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_prevadzky_pick_activity is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/drive_in_search_fragment_variants_item_0".equals(tag)) {
            return new DriveInSearchFragmentVariantsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_search_fragment_variants_item is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/drive_in_search_sub_frame_0".equals(tag)) {
            return new DriveInSearchSubFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_search_sub_frame is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/drive_in_shopping_item_0".equals(tag)) {
            return new DriveInShoppingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_in_shopping_item is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/drivein_date_pick_activity_0".equals(tag)) {
            return new DriveinDatePickActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drivein_date_pick_activity is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/drivein_date_pick_frame_0".equals(tag)) {
            return new DriveinDatePickFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drivein_date_pick_frame is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/drivein_date_pick_frame_item_0".equals(tag)) {
            return new DriveinDatePickFrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drivein_date_pick_frame_item is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/drivein_obj_overview_header_0".equals(tag)) {
            return new DriveinObjOverviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drivein_obj_overview_header is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/ean_preview_activity_0".equals(tag)) {
            return new EanPreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ean_preview_activity is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/edit_text_dialog_layout_0".equals(tag)) {
            return new EditTextDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_text_dialog_layout is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/faq_message_activity_0".equals(tag)) {
            return new FaqMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_message_activity is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/favorite_darg_frame_item_0".equals(tag)) {
            return new FavoriteDargFrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_darg_frame_item is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/force_logout_activity_0".equals(tag)) {
            return new ForceLogoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for force_logout_activity is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/gdpr_activity_0".equals(tag)) {
            return new GdprActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gdpr_activity is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/group_activity_0".equals(tag)) {
            return new GroupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_activity is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/group_frame_item_0".equals(tag)) {
            return new GroupFrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_frame_item is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/group_frame_todo_item_0".equals(tag)) {
            return new GroupFrameTodoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_frame_todo_item is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/group_message_dialog_0".equals(tag)) {
            return new GroupMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_message_dialog is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100, since every listed case returns or throws. A null
    // result means "not handled in this range", not "tag mismatch". A wrong tag for a listed id
    // never gets here.
    return null;
  }
}
