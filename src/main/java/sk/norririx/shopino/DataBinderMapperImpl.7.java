package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import sk.norririx.shopino.databinding.SelphFakeFragmentKosikItemEditDialogBindingImpl;
import sk.norririx.shopino.databinding.ShopDetailActivityBackupBindingImpl;
import sk.norririx.shopino.databinding.ShopDetailActivityBindingImpl;
import sk.norririx.shopino.databinding.ShopDetailItemBindingImpl;
import sk.norririx.shopino.databinding.ShopInfoFrameBindingImpl;
import sk.norririx.shopino.databinding.ShopItemBindingImpl;
import sk.norririx.shopino.databinding.ShopItemDefaultBindingImpl;
import sk.norririx.shopino.databinding.ShopItemMapBindingImpl;
import sk.norririx.shopino.databinding.ShoppingActivityBindingImpl;
import sk.norririx.shopino.databinding.ShoppingDriveInActivityKosikBindingImpl;
import sk.norririx.shopino.databinding.ShoppingDriveInActivityNzoBindingImpl;
import sk.norririx.shopino.databinding.ShoppingItemBindingImpl;
import sk.norririx.shopino.databinding.ShoppingItemNzlBindingImpl;
import sk.norririx.shopino.databinding.ShoppingItemNzoBindingImpl;
import sk.norririx.shopino.databinding.ShoppingListTextInputNewDialogBindingImpl;
import sk.norririx.shopino.databinding.ShoppingMdActivityBindingImpl;
import sk.norririx.shopino.databinding.ShoppingNzFragmentBindingImpl;
import sk.norririx.shopino.databinding.ShoppingNzlPickActivityBindingImpl;
import sk.norririx.shopino.databinding.ShoppingResolvFinishFragmentBindingImpl;
import sk.norririx.shopino.databinding.ShoppingResolvFragmentBackupBindingImpl;
import sk.norririx.shopino.databinding.ShoppingResolvFragmentBindingImpl;
import sk.norririx.shopino.databinding.ShoppingSelphFakeActivityBindingImpl;
import sk.norririx.shopino.databinding.ShoppingSelphRealActivityBindingImpl;
import sk.norririx.shopino.databinding.ShoppingStartupDialogBindingImpl;
import sk.norririx.shopino.databinding.ShortcutPickActivityBindingImpl;
import sk.norririx.shopino.databinding.Test2BindingImpl;
import sk.norririx.shopino.databinding.TestBindingImpl;
import sk.norririx.shopino.databinding.TodoDialogBindingImpl;
import sk.norririx.shopino.databinding.TodoItemEditorFrameBindingImpl;
import sk.norririx.shopino.databinding.TodoLItemBindingImpl;
import sk.norririx.shopino.databinding.TodoLNewDialogBindingImpl;
import sk.norririx.shopino.databinding.TodoOActivityBindingImpl;
import sk.norririx.shopino.databinding.TodoOFrameBindingImpl;
import sk.norririx.shopino.databinding.TodoOItemBindingImpl;
import sk.norririx.shopino.databinding.TovarTreeItemBindingImpl;
import sk.norririx.shopino.databinding.TovarTreeProductBindingImpl;
import sk.norririx.shopino.databinding.TreeDriveInFragmentHeaderItemBindingImpl;
import sk.norririx.shopino.databinding.TreeDriveInFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.UserEanActivityBindingImpl;
import sk.norririx.shopino.databinding.UserQrCodeDialogBindingImpl;
import sk.norririx.shopino.databinding.VoiceRecognitionActivityBackupBindingImpl;
import sk.norririx.shopino.databinding.VoiceRecognitionActivityBindingImpl;
import sk.norririx.shopino.databinding.VopActivityBindingImpl;
import sk.norririx.shopino.databinding.VoucherDetailFrameBindingImpl;
import sk.norririx.shopino.databinding.VouchersPagerMdItemBindingImpl;
import sk.norririx.shopino.databinding.VouchersPagerValidAllItemBindingImpl;
import sk.norririx.shopino.databinding.WatchdogFrameBindingImpl;
import sk.norririx.shopino.databinding.WatchdogOHeadHeaderBindingImpl;
import sk.norririx.shopino.databinding.WatchdogProductFrameBindingImpl;
import sk.norririx.shopino.databinding.WdgFrameItemBindingImpl;
import sk.norririx.shopino.databinding.WishlistLFrameItemBindingImpl;
import sk.norririx.shopino.databinding.WishlistOFrameItemBindingImpl;
import sk.norririx.shopino.databinding.WishlistOItemOverviewActivityBindingImpl;
import sk.norririx.shopino.databinding.WishlistONewItemActivityBindingImpl;
import sk.norririx.shopino.databinding.ZoomActivityBindingImpl;

/**
 * Resolves layout ids and view tags of this module to their binding classes. Work for any layout
 * not found here is left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to this class's internal id, numbered 1 to 305. The initial capacity
   * equals that count. The internal id decides which helper and which case build the binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  /**
   * Builds the binding for internal ids 251 to 300. Each id accepts exactly one tag,
   * "layout/<name>_0". Any other tag value throws IllegalArgumentException naming the layout, and
   * non-String tags are included in that. An id outside this range matches no case and returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        // The string is the receiver of equals, so a tag of any type is compared without a cast,
        // and a mismatch ends in the throw below.
        if ("layout/selph_fake_fragment_kosik_item_edit_dialog_0".equals(tag)) {
          return new SelphFakeFragmentKosikItemEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selph_fake_fragment_kosik_item_edit_dialog is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/shop_detail_activity_0".equals(tag)) {
          return new ShopDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_activity is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/shop_detail_activity_backup_0".equals(tag)) {
          return new ShopDetailActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_activity_backup is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/shop_detail_item_0".equals(tag)) {
          return new ShopDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/shop_info_frame_0".equals(tag)) {
          return new ShopInfoFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_frame is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/shop_item_0".equals(tag)) {
          return new ShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/shop_item_default_0".equals(tag)) {
          return new ShopItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_default is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/shop_item_map_0".equals(tag)) {
          return new ShopItemMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_map is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/shopping_activity_0".equals(tag)) {
          return new ShoppingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_activity is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/shopping_drive_in_activity_kosik_0".equals(tag)) {
          return new ShoppingDriveInActivityKosikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_drive_in_activity_kosik is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/shopping_drive_in_activity_nzo_0".equals(tag)) {
          return new ShoppingDriveInActivityNzoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_drive_in_activity_nzo is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/shopping_item_0".equals(tag)) {
          return new ShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/shopping_item_nzl_0".equals(tag)) {
          return new ShoppingItemNzlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_item_nzl is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/shopping_item_nzo_0".equals(tag)) {
          return new ShoppingItemNzoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_item_nzo is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/shopping_list_text_input_new_dialog_0".equals(tag)) {
          return new ShoppingListTextInputNewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_list_text_input_new_dialog is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/shopping_md_activity_0".equals(tag)) {
          return new ShoppingMdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_md_activity is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/shopping_nz_fragment_0".equals(tag)) {
          return new ShoppingNzFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_nz_fragment is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/shopping_nzl_pick_activity_0".equals(tag)) {
          return new ShoppingNzlPickActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_nzl_pick_activity is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/shopping_resolv_finish_fragment_0".equals(tag)) {
          return new ShoppingResolvFinishFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_resolv_finish_fragment is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/shopping_resolv_fragment_0".equals(tag)) {
          return new ShoppingResolvFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_resolv_fragment is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/shopping_resolv_fragment_backup_0".equals(tag)) {
          return new ShoppingResolvFragmentBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_resolv_fragment_backup is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/shopping_selph_fake_activity_0".equals(tag)) {
          return new ShoppingSelphFakeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_selph_fake_activity is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/shopping_selph_real_activity_0".equals(tag)) {
          return new ShoppingSelphRealActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_selph_real_activity is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/shopping_startup_dialog_0".equals(tag)) {
          return new ShoppingStartupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_startup_dialog is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/shortcut_pick_activity_0".equals(tag)) {
          return new ShortcutPickActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortcut_pick_activity is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/test2_0".equals(tag)) {
          return new Test2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test2 is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/todo_dialog_0".equals(tag)) {
          return new TodoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_dialog is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/todo_item_editor_frame_0".equals(tag)) {
          return new TodoItemEditorFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_item_editor_frame is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/todo_l_item_0".equals(tag)) {
          return new TodoLItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_l_item is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/todo_l_new_dialog_0".equals(tag)) {
          return new TodoLNewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_l_new_dialog is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/todo_o_activity_0".equals(tag)) {
          return new TodoOActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_o_activity is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/todo_o_frame_0".equals(tag)) {
          return new TodoOFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_o_frame is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/todo_o_item_0".equals(tag)) {
          return new TodoOItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_o_item is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/tovar_tree_item_0".equals(tag)) {
          return new TovarTreeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tovar_tree_item is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/tovar_tree_product_0".equals(tag)) {
          return new TovarTreeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tovar_tree_product is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/tree_drive_in_fragment_header_item_0".equals(tag)) {
          return new TreeDriveInFragmentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tree_drive_in_fragment_header_item is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/tree_drive_in_fragment_item_0".equals(tag)) {
          return new TreeDriveInFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tree_drive_in_fragment_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/user_ean_activity_0".equals(tag)) {
          return new UserEanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_ean_activity is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/user_qr_code_dialog_0".equals(tag)) {
          return new UserQrCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_qr_code_dialog is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/voice_recognition_activity_0".equals(tag)) {
          return new VoiceRecognitionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_recognition_activity is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/voice_recognition_activity_backup_0".equals(tag)) {
          return new VoiceRecognitionActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_recognition_activity_backup is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/vop_activity_0".equals(tag)) {
          return new VopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vop_activity is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/voucher_detail_frame_0".equals(tag)) {
          return new VoucherDetailFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_detail_frame is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/vouchers_pager_md_item_0".equals(tag)) {
          return new VouchersPagerMdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_pager_md_item is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/vouchers_pager_valid_all_item_0".equals(tag)) {
          return new VouchersPagerValidAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vouchers_pager_valid_all_item is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/watchdog_frame_0".equals(tag)) {
          return new WatchdogFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watchdog_frame is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/watchdog_o_head_header_0".equals(tag)) {
          return new WatchdogOHeadHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watchdog_o_head_header is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/watchdog_product_frame_0".equals(tag)) {
          return new WatchdogProductFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watchdog_product_frame is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/wdg_frame_item_0".equals(tag)) {
          return new WdgFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wdg_frame_item is invalid. Received: " + tag);
      }
    }
    // Only reached when the id falls outside 251 to 300. The dispatcher never sends such an id
    // here.
    return null;
  }

  /**
   * Covers the block from 301 upward, but only 301 to 305 have cases. The same one-tag rule
   * applies: a wrong tag throws and an unlisted id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        if ("layout/wishlist_l_frame_item_0".equals(tag)) {
          return new WishlistLFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_l_frame_item is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/wishlist_o_frame_item_0".equals(tag)) {
          return new WishlistOFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_o_frame_item is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/wishlist_o_item_overview_activity_0".equals(tag)) {
          return new WishlistOItemOverviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_o_item_overview_activity is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/wishlist_o_new_item_activity_0".equals(tag)) {
          return new WishlistONewItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_o_new_item_activity is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/zoom_activity_0".equals(tag)) {
          return new ZoomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoom_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns null for a layout id this mapper does not know. A known layout with a missing tag
   * throws RuntimeException, and a known layout with a mismatched tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids map to 0. The layout id is never validated beyond this lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id with no entry, so 0 means "not a layout of this
    // module", and valid internal ids start at 1. A layout that is not registered falls through to
    // the null return instead of throwing. That lets a caller try the next mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Tag matching cannot work without a tag. A recognized layout whose root view has none is
      // therefore a hard failure, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method covers a block of 50 internal ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the block index: internal id 251 gives (251 - 1) / 50 = 5, so it goes
      // to the sixth helper. Id 300 gives 299 / 50 = 5, the same helper. Id 301 gives 300 / 50 =
      // 6. Inserting or renumbering a layout means keeping its case in the helper that this
      // arithmetic selects. Otherwise the helper's switch misses it and null comes back.
      switch(methodIndex) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // An index past 6 would need an id above 350. No id that high is handled here, so such an
        // id yields null rather than an exception.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Multi-root variant. An empty or null array returns null at once. For a known layout, only the
   * first view's tag is checked, and a null tag there throws. Every path that does not throw
   * returns null, so no layout is bound from several roots here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known and unknown layouts alike.
    return null;
  }

  /**
   * Maps a view tag back to a layout id. Both a null tag and a tag with no entry give 0. That is
   * the same "unknown" value the id lookup uses, so callers can treat 0 uniformly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for a
    // tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name. Whatever the lookup yields is returned as-is,
   * with no default for an id it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list holds the base adapters mapper from the data binding library. Its layouts
   * and adapters then resolve alongside this module's. The capacity 1 matches the single entry.
   * Adding another dependency means adding it here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id pairs used by getLayoutId. A tag needs an entry here for
   * getLayoutId to return anything other than 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity matches the 305 layouts known to the id lookup above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(305);

  }
}
