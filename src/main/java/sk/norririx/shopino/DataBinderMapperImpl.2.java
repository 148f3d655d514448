package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import sk.norririx.shopino.databinding.AddUserDialogBindingImpl;
import sk.norririx.shopino.databinding.AddUserDialogEmailBindingImpl;
import sk.norririx.shopino.databinding.AddUserDialogItemBindingImpl;
import sk.norririx.shopino.databinding.AddUserDialogItemEmpryBindingImpl;
import sk.norririx.shopino.databinding.AddUserEmailActivityBindingImpl;
import sk.norririx.shopino.databinding.AddUserItemBindingImpl;
import sk.norririx.shopino.databinding.AddUserItemDefaultBindingImpl;
import sk.norririx.shopino.databinding.AddUserReaderDialogBindingImpl;
import sk.norririx.shopino.databinding.AlergenEditFragmentItemBindingImpl;
import sk.norririx.shopino.databinding.BFrameBindingImpl;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndActionBindingImpl;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndPagerBindingImpl;
import sk.norririx.shopino.databinding.BFrameWithActionBarAndProgressBindingImpl;
import sk.norririx.shopino.databinding.BFrameWithActionBarBindingImpl;
import sk.norririx.shopino.databinding.BFrameWithActionBindingImpl;
import sk.norririx.shopino.databinding.BNzfiBindingImpl;
import sk.norririx.shopino.databinding.BPageFragmentWithActionBindingImpl;
import sk.norririx.shopino.databinding.BPagerBindingImpl;
import sk.norririx.shopino.databinding.BPagerNzBindingImpl;
import sk.norririx.shopino.databinding.BPagerWithActionBarBindingImpl;
import sk.norririx.shopino.databinding.BReaderActivityBindingImpl;
import sk.norririx.shopino.databinding.BReaderActivitySearchBindingImpl;
import sk.norririx.shopino.databinding.BReaderActivityV2BindingImpl;
import sk.norririx.shopino.databinding.BRecyclerAddActionBindingImpl;
import sk.norririx.shopino.databinding.BRecyclerBindingImpl;
import sk.norririx.shopino.databinding.BRecyclerInCoordinatorBindingImpl;
import sk.norririx.shopino.databinding.BRecyclerSwipeAddActionBindingImpl;
import sk.norririx.shopino.databinding.BRecyclerSwipeBindingImpl;
import sk.norririx.shopino.databinding.BRecyclerWithActionBarBindingImpl;
import sk.norririx.shopino.databinding.BShoppingFragmentBindingImpl;
import sk.norririx.shopino.databinding.BSimpleTvLineBindingImpl;
import sk.norririx.shopino.databinding.BSinglelineTextBindingImpl;
import sk.norririx.shopino.databinding.CallPickerFrameBindingImpl;
import sk.norririx.shopino.databinding.CallPickerFrameItemBindingImpl;
import sk.norririx.shopino.databinding.CardPickerActivityBindingImpl;
import sk.norririx.shopino.databinding.CardPickerFrameItemBindingImpl;
import sk.norririx.shopino.databinding.CcCodeChoiceFrameItemBindingImpl;
import sk.norririx.shopino.databinding.CityPickerActivityBindingImpl;
import sk.norririx.shopino.databinding.ClosestPrevadzkaActivityBindingImpl;
import sk.norririx.shopino.databinding.ClosestPrevadzkaDialogBindingImpl;
import sk.norririx.shopino.databinding.ClubCardEditorFragmentBindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerView00BindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerView01BindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerView0BindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerView10BindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerView11BindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerView20BindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerViewBindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerViewItemBindingImpl;
import sk.norririx.shopino.databinding.ProductCounterPickerViewItemWithWeightBindingImpl;

/**
 * Maps a numeric layout id, together with the tag carried by a view, to the binding object for
 * that layout. Each successful lookup constructs a new binding instance; nothing is cached between
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding for a layout from its numeric id, after checking that the view's tag
   * matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to exactly one tag string and one binding class, with ids running from
    // 1 to 50 without gaps. Moving a tag or a class to another case breaks that pairing. The id
    // would then either throw for every view it is given or build a binding for the wrong layout.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. It fails the check and reaches the IllegalArgumentException below, reported as
        // "Received: null". The comparison is exact, including letter case and the trailing "_0",
        // so a tag with any other suffix is rejected.
        if ("layout/__product_counter_picker_view_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged. This method
          // keeps no reference to either after returning.
          return new ProductCounterPickerViewBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix or the trailing "_0". For
        // example, the tag "layout/__product_counter_picker_view_0" is reported as
        // "__product_counter_picker_view". The received tag is concatenated as is, so any
        // non-String tag appears through its toString().
        throw new IllegalArgumentException("The tag for __product_counter_picker_view is invalid. Received: " + tag);
      }
      case  2: {
        // Binding class names cannot be derived from the tag by rule. Here "_0_0" becomes View00,
        // case 7's "____0" becomes View0, and case 1's leading "__" disappears from the class
        // name. Find the class through its case number, not by rewriting the tag.
        if ("layout/_product_counter_picker_view_0_0_0".equals(tag)) {
          return new ProductCounterPickerView00BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view_0_0 is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/_product_counter_picker_view_0_1_0".equals(tag)) {
          return new ProductCounterPickerView01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view_0_1 is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/_product_counter_picker_view_1_0_0".equals(tag)) {
          return new ProductCounterPickerView10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view_1_0 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/_product_counter_picker_view_1_1_0".equals(tag)) {
          return new ProductCounterPickerView11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view_1_1 is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/_product_counter_picker_view_2_0_0".equals(tag)) {
          return new ProductCounterPickerView20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view_2_0 is invalid. Received: " + tag);
      }
      case  7: {
        // All four underscores before the final "0_0" belong to the tag. Dropping or adding one
        // makes the equals check fail, and id 7 then always throws.
        if ("layout/_product_counter_picker_view____0_0".equals(tag)) {
          return new ProductCounterPickerView0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view____0 is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/_product_counter_picker_view_item_0".equals(tag)) {
          return new ProductCounterPickerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view_item is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/_product_counter_picker_view_item_with_weight_0".equals(tag)) {
          return new ProductCounterPickerViewItemWithWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for _product_counter_picker_view_item_with_weight is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/add_user_dialog_0".equals(tag)) {
          return new AddUserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_dialog is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/add_user_dialog_email_0".equals(tag)) {
          return new AddUserDialogEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_dialog_email is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/add_user_dialog_item_0".equals(tag)) {
          return new AddUserDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_dialog_item is invalid. Received: " + tag);
      }
      case  13: {
        // The spelling "empry" is part of the tag literal, and the view's tag must match it
        // character for character. Changing it here without also changing the tag on the view
        // would make id 13 throw on every call.
        if ("layout/add_user_dialog_item_empry_0".equals(tag)) {
          return new AddUserDialogItemEmpryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_dialog_item_empry is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/add_user_email_activity_0".equals(tag)) {
          return new AddUserEmailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_email_activity is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/add_user_item_0".equals(tag)) {
          return new AddUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_item is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/add_user_item_default_0".equals(tag)) {
          return new AddUserItemDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_item_default is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/add_user_reader_dialog_0".equals(tag)) {
          return new AddUserReaderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_reader_dialog is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/alergen_edit_fragment_item_0".equals(tag)) {
          return new AlergenEditFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alergen_edit_fragment_item is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/b_frame_0".equals(tag)) {
          return new BFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_frame is invalid. Received: " + tag);
      }
      // Cases 19 to 24 share the "b_frame" prefix, and several of their tags begin with another
      // case's layout name. Because equals compares the whole string, each tag matches only its
      // own case. A prefix-based check would mix them up.
      case  20: {
        if ("layout/b_frame_with_action_0".equals(tag)) {
          return new BFrameWithActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_frame_with_action is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/b_frame_with_action_bar_0".equals(tag)) {
          return new BFrameWithActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_frame_with_action_bar is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/b_frame_with_action_bar_and_action_0".equals(tag)) {
          return new BFrameWithActionBarAndActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_frame_with_action_bar_and_action is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/b_frame_with_action_bar_and_pager_0".equals(tag)) {
          return new BFrameWithActionBarAndPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_frame_with_action_bar_and_pager is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/b_frame_with_action_bar_and_progress_0".equals(tag)) {
          return new BFrameWithActionBarAndProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_frame_with_action_bar_and_progress is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/b_nzfi_0".equals(tag)) {
          return new BNzfiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_nzfi is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/b_page_fragment_with_action_0".equals(tag)) {
          return new BPageFragmentWithActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_page_fragment_with_action is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/b_pager_0".equals(tag)) {
          return new BPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_pager is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/b_pager_nz_0".equals(tag)) {
          return new BPagerNzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_pager_nz is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/b_pager_with_action_bar_0".equals(tag)) {
          return new BPagerWithActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_pager_with_action_bar is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/b_reader_activity_0".equals(tag)) {
          return new BReaderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_reader_activity is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/b_reader_activity_search_0".equals(tag)) {
          return new BReaderActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_reader_activity_search is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/b_reader_activity_v2_0".equals(tag)) {
          return new BReaderActivityV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_reader_activity_v2 is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/b_recycler_0".equals(tag)) {
          return new BRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_recycler is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/b_recycler_add_action_0".equals(tag)) {
          return new BRecyclerAddActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_recycler_add_action is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/b_recycler_in_coordinator_0".equals(tag)) {
          return new BRecyclerInCoordinatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_recycler_in_coordinator is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/b_recycler_swipe_0".equals(tag)) {
          return new BRecyclerSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_recycler_swipe is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/b_recycler_swipe_add_action_0".equals(tag)) {
          return new BRecyclerSwipeAddActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_recycler_swipe_add_action is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/b_recycler_with_action_bar_0".equals(tag)) {
          return new BRecyclerWithActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_recycler_with_action_bar is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/b_shopping_fragment_0".equals(tag)) {
          return new BShoppingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_shopping_fragment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/b_simple_tv_line_0".equals(tag)) {
          return new BSimpleTvLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_simple_tv_line is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/b_singleline_text_0".equals(tag)) {
          return new BSinglelineTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_singleline_text is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/call_picker_frame_0".equals(tag)) {
          return new CallPickerFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_picker_frame is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/call_picker_frame_item_0".equals(tag)) {
          return new CallPickerFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_picker_frame_item is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/card_picker_activity_0".equals(tag)) {
          return new CardPickerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_picker_activity is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/card_picker_frame_item_0".equals(tag)) {
          return new CardPickerFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_picker_frame_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/cc_code_choice_frame_item_0".equals(tag)) {
          return new CcCodeChoiceFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cc_code_choice_frame_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/city_picker_activity_0".equals(tag)) {
          return new CityPickerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_picker_activity is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/closest_prevadzka_activity_0".equals(tag)) {
          return new ClosestPrevadzkaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closest_prevadzka_activity is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/closest_prevadzka_dialog_0".equals(tag)) {
          return new ClosestPrevadzkaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closest_prevadzka_dialog is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/club_card_editor_fragment_0".equals(tag)) {
          return new ClubCardEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_card_editor_fragment is invalid. Received: " + tag);
      }
    }
    // Ids outside 1 to 50 fall through the switch and reach this line. Callers get null rather
    // than an exception for an unknown id. Only a known id paired with the wrong tag throws.
    return null;
  }
}
