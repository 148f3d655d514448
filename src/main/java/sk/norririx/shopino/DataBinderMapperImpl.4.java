package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import sk.norririx.shopino.databinding.GroupsFrameItemBindingImpl;
import sk.norririx.shopino.databinding.HateValFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.HeaderViewBindingImpl;
import sk.norririx.shopino.databinding.HintFrameBackupBindingImpl;
import sk.norririx.shopino.databinding.HintFrameBindingImpl;
import sk.norririx.shopino.databinding.HintNoImageFrameBindingImpl;
import sk.norririx.shopino.databinding.HorizontalPopupItemBindingImpl;
import sk.norririx.shopino.databinding.ImageButtonWithTextBindingImpl;
import sk.norririx.shopino.databinding.ImagePreviewActivityBindingImpl;
import sk.norririx.shopino.databinding.ImagePreviewJokeActivityBindingImpl;
import sk.norririx.shopino.databinding.ImageZoomPreviewActivityBindingImpl;
import sk.norririx.shopino.databinding.ImgPickerBindingImpl;
import sk.norririx.shopino.databinding.InfocenterActivityBindingImpl;
import sk.norririx.shopino.databinding.InfocenterBottomSheatInviteBindingImpl;
import sk.norririx.shopino.databinding.InfocenterBottomSheatMsgBindingImpl;
import sk.norririx.shopino.databinding.InfocenterFrameItemBindingImpl;
import sk.norririx.shopino.databinding.InfocenterFrameItemFbBindingImpl;
import sk.norririx.shopino.databinding.InfocenterFrameItemHeaderBindingImpl;
import sk.norririx.shopino.databinding.InfocenterFrameItemHeaderDarkBindingImpl;
import sk.norririx.shopino.databinding.InfocenterOznamFbActivityBindingImpl;
import sk.norririx.shopino.databinding.InfocenterTabItemBindingImpl;
import sk.norririx.shopino.databinding.InvNzDialogBindingImpl;
import sk.norririx.shopino.databinding.KauflandPickerBindingImpl;
import sk.norririx.shopino.databinding.KosikRemoveItemDialogBindingImpl;
import sk.norririx.shopino.databinding.LangItemBindingImpl;
import sk.norririx.shopino.databinding.LetakDetailItemsItemGridBindingImpl;
import sk.norririx.shopino.databinding.LetakDetailItemsItemListBindingImpl;
import sk.norririx.shopino.databinding.LetakHeadHeaderBindingImpl;
import sk.norririx.shopino.databinding.LetakHeadItemBackupBindingImpl;
import sk.norririx.shopino.databinding.LetakHeadItemBindingImpl;
import sk.norririx.shopino.databinding.LetakOFrameByRegalItemBindingImpl;
import sk.norririx.shopino.databinding.LetakOFrameByZnackaItemBindingImpl;
import sk.norririx.shopino.databinding.LetakOHeadHeaderBindingImpl;
import sk.norririx.shopino.databinding.LetakoFrameItemDialogBindingImpl;
import sk.norririx.shopino.databinding.LetakyDetailActivityBindingImpl;
import sk.norririx.shopino.databinding.LetakyDetailVariantsActivityBindingImpl;
import sk.norririx.shopino.databinding.LetakyDetailVariantsFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.LoginActivityBackupBindingImpl;
import sk.norririx.shopino.databinding.LoginActivityBindingImpl;
import sk.norririx.shopino.databinding.LoginActivityBottomBindingImpl;
import sk.norririx.shopino.databinding.LoginEmailActivityBindingImpl;
import sk.norririx.shopino.databinding.LoginShopinoActivityBindingImpl;
import sk.norririx.shopino.databinding.MenuActionsWidgetBindingImpl;
import sk.norririx.shopino.databinding.MenuActivityBindingImpl;
import sk.norririx.shopino.databinding.MenuDrawerHeaderBindingImpl;
import sk.norririx.shopino.databinding.MenuHomeFrameIconsBindingImpl;
import sk.norririx.shopino.databinding.MenuHomeFrameItem2BindingImpl;
import sk.norririx.shopino.databinding.MenuHomeFrameV5BindingImpl;
import sk.norririx.shopino.databinding.MenuNakupnyZoznamFrameItemV2BindingImpl;
import sk.norririx.shopino.databinding.NakupDetajlActivityBindingImpl;

/**
 * Picks the binding class for a layout id, but only after checking the view's tag against that
 * layout. Each case ties one id to one tag string and one binding class. If any of the three
 * changes without the other two, that layout either fails the tag check or gets the wrong binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 101..150; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls through into the
    // next case. Only ids that match no case get past the switch.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // exception below instead of causing a NullPointerException. The match is exact and
        // case-sensitive. For example, "layout/groups_frame_item" without the trailing "_0" is
        // rejected.
        if ("layout/groups_frame_item_0".equals(tag)) {
          // The component and view are handed to the constructor as given. This method checks
          // neither of them, so a null component or view is not caught here.
          return new GroupsFrameItemBindingImpl(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. This lets a caller tell an
        // id this method does not handle (null) from a view that does not belong to the layout
        // (exception). The message includes the received tag, which prints as "null" when the view
        // had none.
        throw new IllegalArgumentException("The tag for groups_frame_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/hate_val_fragment_item_0".equals(tag)) {
          return new HateValFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hate_val_fragment_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/header_view_0".equals(tag)) {
          return new HeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/hint_frame_0".equals(tag)) {
          return new HintFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_frame is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/hint_frame_backup_0".equals(tag)) {
          return new HintFrameBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_frame_backup is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/hint_no_image_frame_0".equals(tag)) {
          return new HintNoImageFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_no_image_frame is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/horizontal_popup_item_0".equals(tag)) {
          return new HorizontalPopupItemBindingImpl(component, view);
        }
        // hint_frame and hint_frame_backup are separate layouts, each with its own id (104 and
        // 105) and its own binding class. A view whose tag names one of them is rejected by the
        // other's case.
        throw new IllegalArgumentException("The tag for horizontal_popup_item is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/image_button_with_text_0".equals(tag)) {
          return new ImageButtonWithTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_button_with_text is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/image_preview_activity_0".equals(tag)) {
          return new ImagePreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_preview_activity is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/image_preview_joke_activity_0".equals(tag)) {
          return new ImagePreviewJokeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_preview_joke_activity is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/image_zoom_preview_activity_0".equals(tag)) {
          return new ImageZoomPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_zoom_preview_activity is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/img_picker_0".equals(tag)) {
          return new ImgPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for img_picker is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/infocenter_activity_0".equals(tag)) {
          // login_activity and login_activity_backup are likewise distinct. Id 138 accepts only
          // "layout/login_activity_0" and id 139 only "layout/login_activity_backup_0", even
          // though the two names share a prefix.
          return new InfocenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_activity is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/infocenter_bottom_sheat_invite_0".equals(tag)) {
          return new InfocenterBottomSheatInviteBindingImpl(component, view);
        }
        // The layout name itself ends in "_2", and the tag adds "_0" after it, giving
        // "menu_home_frame_item_2_0". Both suffixes are part of the string that must match, so
        // neither one may be dropped when editing this case.
        throw new IllegalArgumentException("The tag for infocenter_bottom_sheat_invite is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/infocenter_bottom_sheat_msg_0".equals(tag)) {
          return new InfocenterBottomSheatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_bottom_sheat_msg is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/infocenter_frame_item_0".equals(tag)) {
          return new InfocenterFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_frame_item is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/infocenter_frame_item_fb_0".equals(tag)) {
          return new InfocenterFrameItemFbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_frame_item_fb is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/infocenter_frame_item_header_0".equals(tag)) {
          return new InfocenterFrameItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_frame_item_header is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/infocenter_frame_item_header_dark_0".equals(tag)) {
          return new InfocenterFrameItemHeaderDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_frame_item_header_dark is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/infocenter_oznam_fb_activity_0".equals(tag)) {
          return new InfocenterOznamFbActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_oznam_fb_activity is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/infocenter_tab_item_0".equals(tag)) {
          return new InfocenterTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_tab_item is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/inv_nz_dialog_0".equals(tag)) {
          return new InvNzDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inv_nz_dialog is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/kaufland_picker_0".equals(tag)) {
          return new KauflandPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kaufland_picker is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/kosik_remove_item_dialog_0".equals(tag)) {
          return new KosikRemoveItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kosik_remove_item_dialog is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/lang_item_0".equals(tag)) {
          return new LangItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lang_item is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/letak_detail_items_item_grid_0".equals(tag)) {
          return new LetakDetailItemsItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_detail_items_item_grid is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/letak_detail_items_item_list_0".equals(tag)) {
          return new LetakDetailItemsItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_detail_items_item_list is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/letak_head_header_0".equals(tag)) {
          return new LetakHeadHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_head_header is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/letak_head_item_0".equals(tag)) {
          return new LetakHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_head_item is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/letak_head_item_backup_0".equals(tag)) {
          return new LetakHeadItemBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_head_item_backup is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/letak_o_frame_by_regal_item_0".equals(tag)) {
          return new LetakOFrameByRegalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_o_frame_by_regal_item is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/letak_o_frame_by_znacka_item_0".equals(tag)) {
          return new LetakOFrameByZnackaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_o_frame_by_znacka_item is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/letak_o_head_header_0".equals(tag)) {
          return new LetakOHeadHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letak_o_head_header is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/letako_frame_item_dialog_0".equals(tag)) {
          return new LetakoFrameItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letako_frame_item_dialog is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/letaky_detail_activity_0".equals(tag)) {
          return new LetakyDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letaky_detail_activity is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/letaky_detail_variants_activity_0".equals(tag)) {
          return new LetakyDetailVariantsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letaky_detail_variants_activity is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/letaky_detail_variants_fragment_item_0".equals(tag)) {
          return new LetakyDetailVariantsFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for letaky_detail_variants_fragment_item is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/login_activity_backup_0".equals(tag)) {
          return new LoginActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity_backup is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/login_activity_bottom_0".equals(tag)) {
          return new LoginActivityBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity_bottom is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/login_email_activity_0".equals(tag)) {
          return new LoginEmailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_email_activity is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/login_shopino_activity_0".equals(tag)) {
          return new LoginShopinoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_shopino_activity is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/menu_actions_widget_0".equals(tag)) {
          return new MenuActionsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_actions_widget is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/menu_activity_0".equals(tag)) {
          return new MenuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_activity is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/menu_drawer_header_0".equals(tag)) {
          return new MenuDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_drawer_header is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/menu_home_frame_icons_0".equals(tag)) {
          return new MenuHomeFrameIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_home_frame_icons is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/menu_home_frame_item_2_0".equals(tag)) {
          return new MenuHomeFrameItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_home_frame_item_2 is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/menu_home_frame_v5_0".equals(tag)) {
          return new MenuHomeFrameV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_home_frame_v5 is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/menu_nakupny_zoznam_frame_item_v2_0".equals(tag)) {
          return new MenuNakupnyZoznamFrameItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_nakupny_zoznam_frame_item_v2 is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/nakup_detajl_activity_0".equals(tag)) {
          return new NakupDetajlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakup_detajl_activity is invalid. Received: " + tag);
      }
    }
    // This is the only path that returns null, and it does not depend on the tag. A tag mismatch
    // never reaches here, because every matched id either returns a binding or throws above.
    return null;
  }

}
