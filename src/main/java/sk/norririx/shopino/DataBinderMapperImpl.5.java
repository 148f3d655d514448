package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import sk.norririx.shopino.databinding.NakupDetajlActivityLabelBindingImpl;
import sk.norririx.shopino.databinding.NakupDetajlFragmentBottomBindingImpl;
import sk.norririx.shopino.databinding.NakupnyZoznamFrameItemBindingImpl;
import sk.norririx.shopino.databinding.NakupyActivityBindingImpl;
import sk.norririx.shopino.databinding.NakupyActivityDialogBindingImpl;
import sk.norririx.shopino.databinding.NakupyFrameItemBindingImpl;
import sk.norririx.shopino.databinding.NakupyFrameItemByGpsBindingImpl;
import sk.norririx.shopino.databinding.NakupyLocFrameBindingImpl;
import sk.norririx.shopino.databinding.NakupyNewItemActivityBindingImpl;
import sk.norririx.shopino.databinding.NakupyNewItemFragmentBindingImpl;
import sk.norririx.shopino.databinding.NakupyNewItemFragmentBottomItemBindingImpl;
import sk.norririx.shopino.databinding.NakupyNewItemFragmentBottomItemCamFileBindingImpl;
import sk.norririx.shopino.databinding.NakupyPagerBindingImpl;
import sk.norririx.shopino.databinding.NameDayFrameItemBindingImpl;
import sk.norririx.shopino.databinding.NameDayFrameItemHeaderBindingImpl;
import sk.norririx.shopino.databinding.NameDayViewBindingImpl;
import sk.norririx.shopino.databinding.NamedayEditActivityBindingImpl;
import sk.norririx.shopino.databinding.NewNzoNzlSponnerItemBindingImpl;
import sk.norririx.shopino.databinding.NewOrEditGroupBindingImpl;
import sk.norririx.shopino.databinding.NutEditFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.NutValBindingImpl;
import sk.norririx.shopino.databinding.NzEditDialogBindingImpl;
import sk.norririx.shopino.databinding.NzFavAddDialogBindingImpl;
import sk.norririx.shopino.databinding.NzItemCatChangeFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.NzOFrameByDiscountItemBindingImpl;
import sk.norririx.shopino.databinding.NzOFrameByVyrobcaItemBindingImpl;
import sk.norririx.shopino.databinding.NzPhotoActivityBindingImpl;
import sk.norririx.shopino.databinding.NzReaderDialogAddBindingImpl;
import sk.norririx.shopino.databinding.NzReaderDialogAddV2BindingImpl;
import sk.norririx.shopino.databinding.NzTextItemActivityBindingImpl;
import sk.norririx.shopino.databinding.NzlNewDialogBindingImpl;
import sk.norririx.shopino.databinding.NzlPickerBindingImpl;
import sk.norririx.shopino.databinding.NzoFrameItemBaseBindingImpl;
import sk.norririx.shopino.databinding.NzoFrameItemBindingImpl;
import sk.norririx.shopino.databinding.NzoFrameItemHistoryBindingImpl;
import sk.norririx.shopino.databinding.NzoHistoryItemHeaderBindingImpl;
import sk.norririx.shopino.databinding.NzoItemEditActivityBindingImpl;
import sk.norririx.shopino.databinding.NzoItemEditFrameBindingImpl;
import sk.norririx.shopino.databinding.NzoSearchInputFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.NzoTextInputFragmentBindingImpl;
import sk.norririx.shopino.databinding.NzoTextInputFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.ObchPodmActivityBindingImpl;
import sk.norririx.shopino.databinding.ObjDetailActivityBindingImpl;
import sk.norririx.shopino.databinding.ObjDetailActivityMapBindingImpl;
import sk.norririx.shopino.databinding.ObjDetailActivityQrBindingImpl;
import sk.norririx.shopino.databinding.ObjDetailFrameInfoBindingImpl;
import sk.norririx.shopino.databinding.ObjDetailFrameInfoItemBindingImpl;
import sk.norririx.shopino.databinding.ObjDetailFrameItemsItemBindingImpl;
import sk.norririx.shopino.databinding.ObjDetailFrameItemsItemCanceledBindingImpl;
import sk.norririx.shopino.databinding.ObjFrameItemBindingImpl;

/**
 * Maps layout ids and view tags to binding classes. The lookup below covers one contiguous block
 * of ids, 151 to 200, and signals ids outside that block by returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a layout id and a view's tag to a new binding object, for ids 151 through 200 only.
   * The component and view are passed unchanged to the binding constructor, and this method keeps
   * no reference to either. Each call builds a fresh instance; nothing is cached, so two calls for
   * the same view return two different objects.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls through into the
    // next case. A case added without its own throw would drop into the following one and could
    // build the wrong binding class for that view.
    switch(internalId) {
      case  151: {
        // The tag is compared by calling equals on the literal, so a null tag yields false rather
        // than a NullPointerException, and control reaches the throw below with "Received: null".
        // Only the exact string ending in "_0" is accepted; any other suffix for the same layout
        // is rejected with the same exception.
        if ("layout/nakup_detajl_activity_label_0".equals(tag)) {
          return new NakupDetajlActivityLabelBindingImpl(component, view);
        }
        // The message names the expected layout and echoes whatever tag arrived. A view whose tag
        // does not match the id is reported at once rather than bound to a class built for another
        // layout.
        throw new IllegalArgumentException("The tag for nakup_detajl_activity_label is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/nakup_detajl_fragment_bottom_0".equals(tag)) {
          return new NakupDetajlFragmentBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakup_detajl_fragment_bottom is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/nakupny_zoznam_frame_item_0".equals(tag)) {
          return new NakupnyZoznamFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupny_zoznam_frame_item is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/nakupy_activity_0".equals(tag)) {
          return new NakupyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_activity is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/nakupy_activity_dialog_0".equals(tag)) {
          return new NakupyActivityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_activity_dialog is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/nakupy_frame_item_0".equals(tag)) {
          return new NakupyFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_frame_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/nakupy_frame_item_by_gps_0".equals(tag)) {
          return new NakupyFrameItemByGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_frame_item_by_gps is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/nakupy_loc_frame_0".equals(tag)) {
          return new NakupyLocFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_loc_frame is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/nakupy_new_item_activity_0".equals(tag)) {
          return new NakupyNewItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_new_item_activity is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/nakupy_new_item_fragment_0".equals(tag)) {
          return new NakupyNewItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_new_item_fragment is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/nakupy_new_item_fragment_bottom_item_0".equals(tag)) {
          return new NakupyNewItemFragmentBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_new_item_fragment_bottom_item is invalid. Received: " + tag);
      }
      // Like cases 178 and 179, this tag extends the tag of case 161, and only exact equality
      // keeps the camera-file item from matching the plain bottom item.
      case  162: {
        if ("layout/nakupy_new_item_fragment_bottom_item_cam_file_0".equals(tag)) {
          return new NakupyNewItemFragmentBottomItemCamFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_new_item_fragment_bottom_item_cam_file is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/nakupy_pager_0".equals(tag)) {
          return new NakupyPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakupy_pager is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/name_day_frame_item_0".equals(tag)) {
          return new NameDayFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_day_frame_item is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/name_day_frame_item_header_0".equals(tag)) {
          return new NameDayFrameItemHeaderBindingImpl(component, view);
        }
        // Lowest id handled here; anything below it goes straight to the null return at the end.
        throw new IllegalArgumentException("The tag for name_day_frame_item_header is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/name_day_view_0".equals(tag)) {
          return new NameDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_day_view is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/nameday_edit_activity_0".equals(tag)) {
          return new NamedayEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nameday_edit_activity is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/new_nzo_nzl_sponner_item_0".equals(tag)) {
          return new NewNzoNzlSponnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_nzo_nzl_sponner_item is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/new_or_edit_group_0".equals(tag)) {
          return new NewOrEditGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_or_edit_group is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/nut_edit_fragment_item_0".equals(tag)) {
          return new NutEditFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nut_edit_fragment_item is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/nut_val_0".equals(tag)) {
          return new NutValBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nut_val is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/nz_edit_dialog_0".equals(tag)) {
          return new NzEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_edit_dialog is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/nz_fav_add_dialog_0".equals(tag)) {
          return new NzFavAddDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_fav_add_dialog is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/nz_item_cat_change_fragment_item_0".equals(tag)) {
          return new NzItemCatChangeFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_item_cat_change_fragment_item is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/nz_o_frame_by_discount_item_0".equals(tag)) {
          return new NzOFrameByDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_o_frame_by_discount_item is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/nz_o_frame_by_vyrobca_item_0".equals(tag)) {
          return new NzOFrameByVyrobcaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_o_frame_by_vyrobca_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/nz_photo_activity_0".equals(tag)) {
          return new NzPhotoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_photo_activity is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/nz_reader_dialog_add_0".equals(tag)) {
          return new NzReaderDialogAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_reader_dialog_add is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. "layout/nz_reader_dialog_add_v2_0" never equals the tag
      // tested in case 178, and that tag never equals this one, so the two layouts cannot be
      // confused even though one name begins with the other.
      case  179: {
        if ("layout/nz_reader_dialog_add_v2_0".equals(tag)) {
          return new NzReaderDialogAddV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_reader_dialog_add_v2 is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/nz_text_item_activity_0".equals(tag)) {
          return new NzTextItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nz_text_item_activity is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/nzl_new_dialog_0".equals(tag)) {
          return new NzlNewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzl_new_dialog is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/nzl_picker_0".equals(tag)) {
          return new NzlPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzl_picker is invalid. Received: " + tag);
      }
      // Ids run in the alphabetical order of the layout names, which is why nzo_frame_item (183)
      // comes before nzo_frame_item_base (184) although the imports list them the other way round.
      // When editing, keep each id paired with its own tag string and binding class; moving one of
      // the three alone binds a view to the wrong class or makes every lookup for that id throw.
      case  183: {
        if ("layout/nzo_frame_item_0".equals(tag)) {
          return new NzoFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_frame_item is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/nzo_frame_item_base_0".equals(tag)) {
          return new NzoFrameItemBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_frame_item_base is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/nzo_frame_item_history_0".equals(tag)) {
          return new NzoFrameItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_frame_item_history is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/nzo_history_item_header_0".equals(tag)) {
          return new NzoHistoryItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_history_item_header is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/nzo_item_edit_activity_0".equals(tag)) {
          return new NzoItemEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_item_edit_activity is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/nzo_item_edit_frame_0".equals(tag)) {
          return new NzoItemEditFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_item_edit_frame is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/nzo_search_input_fragment_item_0".equals(tag)) {
          return new NzoSearchInputFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_search_input_fragment_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/nzo_text_input_fragment_0".equals(tag)) {
          return new NzoTextInputFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_text_input_fragment is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/nzo_text_input_fragment_item_0".equals(tag)) {
          return new NzoTextInputFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nzo_text_input_fragment_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/obch_podm_activity_0".equals(tag)) {
          return new ObchPodmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obch_podm_activity is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/obj_detail_activity_0".equals(tag)) {
          return new ObjDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_activity is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/obj_detail_activity_map_0".equals(tag)) {
          return new ObjDetailActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_activity_map is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/obj_detail_activity_qr_0".equals(tag)) {
          return new ObjDetailActivityQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_activity_qr is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/obj_detail_frame_info_0".equals(tag)) {
          return new ObjDetailFrameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_frame_info is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/obj_detail_frame_info_item_0".equals(tag)) {
          return new ObjDetailFrameInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_frame_info_item is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/obj_detail_frame_items_item_0".equals(tag)) {
          return new ObjDetailFrameItemsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_frame_items_item is invalid. Received: " + tag);
      }
      // The canceled variant has its own id and its own tag. Its tag shares the prefix of case
      // 198, but exact equality keeps the two apart in both directions.
      case  199: {
        if ("layout/obj_detail_frame_items_item_canceled_0".equals(tag)) {
          return new ObjDetailFrameItemsItemCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_frame_items_item_canceled is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/obj_frame_item_0".equals(tag)) {
          return new ObjFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_frame_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 fall out of the switch and get null, not an exception. So a null
    // result means this method does not own the id, while a known id with a wrong tag always
    // throws. Code that tries several lookups in turn can rely on that difference: null means ask
    // elsewhere, an exception means the view and id disagree.
    return null;
  }

}
