/*
 * Builds the generated binding object for an inflated layout. getDataBinder turns an outer layout
 * value into a dense number from 1 to 305 through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's
 * tag, and passes both to one of seven helper switches chosen by (number - 1) / 50. The chosen
 * case builds the binding only if the tag equals its "layout/<name>_0" string, and throws
 * otherwise. getLayoutId maps such a tag back to the outer value, and convertBrIdToString reads a
 * table of names keyed 0 to 157. All three tables are static, filled once by static initializers
 * and never written afterwards, so instances share them and no call order is needed.
 */
package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * Has no instance fields, so every instance reads the same static tables and creating several
 * costs only the objects themselves. Outer layout values come in through getDataBinder and go out
 * through getLayoutId. The dense numbers from 1 to 305 never leave the class, so they can be
 * renumbered as long as the lookup table, the case labels in the helper switches and the dispatch
 * in getDataBinder all change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout id constants used by the data binder mapper.

  /**
   * Each value is a small number used only inside this class, and no two constants share one.
   * Together they cover 1 through 305 with no gaps and no repeats. They are not R.layout resource
   * ids, which Android generates as large packed values, so they should not be compared with or
   * passed as resource ids.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW = 1;

  /**
   * Value 7 breaks declaration order, but it matches the put that closes the product counter group
   * in the static block. (7 - 1) / 50 = 0 sends it to internalGetViewDataBinding0, where case 7
   * accepts only "layout/_product_counter_picker_view____0_0". The number, not the constant's
   * position among the declarations, decides which binding a layout gets.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW0 = 7;

  /**
   * Number 2 falls in the first helper because (2 - 1) / 50 = 0. Its accepted tag is the layout
   * name with "_0" appended, so a name that already ends in "_0_0" gives the tag
   * "layout/_product_counter_picker_view_0_0_0". The three trailing groups form one string and are
   * never split or parsed.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW00 = 2;

  /**
   * Number 3 pairs with case 3 of the first helper and with the key
   * "layout/_product_counter_picker_view_0_1_0" in InnerLayoutIdLookup. Both places must spell the
   * tag the same way; otherwise a tag that getLayoutId resolves would then be rejected by the
   * switch.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW01 = 3;

  /**
   * The 1_0 variant takes number 4. A lookup hit on its outer value yields 4, (4 - 1) / 50 = 0,
   * and case 4 compares the tag with the "_1_0_0" string before building
   * ProductCounterPickerView10BindingImpl.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW10 = 4;

  /**
   * Number 5 must belong to this constant alone. If two constants held the same value, both outer
   * values would still be registered, but both would land on one case, and that case's tag check
   * would reject one of the two layouts every time.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW11 = 5;

  /**
   * Number 6 closes the run from 2 to 6 used by the five numbered counter picker variants. Number
   * 7 belongs to LAYOUT_PRODUCTCOUNTERPICKERVIEW0, which is declared above this group instead of
   * after it.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEW20 = 6;

  /**
   * From here on, the numbers follow declaration order again, rising by one per constant up to the
   * last entry at 305.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEWITEM = 8;

  /**
   * Number 9 is the last counter entry, so numbers 1 to 9 cover the nine counter layouts. The
   * remaining layouts begin at 10.
   */
  private static final int LAYOUT_PRODUCTCOUNTERPICKERVIEWITEMWITHWEIGHT = 9;

  /**
   * Number 10 opens the add user group. (10 - 1) / 50 = 0 keeps it in the first helper, together
   * with everything up to 50.
   */
  private static final int LAYOUT_ADDUSERDIALOG = 10;

  private static final int LAYOUT_ADDUSERDIALOGEMAIL = 11;

  private static final int LAYOUT_ADDUSERDIALOGITEM = 12;

  private static final int LAYOUT_ADDUSERDIALOGITEMEMPRY = 13;

  /**
   * Number 14 is routed to the first helper, where case 14 expects
   * "layout/add_user_email_activity_0"; the binding it builds is AddUserEmailActivityBindingImpl.
   */
  private static final int LAYOUT_ADDUSEREMAILACTIVITY = 14;

  private static final int LAYOUT_ADDUSERITEM = 15;

  private static final int LAYOUT_ADDUSERITEMDEFAULT = 16;

  /**
   * Number 17, for add_user_reader_dialog, is the last add user entry. The first helper handles it
   * through case 17.
   */
  private static final int LAYOUT_ADDUSERREADERDIALOG = 17;

  private static final int LAYOUT_ALERGENEDITFRAGMENTITEM = 18;

  /**
   * Worked path for number 19: getLayoutId("layout/b_frame_0") returns the R.layout.b_frame value.
   * getDataBinder maps that value back to 19 through INTERNAL_LAYOUT_ID_LOOKUP, (19 - 1) / 50 = 0
   * selects internalGetViewDataBinding0, and case 19 builds BFrameBindingImpl when the view's tag
   * is that same string.
   */
  private static final int LAYOUT_BFRAME = 19;

  private static final int LAYOUT_BFRAMEWITHACTION = 20;

  private static final int LAYOUT_BFRAMEWITHACTIONBAR = 21;

  private static final int LAYOUT_BFRAMEWITHACTIONBARANDACTION = 22;

  private static final int LAYOUT_BFRAMEWITHACTIONBARANDPAGER = 23;

  private static final int LAYOUT_BFRAMEWITHACTIONBARANDPROGRESS = 24;

  /**
   * Number 25 sits in the middle of the first block. Its case is the only place that constructs
   * BNzfiBindingImpl, so removing the put for this constant makes that case unreachable from
   * getDataBinder.
   */
  private static final int LAYOUT_BNZFI = 25;

  private static final int LAYOUT_BPAGEFRAGMENTWITHACTION = 26;

  private static final int LAYOUT_BPAGER = 27;

  private static final int LAYOUT_BPAGERNZ = 28;

  private static final int LAYOUT_BPAGERWITHACTIONBAR = 29;

  /**
   * Numbers 30 to 32 give b_reader_activity, its search variant and its v2 variant separate cases.
   * Nothing in this class treats v2 as related to the unsuffixed layout; each is matched only by
   * its own full tag.
   */
  private static final int LAYOUT_BREADERACTIVITY = 30;

  private static final int LAYOUT_BREADERACTIVITYSEARCH = 31;

  private static final int LAYOUT_BREADERACTIVITYV2 = 32;

  /**
   * Number 33 belongs to the b_recycler family. Its six variants hold 33 to 38, and all of them go
   * to the first helper because (38 - 1) / 50 = 0 for the highest.
   */
  private static final int LAYOUT_BRECYCLER = 33;

  private static final int LAYOUT_BRECYCLERADDACTION = 34;

  private static final int LAYOUT_BRECYCLERINCOORDINATOR = 35;

  private static final int LAYOUT_BRECYCLERSWIPE = 36;

  private static final int LAYOUT_BRECYCLERSWIPEADDACTION = 37;

  private static final int LAYOUT_BRECYCLERWITHACTIONBAR = 38;

  private static final int LAYOUT_BSHOPPINGFRAGMENT = 39;

  private static final int LAYOUT_BSIMPLETVLINE = 40;

  /**
   * Number 41 is the last layout whose name starts with b_. From 42 on come the call picker
   * entries, still inside the first helper.
   */
  private static final int LAYOUT_BSINGLELINETEXT = 41;

  private static final int LAYOUT_CALLPICKERFRAME = 42;

  private static final int LAYOUT_CALLPICKERFRAMEITEM = 43;

  private static final int LAYOUT_CARDPICKERACTIVITY = 44;

  private static final int LAYOUT_CARDPICKERFRAMEITEM = 45;

  private static final int LAYOUT_CCCODECHOICEFRAMEITEM = 46;

  private static final int LAYOUT_CITYPICKERACTIVITY = 47;

  private static final int LAYOUT_CLOSESTPREVADZKAACTIVITY = 48;

  private static final int LAYOUT_CLOSESTPREVADZKADIALOG = 49;

  /**
   * Number 50 is the top of the first helper's range, since (50 - 1) / 50 = 0.
   * club_card_editor_fragment is handled in internalGetViewDataBinding0, while the next club card
   * layout, at 51, is handled in the second helper.
   */
  private static final int LAYOUT_CLUBCARDEDITORFRAGMENT = 50;

  /**
   * Number 51 opens the second block because (51 - 1) / 50 = 1. A case for 51 placed in the first
   * helper would never run, since getDataBinder gives 51 only to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CLUBCARDIMAGEEDITOR = 51;

  private static final int LAYOUT_CLUBCARDITEM = 52;

  private static final int LAYOUT_CLUBCARDOVERVIEW = 53;

  private static final int LAYOUT_CLUBCARDTYPESSELECTORITEM = 54;

  private static final int LAYOUT_CROPACTIVITY = 55;

  /**
   * Number 56 is dispatched like any other layout: (56 - 1) / 50 = 1, then case 56 checks
   * "layout/debugg_activity_0".
   */
  private static final int LAYOUT_DEBUGGACTIVITY = 56;

  private static final int LAYOUT_DISHOPPINGITEM = 57;

  private static final int LAYOUT_DIALOGINPUT = 58;

  private static final int LAYOUT_DIALOGINVITE = 59;

  private static final int LAYOUT_DIALOGLOADER = 60;

  private static final int LAYOUT_DIALOGOBJPICK = 61;

  private static final int LAYOUT_DIALOGTITLEACCENT = 62;

  /**
   * Number 63, for the layout named divider, is routed by (63 - 1) / 50 = 1 to the second helper,
   * where case 63 expects the tag "layout/divider_0".
   */
  private static final int LAYOUT_DIVIDER = 63;

  private static final int LAYOUT_DRIVEINKOSIKITEMADDODD = 64;

  private static final int LAYOUT_DRIVEINOBJACTIVITY = 65;

  /**
   * Number 66 is part of the drive_in_obj run, which spans 65 to 80. Every id in that run resolves
   * to helper index 1.
   */
  private static final int LAYOUT_DRIVEINOBJCARDPAY = 66;

  private static final int LAYOUT_DRIVEINOBJCONTACT = 67;

  private static final int LAYOUT_DRIVEINOBJDATE = 68;

  private static final int LAYOUT_DRIVEINOBJIBPAYACTIVITY = 69;

  private static final int LAYOUT_DRIVEINOBJNZL = 70;

  private static final int LAYOUT_DRIVEINOBJNZLITEM = 71;

  private static final int LAYOUT_DRIVEINOBJOVERVIEW = 72;

  private static final int LAYOUT_DRIVEINOBJOVERVIEWITEM = 73;

  private static final int LAYOUT_DRIVEINOBJPACKAGING = 74;

  private static final int LAYOUT_DRIVEINOBJPAYTYPE = 75;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEINFO = 76;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEINFOITEM = 77;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEINFOV2 = 78;

  private static final int LAYOUT_DRIVEINOBJPAYTYPEITEM = 79;

  private static final int LAYOUT_DRIVEINOBJVOUCHERITEM = 80;

  private static final int LAYOUT_DRIVEINPREVADZKYCOMMITACTIVITYITEM = 81;

  /**
   * Number 82 goes to case 82 of the second helper. Its tag string repeats the layout name letter
   * for letter, and the constant's name drops only the underscores.
   */
  private static final int LAYOUT_DRIVEINPREVADZKYCOMMITANCTIVITY = 82;

  private static final int LAYOUT_DRIVEINPREVADZKYPICKACTIVITY = 83;

  private static final int LAYOUT_DRIVEINSEARCHFRAGMENTVARIANTSITEM = 84;

  private static final int LAYOUT_DRIVEINSEARCHSUBFRAME = 85;

  private static final int LAYOUT_DRIVEINSHOPPINGITEM = 86;

  /**
   * Number 87 begins the drivein_ layouts, spelled without an underscore after drive. Because
   * underscores are dropped, DRIVEINDATEPICKACTIVITY looks like the drive_in_ constants, but its
   * tag "layout/drivein_date_pick_activity_0" keeps the difference.
   */
  private static final int LAYOUT_DRIVEINDATEPICKACTIVITY = 87;

  private static final int LAYOUT_DRIVEINDATEPICKFRAME = 88;

  private static final int LAYOUT_DRIVEINDATEPICKFRAMEITEM = 89;

  private static final int LAYOUT_DRIVEINOBJOVERVIEWHEADER = 90;

  private static final int LAYOUT_EANPREVIEWACTIVITY = 91;

  private static final int LAYOUT_EDITTEXTDIALOGLAYOUT = 92;

  private static final int LAYOUT_FAQMESSAGEACTIVITY = 93;

  private static final int LAYOUT_FAVORITEDARGFRAMEITEM = 94;

  private static final int LAYOUT_FORCELOGOUTACTIVITY = 95;

  private static final int LAYOUT_GDPRACTIVITY = 96;

  private static final int LAYOUT_GROUPACTIVITY = 97;

  private static final int LAYOUT_GROUPFRAMEITEM = 98;

  private static final int LAYOUT_GROUPFRAMETODOITEM = 99;

  /**
   * Number 100 is the last id of the second helper: (100 - 1) / 50 = 1. group_message_dialog stays
   * in internalGetViewDataBinding1, while groups_frame_item, one number later, moves to the third
   * helper.
   */
  private static final int LAYOUT_GROUPMESSAGEDIALOG = 100;

  /**
   * Number 101 gives (101 - 1) / 50 = 2 and opens the third block, which
   * internalGetViewDataBinding2 serves through 150.
   */
  private static final int LAYOUT_GROUPSFRAMEITEM = 101;

  private static final int LAYOUT_HATEVALFRAGMENTITEM = 102;

  private static final int LAYOUT_HEADERVIEW = 103;

  private static final int LAYOUT_HINTFRAME = 104;

  /**
   * Number 105 belongs to hint_frame_backup. This code never picks a backup layout as a fallback
   * for hint_frame: the backup binding is built only when both the outer value and the tag name
   * the backup layout.
   */
  private static final int LAYOUT_HINTFRAMEBACKUP = 105;

  private static final int LAYOUT_HINTNOIMAGEFRAME = 106;

  private static final int LAYOUT_HORIZONTALPOPUPITEM = 107;

  private static final int LAYOUT_IMAGEBUTTONWITHTEXT = 108;

  private static final int LAYOUT_IMAGEPREVIEWACTIVITY = 109;

  private static final int LAYOUT_IMAGEPREVIEWJOKEACTIVITY = 110;

  private static final int LAYOUT_IMAGEZOOMPREVIEWACTIVITY = 111;

  private static final int LAYOUT_IMGPICKER = 112;

  private static final int LAYOUT_INFOCENTERACTIVITY = 113;

  private static final int LAYOUT_INFOCENTERBOTTOMSHEATINVITE = 114;

  private static final int LAYOUT_INFOCENTERBOTTOMSHEATMSG = 115;

  private static final int LAYOUT_INFOCENTERFRAMEITEM = 116;

  private static final int LAYOUT_INFOCENTERFRAMEITEMFB = 117;

  private static final int LAYOUT_INFOCENTERFRAMEITEMHEADER = 118;

  private static final int LAYOUT_INFOCENTERFRAMEITEMHEADERDARK = 119;

  private static final int LAYOUT_INFOCENTEROZNAMFBACTIVITY = 120;

  private static final int LAYOUT_INFOCENTERTABITEM = 121;

  private static final int LAYOUT_INVNZDIALOG = 122;

  private static final int LAYOUT_KAUFLANDPICKER = 123;

  private static final int LAYOUT_KOSIKREMOVEITEMDIALOG = 124;

  private static final int LAYOUT_LANGITEM = 125;

  private static final int LAYOUT_LETAKDETAILITEMSITEMGRID = 126;

  private static final int LAYOUT_LETAKDETAILITEMSITEMLIST = 127;

  private static final int LAYOUT_LETAKHEADHEADER = 128;

  private static final int LAYOUT_LETAKHEADITEM = 129;

  /**
   * Number 130, letak_head_item_backup, has its own case in the third helper, separate from
   * letak_head_item at 129. The two are told apart by outer value and by tag alone.
   */
  private static final int LAYOUT_LETAKHEADITEMBACKUP = 130;

  private static final int LAYOUT_LETAKOFRAMEBYREGALITEM = 131;

  private static final int LAYOUT_LETAKOFRAMEBYZNACKAITEM = 132;

  private static final int LAYOUT_LETAKOHEADHEADER = 133;

  /**
   * Dropping underscores can give two different layout names the same constant prefix:
   * letak_o_frame_by_regal_item and letako_frame_item_dialog both start with LETAKOFRAME. The full
   * constant names differ here only because the rest of each name differs, so a new layout needs
   * its constant name checked for a clash.
   */
  private static final int LAYOUT_LETAKOFRAMEITEMDIALOG = 134;

  private static final int LAYOUT_LETAKYDETAILACTIVITY = 135;

  private static final int LAYOUT_LETAKYDETAILVARIANTSACTIVITY = 136;

  private static final int LAYOUT_LETAKYDETAILVARIANTSFRAGMENTITEM = 137;

  private static final int LAYOUT_LOGINACTIVITY = 138;

  /**
   * Numbers 138 and 139 give login_activity and login_activity_backup separate cases. The two are
   * told apart only by their outer values and their tags, "layout/login_activity_0" and
   * "layout/login_activity_backup_0".
   */
  private static final int LAYOUT_LOGINACTIVITYBACKUP = 139;

  private static final int LAYOUT_LOGINACTIVITYBOTTOM = 140;

  private static final int LAYOUT_LOGINEMAILACTIVITY = 141;

  private static final int LAYOUT_LOGINSHOPINOACTIVITY = 142;

  private static final int LAYOUT_MENUACTIONSWIDGET = 143;

  private static final int LAYOUT_MENUACTIVITY = 144;

  private static final int LAYOUT_MENUDRAWERHEADER = 145;

  private static final int LAYOUT_MENUHOMEFRAMEICONS = 146;

  /**
   * Number 147 comes from menu_home_frame_item_2. The trailing digit stays in the constant name,
   * and the tag adds the usual "_0", so it ends in "_item_2_0".
   */
  private static final int LAYOUT_MENUHOMEFRAMEITEM2 = 147;

  private static final int LAYOUT_MENUHOMEFRAMEV5 = 148;

  private static final int LAYOUT_MENUNAKUPNYZOZNAMFRAMEITEMV2 = 149;

  /**
   * Number 150 is the last of the third block: (150 - 1) / 50 = 2. nakup_detajl_activity sits in
   * the third helper, while its label layout at 151 sits in the fourth.
   */
  private static final int LAYOUT_NAKUPDETAJLACTIVITY = 150;

  /**
   * (151 - 1) / 50 = 3, so number 151 and every number through 200 go to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_NAKUPDETAJLACTIVITYLABEL = 151;

  private static final int LAYOUT_NAKUPDETAJLFRAGMENTBOTTOM = 152;

  private static final int LAYOUT_NAKUPNYZOZNAMFRAMEITEM = 153;

  private static final int LAYOUT_NAKUPYACTIVITY = 154;

  private static final int LAYOUT_NAKUPYACTIVITYDIALOG = 155;

  private static final int LAYOUT_NAKUPYFRAMEITEM = 156;

  private static final int LAYOUT_NAKUPYFRAMEITEMBYGPS = 157;

  private static final int LAYOUT_NAKUPYLOCFRAME = 158;

  private static final int LAYOUT_NAKUPYNEWITEMACTIVITY = 159;

  private static final int LAYOUT_NAKUPYNEWITEMFRAGMENT = 160;

  /**
   * Numbers 161 and 162 are bottom_item and bottom_item_cam_file. The longer name is not treated
   * as a child of the shorter one, and each has its own case and binding class.
   */
  private static final int LAYOUT_NAKUPYNEWITEMFRAGMENTBOTTOMITEM = 161;

  private static final int LAYOUT_NAKUPYNEWITEMFRAGMENTBOTTOMITEMCAMFILE = 162;

  private static final int LAYOUT_NAKUPYPAGER = 163;

  private static final int LAYOUT_NAMEDAYFRAMEITEM = 164;

  private static final int LAYOUT_NAMEDAYFRAMEITEMHEADER = 165;

  private static final int LAYOUT_NAMEDAYVIEW = 166;

  private static final int LAYOUT_NAMEDAYEDITACTIVITY = 167;

  private static final int LAYOUT_NEWNZONZLSPONNERITEM = 168;

  private static final int LAYOUT_NEWOREDITGROUP = 169;

  private static final int LAYOUT_NUTEDITFRAGMENTITEM = 170;

  private static final int LAYOUT_NUTVAL = 171;

  private static final int LAYOUT_NZEDITDIALOG = 172;

  private static final int LAYOUT_NZFAVADDDIALOG = 173;

  private static final int LAYOUT_NZITEMCATCHANGEFRAGMENTITEM = 174;

  /**
   * nz_o_frame_by_discount_item becomes NZOFRAMEBYDISCOUNTITEM, which shares the NZOFRAME prefix
   * with the nzo_frame_item constants further down. Only the tag strings keep the underscore
   * positions that separate the two families.
   */
  private static final int LAYOUT_NZOFRAMEBYDISCOUNTITEM = 175;

  private static final int LAYOUT_NZOFRAMEBYVYROBCAITEM = 176;

  private static final int LAYOUT_NZPHOTOACTIVITY = 177;

  private static final int LAYOUT_NZREADERDIALOGADD = 178;

  private static final int LAYOUT_NZREADERDIALOGADDV2 = 179;

  private static final int LAYOUT_NZTEXTITEMACTIVITY = 180;

  private static final int LAYOUT_NZLNEWDIALOG = 181;

  private static final int LAYOUT_NZLPICKER = 182;

  /**
   * Numbers 183 to 185 hold the three nzo_frame_item layouts: the plain one at 183, the base one
   * at 184 and the history one at 185. All three are in the fourth helper.
   */
  private static final int LAYOUT_NZOFRAMEITEM = 183;

  private static final int LAYOUT_NZOFRAMEITEMBASE = 184;

  private static final int LAYOUT_NZOFRAMEITEMHISTORY = 185;

  private static final int LAYOUT_NZOHISTORYITEMHEADER = 186;

  private static final int LAYOUT_NZOITEMEDITACTIVITY = 187;

  private static final int LAYOUT_NZOITEMEDITFRAME = 188;

  private static final int LAYOUT_NZOSEARCHINPUTFRAGMENTITEM = 189;

  private static final int LAYOUT_NZOTEXTINPUTFRAGMENT = 190;

  private static final int LAYOUT_NZOTEXTINPUTFRAGMENTITEM = 191;

  private static final int LAYOUT_OBCHPODMACTIVITY = 192;

  private static final int LAYOUT_OBJDETAILACTIVITY = 193;

  private static final int LAYOUT_OBJDETAILACTIVITYMAP = 194;

  private static final int LAYOUT_OBJDETAILACTIVITYQR = 195;

  private static final int LAYOUT_OBJDETAILFRAMEINFO = 196;

  private static final int LAYOUT_OBJDETAILFRAMEINFOITEM = 197;

  private static final int LAYOUT_OBJDETAILFRAMEITEMSITEM = 198;

  private static final int LAYOUT_OBJDETAILFRAMEITEMSITEMCANCELED = 199;

  /**
   * Number 200 closes the fourth block because (200 - 1) / 50 = 3. obj_frame_item is matched in
   * internalGetViewDataBinding3, while obj_frame_item_backup at 201 is matched in the fifth
   * helper.
   */
  private static final int LAYOUT_OBJFRAMEITEM = 200;

  /**
   * (201 - 1) / 50 = 4 makes number 201 the first of the range 201 to 250, which
   * internalGetViewDataBinding4 handles.
   */
  private static final int LAYOUT_OBJFRAMEITEMBACKUP = 201;

  private static final int LAYOUT_OVERVIEWACTIVITY = 202;

  /**
   * Number 203 is overview_activity_backup. Like every backup entry, it is an independent layout
   * with its own case, and nothing here links it to overview_activity at 202.
   */
  private static final int LAYOUT_OVERVIEWACTIVITYBACKUP = 203;

  private static final int LAYOUT_OVERVIEWFRAME = 204;

  private static final int LAYOUT_OVERVIEWFRAMEBACKUP = 205;

  private static final int LAYOUT_OZNAMDIALOG = 206;

  private static final int LAYOUT_OZNAMMSG = 207;

  private static final int LAYOUT_PPAGERFRAMECHARTS = 208;

  private static final int LAYOUT_PPAGERFRAMEOPENHOURS = 209;

  private static final int LAYOUT_PPAGERFRAMEOPENHOURSITEM = 210;

  private static final int LAYOUT_PDFACTIVITY = 211;

  private static final int LAYOUT_PDFPREVIEWACTIVITY = 212;

  private static final int LAYOUT_PDFPREVIEWACTIVITYBACKUP = 213;

  private static final int LAYOUT_PREVADZKAACTIVITY = 214;

  private static final int LAYOUT_PREVADZKAFRAME = 215;

  private static final int LAYOUT_PREVADZKYACTIVITY = 216;

  private static final int LAYOUT_PREVADZKYFRAMEITEM = 217;

  private static final int LAYOUT_PRICEANDCOUNTITEM = 218;

  private static final int LAYOUT_PRIVACYPOLICIESGSPRANDAGEFRAME = 219;

  private static final int LAYOUT_PRIVACYPOLICIESMARKETINGFRAME = 220;

  private static final int LAYOUT_PRIVACYPOLICIESNAMEDAYSFRAME = 221;

  private static final int LAYOUT_PRIVACYPOLICIESNEWSFRAME = 222;

  /**
   * Number 223 belongs to the layout named just product. Its tag is the short string
   * "layout/product_0", and (223 - 1) / 50 = 4 places its case in the fifth helper.
   */
  private static final int LAYOUT_PRODUCT = 223;

  private static final int LAYOUT_PRODUCTFRAME = 224;

  private static final int LAYOUT_PRODUCTFRAMEALERGEN = 225;

  private static final int LAYOUT_PRODUCTFRAMEINFO = 226;

  private static final int LAYOUT_PRODUCTFRAMENUTVALS = 227;

  private static final int LAYOUT_PRODUCTREPAIRFRAMEITEM = 228;

  private static final int LAYOUT_PRODUCTREPAIRNEWADMIN = 229;

  private static final int LAYOUT_PRODUCTREPAIRNEWUSER = 230;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTHEADER = 231;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTHEADERITEM = 232;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTITEM = 233;

  private static final int LAYOUT_PRODUCTSEARCHFRAGMENTVARIANTSITEM = 234;

  private static final int LAYOUT_PRODUCTSEARCHITEMDIALOG = 235;

  private static final int LAYOUT_PRODUCTSEARCHSUBCATFRAME = 236;

  private static final int LAYOUT_PROFILESETTINGSFRAMEPRIMARY = 237;

  private static final int LAYOUT_PROFILESETTINGSFRAMESECONTARYHEADER = 238;

  private static final int LAYOUT_PROFILESETTINGSFRAMESECONTARYITEM = 239;

  private static final int LAYOUT_PROFILESETTINGSFRAMEUSER = 240;

  private static final int LAYOUT_PROFILESETTINGSFRAMEUSERBACKUP = 241;

  private static final int LAYOUT_RATINGACTIVITY = 242;

  private static final int LAYOUT_RATINGITEM = 243;

  private static final int LAYOUT_RATINGVIEW = 244;

  private static final int LAYOUT_REGISTEREMAILACTIVITY = 245;

  private static final int LAYOUT_RESOLVOBJNZWORKDIALOG = 246;

  /**
   * Numbers 247 and 248 come from s_drivein_prevadzky_frame_fav_item and sdrive_in_send_activity.
   * Once underscores are dropped, both constants start with SDRIVEIN, while the tags keep their
   * different underscore positions.
   */
  private static final int LAYOUT_SDRIVEINPREVADZKYFRAMEFAVITEM = 247;

  private static final int LAYOUT_SDRIVEINSENDACTIVITY = 248;

  private static final int LAYOUT_SEARCHDRIVEINHEADER = 249;

  /**
   * Number 250 is the top of the fifth block: (250 - 1) / 50 = 4 keeps search_input_fragment in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_SEARCHINPUTFRAGMENT = 250;

  /**
   * Number 251 gives (251 - 1) / 50 = 5 and is the first id of internalGetViewDataBinding5, which
   * serves up to 300.
   */
  private static final int LAYOUT_SELPHFAKEFRAGMENTKOSIKITEMEDITDIALOG = 251;

  private static final int LAYOUT_SHOPDETAILACTIVITY = 252;

  private static final int LAYOUT_SHOPDETAILACTIVITYBACKUP = 253;

  private static final int LAYOUT_SHOPDETAILITEM = 254;

  private static final int LAYOUT_SHOPINFOFRAME = 255;

  private static final int LAYOUT_SHOPITEM = 256;

  private static final int LAYOUT_SHOPITEMDEFAULT = 257;

  private static final int LAYOUT_SHOPITEMMAP = 258;

  /**
   * Number 259 starts the shopping_ layouts, which run to 274. All of them are in the sixth helper
   * because (274 - 1) / 50 = 5.
   */
  private static final int LAYOUT_SHOPPINGACTIVITY = 259;

  private static final int LAYOUT_SHOPPINGDRIVEINACTIVITYKOSIK = 260;

  private static final int LAYOUT_SHOPPINGDRIVEINACTIVITYNZO = 261;

  private static final int LAYOUT_SHOPPINGITEM = 262;

  private static final int LAYOUT_SHOPPINGITEMNZL = 263;

  private static final int LAYOUT_SHOPPINGITEMNZO = 264;

  private static final int LAYOUT_SHOPPINGLISTTEXTINPUTNEWDIALOG = 265;

  private static final int LAYOUT_SHOPPINGMDACTIVITY = 266;

  private static final int LAYOUT_SHOPPINGNZFRAGMENT = 267;

  private static final int LAYOUT_SHOPPINGNZLPICKACTIVITY = 268;

  private static final int LAYOUT_SHOPPINGRESOLVFINISHFRAGMENT = 269;

  private static final int LAYOUT_SHOPPINGRESOLVFRAGMENT = 270;

  /**
   * Number 271 is shopping_resolv_fragment_backup, matched by its own case next to
   * shopping_resolv_fragment at 270.
   */
  private static final int LAYOUT_SHOPPINGRESOLVFRAGMENTBACKUP = 271;

  private static final int LAYOUT_SHOPPINGSELPHFAKEACTIVITY = 272;

  private static final int LAYOUT_SHOPPINGSELPHREALACTIVITY = 273;

  private static final int LAYOUT_SHOPPINGSTARTUPDIALOG = 274;

  private static final int LAYOUT_SHORTCUTPICKACTIVITY = 275;

  /**
   * Numbers 276 and 277 belong to the layouts named test and test2. (276 - 1) / 50 = 5, so both
   * cases live in the sixth helper and are built like any other entry.
   */
  private static final int LAYOUT_TEST = 276;

  private static final int LAYOUT_TEST2 = 277;

  private static final int LAYOUT_TODODIALOG = 278;

  private static final int LAYOUT_TODOITEMEDITORFRAME = 279;

  private static final int LAYOUT_TODOLITEM = 280;

  private static final int LAYOUT_TODOLNEWDIALOG = 281;

  private static final int LAYOUT_TODOOACTIVITY = 282;

  private static final int LAYOUT_TODOOFRAME = 283;

  private static final int LAYOUT_TODOOITEM = 284;

  private static final int LAYOUT_TOVARTREEITEM = 285;

  private static final int LAYOUT_TOVARTREEPRODUCT = 286;

  private static final int LAYOUT_TREEDRIVEINFRAGMENTHEADERITEM = 287;

  private static final int LAYOUT_TREEDRIVEINFRAGMENTITEM = 288;

  private static final int LAYOUT_USEREANACTIVITY = 289;

  private static final int LAYOUT_USERQRCODEDIALOG = 290;

  private static final int LAYOUT_VOICERECOGNITIONACTIVITY = 291;

  /**
   * Number 292 is voice_recognition_activity_backup, another backup layout that is reached only
   * through its own outer value and tag.
   */
  private static final int LAYOUT_VOICERECOGNITIONACTIVITYBACKUP = 292;

  private static final int LAYOUT_VOPACTIVITY = 293;

  private static final int LAYOUT_VOUCHERDETAILFRAME = 294;

  private static final int LAYOUT_VOUCHERSPAGERMDITEM = 295;

  private static final int LAYOUT_VOUCHERSPAGERVALIDALLITEM = 296;

  private static final int LAYOUT_WATCHDOGFRAME = 297;

  private static final int LAYOUT_WATCHDOGOHEADHEADER = 298;

  private static final int LAYOUT_WATCHDOGPRODUCTFRAME = 299;

  /**
   * Number 300 is the last id the sixth helper serves, since (300 - 1) / 50 = 5. wdg_frame_item
   * therefore has its case in internalGetViewDataBinding5.
   */
  private static final int LAYOUT_WDGFRAMEITEM = 300;

  /**
   * Number 301 opens the final, short block: (301 - 1) / 50 = 6, and internalGetViewDataBinding6
   * holds only the five cases from 301 to 305.
   */
  private static final int LAYOUT_WISHLISTLFRAMEITEM = 301;

  private static final int LAYOUT_WISHLISTOFRAMEITEM = 302;

  private static final int LAYOUT_WISHLISTOITEMOVERVIEWACTIVITY = 303;

  /**
   * Number 304 is the second-highest id and sits in the final helper, next to the zoom layout at
   * 305.
   */
  private static final int LAYOUT_WISHLISTONEWITEMACTIVITY = 304;

  /**
   * This is the highest value, 305. A new layout constant needs a number not already used above,
   * and 306 keeps the range free of gaps.
   */
  private static final int LAYOUT_ZOOMACTIVITY = 305;

  /**
   * Maps each outer layout value to its dense number. SparseIntArray.get returns 0 for a key it
   * does not hold, and no constant above is 0, so getDataBinder treats a result of 0 as an unknown
   * layout without a separate contains check. The keys are kept sorted and found by binary search,
   * so the order of the puts below does not affect lookups. The capacity 305 equals the number of
   * puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(305);

  static {
    // The plain counter picker's outer value is registered with 1. A put with a key that is
    // already present replaces its value, so listing the same R.layout field twice would silently
    // keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__product_counter_picker_view, LAYOUT_PRODUCTCOUNTERPICKERVIEW);
    // The 0_0 variant is registered with 2. With the next four puts, this lays out counter
    // variants 2 to 6 in the same order as their switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view_0_0, LAYOUT_PRODUCTCOUNTERPICKERVIEW00);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view_0_1, LAYOUT_PRODUCTCOUNTERPICKERVIEW01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view_1_0, LAYOUT_PRODUCTCOUNTERPICKERVIEW10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view_1_1, LAYOUT_PRODUCTCOUNTERPICKERVIEW11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view_2_0, LAYOUT_PRODUCTCOUNTERPICKERVIEW20);
    // The ____0 variant is registered here, after the 2_0 line, because its number is 7. Lines in
    // this block follow the numbers, even where the declarations above do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view____0, LAYOUT_PRODUCTCOUNTERPICKERVIEW0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view_item, LAYOUT_PRODUCTCOUNTERPICKERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._product_counter_picker_view_item_with_weight, LAYOUT_PRODUCTCOUNTERPICKERVIEWITEMWITHWEIGHT);
    // The constant's name is the field name with underscores dropped and letters upper-cased, as
    // add_user_dialog becomes LAYOUT_ADDUSERDIALOG. Following this pattern keeps a new line easy
    // to check against its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_dialog, LAYOUT_ADDUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_dialog_email, LAYOUT_ADDUSERDIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_dialog_item, LAYOUT_ADDUSERDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_dialog_item_empry, LAYOUT_ADDUSERDIALOGITEMEMPRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_email_activity, LAYOUT_ADDUSEREMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_item, LAYOUT_ADDUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_item_default, LAYOUT_ADDUSERITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_reader_dialog, LAYOUT_ADDUSERREADERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alergen_edit_fragment_item, LAYOUT_ALERGENEDITFRAGMENTITEM);
    // b_frame is registered with 19, the same literal that case 19 in internalGetViewDataBinding0
    // switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_frame, LAYOUT_BFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_frame_with_action, LAYOUT_BFRAMEWITHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_frame_with_action_bar, LAYOUT_BFRAMEWITHACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_frame_with_action_bar_and_action, LAYOUT_BFRAMEWITHACTIONBARANDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_frame_with_action_bar_and_pager, LAYOUT_BFRAMEWITHACTIONBARANDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_frame_with_action_bar_and_progress, LAYOUT_BFRAMEWITHACTIONBARANDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_nzfi, LAYOUT_BNZFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_page_fragment_with_action, LAYOUT_BPAGEFRAGMENTWITHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_pager, LAYOUT_BPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_pager_nz, LAYOUT_BPAGERNZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_pager_with_action_bar, LAYOUT_BPAGERWITHACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_reader_activity, LAYOUT_BREADERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_reader_activity_search, LAYOUT_BREADERACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_reader_activity_v2, LAYOUT_BREADERACTIVITYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_recycler, LAYOUT_BRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_recycler_add_action, LAYOUT_BRECYCLERADDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_recycler_in_coordinator, LAYOUT_BRECYCLERINCOORDINATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_recycler_swipe, LAYOUT_BRECYCLERSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_recycler_swipe_add_action, LAYOUT_BRECYCLERSWIPEADDACTION);
    // b_recycler_with_action_bar gets 38, the last of the six b_recycler variants, which all fall
    // in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_recycler_with_action_bar, LAYOUT_BRECYCLERWITHACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_shopping_fragment, LAYOUT_BSHOPPINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_simple_tv_line, LAYOUT_BSIMPLETVLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_singleline_text, LAYOUT_BSINGLELINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_picker_frame, LAYOUT_CALLPICKERFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_picker_frame_item, LAYOUT_CALLPICKERFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_picker_activity, LAYOUT_CARDPICKERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_picker_frame_item, LAYOUT_CARDPICKERFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cc_code_choice_frame_item, LAYOUT_CCCODECHOICEFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_picker_activity, LAYOUT_CITYPICKERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closest_prevadzka_activity, LAYOUT_CLOSESTPREVADZKAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closest_prevadzka_dialog, LAYOUT_CLOSESTPREVADZKADIALOG);
    // club_card_editor_fragment receives 50, the last number the first helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_card_editor_fragment, LAYOUT_CLUBCARDEDITORFRAGMENT);
    // club_card_image_editor receives 51, so its case has to sit in internalGetViewDataBinding1,
    // not beside number 50 above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_card_image_editor, LAYOUT_CLUBCARDIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_card_item, LAYOUT_CLUBCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_card_overview, LAYOUT_CLUBCARDOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_card_types_selector_item, LAYOUT_CLUBCARDTYPESSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_activity, LAYOUT_CROPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debugg_activity, LAYOUT_DEBUGGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.di_shopping_item, LAYOUT_DISHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_obj_pick, LAYOUT_DIALOGOBJPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_accent, LAYOUT_DIALOGTITLEACCENT);
    // divider is registered with 63. getDataBinder therefore turns the divider's outer value into
    // 63 and picks helper index 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider, LAYOUT_DIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_kosik_item_add_odd, LAYOUT_DRIVEINKOSIKITEMADDODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_activity, LAYOUT_DRIVEINOBJACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_card_pay, LAYOUT_DRIVEINOBJCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_contact, LAYOUT_DRIVEINOBJCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_date, LAYOUT_DRIVEINOBJDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_ib_pay_activity, LAYOUT_DRIVEINOBJIBPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_nzl, LAYOUT_DRIVEINOBJNZL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_nzl_item, LAYOUT_DRIVEINOBJNZLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_overview, LAYOUT_DRIVEINOBJOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_overview_item, LAYOUT_DRIVEINOBJOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_packaging, LAYOUT_DRIVEINOBJPACKAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_pay_type, LAYOUT_DRIVEINOBJPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_pay_type_info, LAYOUT_DRIVEINOBJPAYTYPEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_pay_type_info_item, LAYOUT_DRIVEINOBJPAYTYPEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_pay_type_info_v2, LAYOUT_DRIVEINOBJPAYTYPEINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_pay_type_item, LAYOUT_DRIVEINOBJPAYTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_obj_voucher_item, LAYOUT_DRIVEINOBJVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_prevadzky_commit_activity_item, LAYOUT_DRIVEINPREVADZKYCOMMITACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_prevadzky_commit_anctivity, LAYOUT_DRIVEINPREVADZKYCOMMITANCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_prevadzky_pick_activity, LAYOUT_DRIVEINPREVADZKYPICKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_search_fragment_variants_item, LAYOUT_DRIVEINSEARCHFRAGMENTVARIANTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_search_sub_frame, LAYOUT_DRIVEINSEARCHSUBFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_in_shopping_item, LAYOUT_DRIVEINSHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivein_date_pick_activity, LAYOUT_DRIVEINDATEPICKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivein_date_pick_frame, LAYOUT_DRIVEINDATEPICKFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivein_date_pick_frame_item, LAYOUT_DRIVEINDATEPICKFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivein_obj_overview_header, LAYOUT_DRIVEINOBJOVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ean_preview_activity, LAYOUT_EANPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_dialog_layout, LAYOUT_EDITTEXTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_message_activity, LAYOUT_FAQMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_darg_frame_item, LAYOUT_FAVORITEDARGFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.force_logout_activity, LAYOUT_FORCELOGOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gdpr_activity, LAYOUT_GDPRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_activity, LAYOUT_GROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_frame_item, LAYOUT_GROUPFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_frame_todo_item, LAYOUT_GROUPFRAMETODOITEM);
    // group_message_dialog gets 100, which is still inside the second helper's range of 51 to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_message_dialog, LAYOUT_GROUPMESSAGEDIALOG);
    // groups_frame_item gets 101, making it the first entry that internalGetViewDataBinding2
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groups_frame_item, LAYOUT_GROUPSFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hate_val_fragment_item, LAYOUT_HATEVALFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view, LAYOUT_HEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_frame, LAYOUT_HINTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_frame_backup, LAYOUT_HINTFRAMEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_no_image_frame, LAYOUT_HINTNOIMAGEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_popup_item, LAYOUT_HORIZONTALPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_button_with_text, LAYOUT_IMAGEBUTTONWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_activity, LAYOUT_IMAGEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_joke_activity, LAYOUT_IMAGEPREVIEWJOKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_zoom_preview_activity, LAYOUT_IMAGEZOOMPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_picker, LAYOUT_IMGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_activity, LAYOUT_INFOCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_bottom_sheat_invite, LAYOUT_INFOCENTERBOTTOMSHEATINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_bottom_sheat_msg, LAYOUT_INFOCENTERBOTTOMSHEATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_frame_item, LAYOUT_INFOCENTERFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_frame_item_fb, LAYOUT_INFOCENTERFRAMEITEMFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_frame_item_header, LAYOUT_INFOCENTERFRAMEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_frame_item_header_dark, LAYOUT_INFOCENTERFRAMEITEMHEADERDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_oznam_fb_activity, LAYOUT_INFOCENTEROZNAMFBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infocenter_tab_item, LAYOUT_INFOCENTERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inv_nz_dialog, LAYOUT_INVNZDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaufland_picker, LAYOUT_KAUFLANDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kosik_remove_item_dialog, LAYOUT_KOSIKREMOVEITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lang_item, LAYOUT_LANGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_detail_items_item_grid, LAYOUT_LETAKDETAILITEMSITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_detail_items_item_list, LAYOUT_LETAKDETAILITEMSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_head_header, LAYOUT_LETAKHEADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_head_item, LAYOUT_LETAKHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_head_item_backup, LAYOUT_LETAKHEADITEMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_o_frame_by_regal_item, LAYOUT_LETAKOFRAMEBYREGALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_o_frame_by_znacka_item, LAYOUT_LETAKOFRAMEBYZNACKAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letak_o_head_header, LAYOUT_LETAKOHEADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letako_frame_item_dialog, LAYOUT_LETAKOFRAMEITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letaky_detail_activity, LAYOUT_LETAKYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letaky_detail_variants_activity, LAYOUT_LETAKYDETAILVARIANTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.letaky_detail_variants_fragment_item, LAYOUT_LETAKYDETAILVARIANTSFRAGMENTITEM);
    // login_activity maps to 138 and login_activity_backup on the next line maps to 139, so the
    // two layouts resolve to different cases from the first lookup on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_backup, LAYOUT_LOGINACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_bottom, LAYOUT_LOGINACTIVITYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_email_activity, LAYOUT_LOGINEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_shopino_activity, LAYOUT_LOGINSHOPINOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_actions_widget, LAYOUT_MENUACTIONSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_activity, LAYOUT_MENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_drawer_header, LAYOUT_MENUDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_home_frame_icons, LAYOUT_MENUHOMEFRAMEICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_home_frame_item_2, LAYOUT_MENUHOMEFRAMEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_home_frame_v5, LAYOUT_MENUHOMEFRAMEV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_nakupny_zoznam_frame_item_v2, LAYOUT_MENUNAKUPNYZOZNAMFRAMEITEMV2);
    // nakup_detajl_activity gets 150, the last id of the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakup_detajl_activity, LAYOUT_NAKUPDETAJLACTIVITY);
    // nakup_detajl_activity_label gets 151. Although its name extends the line above, a different
    // helper serves it: internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakup_detajl_activity_label, LAYOUT_NAKUPDETAJLACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakup_detajl_fragment_bottom, LAYOUT_NAKUPDETAJLFRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupny_zoznam_frame_item, LAYOUT_NAKUPNYZOZNAMFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_activity, LAYOUT_NAKUPYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_activity_dialog, LAYOUT_NAKUPYACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_frame_item, LAYOUT_NAKUPYFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_frame_item_by_gps, LAYOUT_NAKUPYFRAMEITEMBYGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_loc_frame, LAYOUT_NAKUPYLOCFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_new_item_activity, LAYOUT_NAKUPYNEWITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_new_item_fragment, LAYOUT_NAKUPYNEWITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_new_item_fragment_bottom_item, LAYOUT_NAKUPYNEWITEMFRAGMENTBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_new_item_fragment_bottom_item_cam_file, LAYOUT_NAKUPYNEWITEMFRAGMENTBOTTOMITEMCAMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nakupy_pager, LAYOUT_NAKUPYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_day_frame_item, LAYOUT_NAMEDAYFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_day_frame_item_header, LAYOUT_NAMEDAYFRAMEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_day_view, LAYOUT_NAMEDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nameday_edit_activity, LAYOUT_NAMEDAYEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_nzo_nzl_sponner_item, LAYOUT_NEWNZONZLSPONNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_or_edit_group, LAYOUT_NEWOREDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nut_edit_fragment_item, LAYOUT_NUTEDITFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nut_val, LAYOUT_NUTVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_edit_dialog, LAYOUT_NZEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_fav_add_dialog, LAYOUT_NZFAVADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_item_cat_change_fragment_item, LAYOUT_NZITEMCATCHANGEFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_o_frame_by_discount_item, LAYOUT_NZOFRAMEBYDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_o_frame_by_vyrobca_item, LAYOUT_NZOFRAMEBYVYROBCAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_photo_activity, LAYOUT_NZPHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_reader_dialog_add, LAYOUT_NZREADERDIALOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_reader_dialog_add_v2, LAYOUT_NZREADERDIALOGADDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz_text_item_activity, LAYOUT_NZTEXTITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzl_new_dialog, LAYOUT_NZLNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzl_picker, LAYOUT_NZLPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_frame_item, LAYOUT_NZOFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_frame_item_base, LAYOUT_NZOFRAMEITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_frame_item_history, LAYOUT_NZOFRAMEITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_history_item_header, LAYOUT_NZOHISTORYITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_item_edit_activity, LAYOUT_NZOITEMEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_item_edit_frame, LAYOUT_NZOITEMEDITFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_search_input_fragment_item, LAYOUT_NZOSEARCHINPUTFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_text_input_fragment, LAYOUT_NZOTEXTINPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nzo_text_input_fragment_item, LAYOUT_NZOTEXTINPUTFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obch_podm_activity, LAYOUT_OBCHPODMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_detail_activity, LAYOUT_OBJDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_detail_activity_map, LAYOUT_OBJDETAILACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_detail_activity_qr, LAYOUT_OBJDETAILACTIVITYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_detail_frame_info, LAYOUT_OBJDETAILFRAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_detail_frame_info_item, LAYOUT_OBJDETAILFRAMEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_detail_frame_items_item, LAYOUT_OBJDETAILFRAMEITEMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_detail_frame_items_item_canceled, LAYOUT_OBJDETAILFRAMEITEMSITEMCANCELED);
    // obj_frame_item gets 200, the top of internalGetViewDataBinding3's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_frame_item, LAYOUT_OBJFRAMEITEM);
    // obj_frame_item_backup gets 201, which moves it to the fifth helper even though it shares a
    // prefix with the entry above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obj_frame_item_backup, LAYOUT_OBJFRAMEITEMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_activity, LAYOUT_OVERVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_activity_backup, LAYOUT_OVERVIEWACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_frame, LAYOUT_OVERVIEWFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_frame_backup, LAYOUT_OVERVIEWFRAMEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oznam_dialog, LAYOUT_OZNAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oznam_msg, LAYOUT_OZNAMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_pager_frame_charts, LAYOUT_PPAGERFRAMECHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_pager_frame_open_hours, LAYOUT_PPAGERFRAMEOPENHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p_pager_frame_open_hours_item, LAYOUT_PPAGERFRAMEOPENHOURSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_activity, LAYOUT_PDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_preview_activity, LAYOUT_PDFPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_preview_activity_backup, LAYOUT_PDFPREVIEWACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prevadzka_activity, LAYOUT_PREVADZKAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prevadzka_frame, LAYOUT_PREVADZKAFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prevadzky_activity, LAYOUT_PREVADZKYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prevadzky_frame_item, LAYOUT_PREVADZKYFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_and_count_item, LAYOUT_PRICEANDCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policies_gspr_and_age_frame, LAYOUT_PRIVACYPOLICIESGSPRANDAGEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policies_marketing_frame, LAYOUT_PRIVACYPOLICIESMARKETINGFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policies_namedays_frame, LAYOUT_PRIVACYPOLICIESNAMEDAYSFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policies_news_frame, LAYOUT_PRIVACYPOLICIESNEWSFRAME);
    // The layout named product maps to 223, and product_frame on the next line maps to 224. The
    // keys are field values, not names, so the shared prefix plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product, LAYOUT_PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_frame, LAYOUT_PRODUCTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_frame_alergen, LAYOUT_PRODUCTFRAMEALERGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_frame_info, LAYOUT_PRODUCTFRAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_frame_nut_vals, LAYOUT_PRODUCTFRAMENUTVALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_repair_frame_item, LAYOUT_PRODUCTREPAIRFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_repair_new_admin, LAYOUT_PRODUCTREPAIRNEWADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_repair_new_user, LAYOUT_PRODUCTREPAIRNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_fragment_header, LAYOUT_PRODUCTSEARCHFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_fragment_header_item, LAYOUT_PRODUCTSEARCHFRAGMENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_fragment_item, LAYOUT_PRODUCTSEARCHFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_fragment_variants_item, LAYOUT_PRODUCTSEARCHFRAGMENTVARIANTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_item_dialog, LAYOUT_PRODUCTSEARCHITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_sub_cat_frame, LAYOUT_PRODUCTSEARCHSUBCATFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_frame_primary, LAYOUT_PROFILESETTINGSFRAMEPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_frame_secontary_header, LAYOUT_PROFILESETTINGSFRAMESECONTARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_frame_secontary_item, LAYOUT_PROFILESETTINGSFRAMESECONTARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_frame_user, LAYOUT_PROFILESETTINGSFRAMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_frame_user_backup, LAYOUT_PROFILESETTINGSFRAMEUSERBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_activity, LAYOUT_RATINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_item, LAYOUT_RATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_view, LAYOUT_RATINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_email_activity, LAYOUT_REGISTEREMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resolv_obj_nz_work_dialog, LAYOUT_RESOLVOBJNZWORKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_drivein_prevadzky_frame_fav_item, LAYOUT_SDRIVEINPREVADZKYFRAMEFAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdrive_in_send_activity, LAYOUT_SDRIVEINSENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_drive_in_header, LAYOUT_SEARCHDRIVEINHEADER);
    // search_input_fragment gets 250, the last number internalGetViewDataBinding4 serves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_input_fragment, LAYOUT_SEARCHINPUTFRAGMENT);
    // selph_fake_fragment_kosik_item_edit_dialog gets 251 and starts the range of
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selph_fake_fragment_kosik_item_edit_dialog, LAYOUT_SELPHFAKEFRAGMENTKOSIKITEMEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_activity, LAYOUT_SHOPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_activity_backup, LAYOUT_SHOPDETAILACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_item, LAYOUT_SHOPDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_info_frame, LAYOUT_SHOPINFOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item, LAYOUT_SHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_default, LAYOUT_SHOPITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_map, LAYOUT_SHOPITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_activity, LAYOUT_SHOPPINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_drive_in_activity_kosik, LAYOUT_SHOPPINGDRIVEINACTIVITYKOSIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_drive_in_activity_nzo, LAYOUT_SHOPPINGDRIVEINACTIVITYNZO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_item, LAYOUT_SHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_item_nzl, LAYOUT_SHOPPINGITEMNZL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_item_nzo, LAYOUT_SHOPPINGITEMNZO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_text_input_new_dialog, LAYOUT_SHOPPINGLISTTEXTINPUTNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_md_activity, LAYOUT_SHOPPINGMDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_nz_fragment, LAYOUT_SHOPPINGNZFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_nzl_pick_activity, LAYOUT_SHOPPINGNZLPICKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_resolv_finish_fragment, LAYOUT_SHOPPINGRESOLVFINISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_resolv_fragment, LAYOUT_SHOPPINGRESOLVFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_resolv_fragment_backup, LAYOUT_SHOPPINGRESOLVFRAGMENTBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_selph_fake_activity, LAYOUT_SHOPPINGSELPHFAKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_selph_real_activity, LAYOUT_SHOPPINGSELPHREALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_startup_dialog, LAYOUT_SHOPPINGSTARTUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortcut_pick_activity, LAYOUT_SHORTCUTPICKACTIVITY);
    // test and test2 on the next line are registered like every other layout, so a view inflated
    // from either one gets TestBindingImpl or Test2BindingImpl through the sixth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test2, LAYOUT_TEST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_dialog, LAYOUT_TODODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_item_editor_frame, LAYOUT_TODOITEMEDITORFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_l_item, LAYOUT_TODOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_l_new_dialog, LAYOUT_TODOLNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_o_activity, LAYOUT_TODOOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_o_frame, LAYOUT_TODOOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_o_item, LAYOUT_TODOOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tovar_tree_item, LAYOUT_TOVARTREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tovar_tree_product, LAYOUT_TOVARTREEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tree_drive_in_fragment_header_item, LAYOUT_TREEDRIVEINFRAGMENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tree_drive_in_fragment_item, LAYOUT_TREEDRIVEINFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_ean_activity, LAYOUT_USEREANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_qr_code_dialog, LAYOUT_USERQRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_activity, LAYOUT_VOICERECOGNITIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_activity_backup, LAYOUT_VOICERECOGNITIONACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vop_activity, LAYOUT_VOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_detail_frame, LAYOUT_VOUCHERDETAILFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vouchers_pager_md_item, LAYOUT_VOUCHERSPAGERMDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vouchers_pager_valid_all_item, LAYOUT_VOUCHERSPAGERVALIDALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchdog_frame, LAYOUT_WATCHDOGFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchdog_o_head_header, LAYOUT_WATCHDOGOHEADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watchdog_product_frame, LAYOUT_WATCHDOGPRODUCTFRAME);
    // wdg_frame_item gets 300, the last number of the sixth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wdg_frame_item, LAYOUT_WDGFRAMEITEM);
    // wishlist_l_frame_item gets 301, the first of the five ids that reach
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_l_frame_item, LAYOUT_WISHLISTLFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_o_frame_item, LAYOUT_WISHLISTOFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_o_item_overview_activity, LAYOUT_WISHLISTOITEMOVERVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_o_new_item_activity, LAYOUT_WISHLISTONEWITEMACTIVITY);
    // zoom_activity gets 305, the highest number. Since (306 - 1) / 50 = 6, a 306th layout can
    // still go into internalGetViewDataBinding6 without a new dispatch case; only numbers from 351
    // up would need an eighth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoom_activity, LAYOUT_ZOOMACTIVITY);
  }

  /**
   * Picks the binding for a layout from its numeric id, after checking that the view's tag
   * matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles numbers 1 to 50, the ones for which getDataBinder computes (id - 1) / 50 = 0. Every
    // id from 1 to 50 has a case below, and each case either returns or throws, so no case falls
    // through into the next. An id outside that range matches nothing and reaches the null at the
    // end.
    switch(internalId) {
      // Case 1 is the plain counter picker, whose name starts with two underscores. Its tag keeps
      // both, "layout/__product_counter_picker_view_0", and the comparison is exact, so a tag with
      // a single underscore would throw.
      case  1: {
        // equals is called on the literal rather than on tag, so a tag of any type is accepted
        // here. Anything that is not an equal String, such as an Integer or a differently spelled
        // name, makes the test false.
        if ("layout/__product_counter_picker_view_0".equals(tag)) {
          // A new binding object is built on every call. This class keeps no cache, so two calls
          // with the same view produce two distinct binding objects.
          return new ProductCounterPickerViewBindingImpl(component, view);
        }
        // The message names the layout without the "_0" suffix and appends the received tag
        // through string concatenation, so the log shows both the expected and the found values.
        // tag is never null here, because the only caller, getDataBinder, throws first on a null
        // tag.
        throw new IllegalArgumentException("The tag for __product_counter_picker_view is invalid. Received: " + tag);
      }
      case  2: {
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
      // Case 7 is the ____0 variant. It comes after case 6, as in the static block, so the switch
      // reads in numeric order; an int switch matches by value, so moving a case would not change
      // which one runs.
      case  7: {
        // The expected tag ends in "____0_0": four underscores and a 0 from the layout name, then
        // the "_0" suffix every tag here carries.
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
      // Case 10 gets its number from LAYOUT_ADDUSERDIALOG, but the label is written as the literal
      // 10. The constant and the label must therefore be kept equal by hand, and changing one
      // without the other sends the layout to a missing case.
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
      // Case 19 ends the b_frame trace. With the tag "layout/b_frame_0" it returns a
      // BFrameBindingImpl built from the component and view passed in; with any other tag it
      // throws.
      case  19: {
        if ("layout/b_frame_0".equals(tag)) {
          return new BFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for b_frame is invalid. Received: " + tag);
      }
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
      // Case 30 accepts only "layout/b_reader_activity_0". A view tagged with the search or v2
      // variant while registered under this layout's outer value lands here and throws; it does
      // not get a neighbouring binding.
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
      // Case 32 matches the v2 tag, which puts the "_0" suffix after "v2", giving
      // "b_reader_activity_v2_0".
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
      // Cases 36 and 37 separate b_recycler_swipe from b_recycler_swipe_add_action by their full
      // tags. The shorter tag is not a prefix match for the longer one.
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
      // Case 41 is the last b_ layout in this switch. Cases 42 to 50 that follow handle the picker
      // and club card entries.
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
      // Case 44 builds CardPickerActivityBindingImpl. Like every case here, it hands the same
      // component and view it was given to the constructor and adds nothing of its own.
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
      // Case 50 is the last case in this switch. Numbers from 51 up never arrive here, because the
      // division in getDataBinder sends them to later helpers.
      case  50: {
        if ("layout/club_card_editor_fragment_0".equals(tag)) {
          return new ClubCardEditorFragmentBindingImpl(component, view);
        }
        // Thrown for a wrong tag on club_card_editor_fragment. The received tag is printed as is,
        // so a tag naming a different layout shows up in the message.
        throw new IllegalArgumentException("The tag for club_card_editor_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. With every number from 1 to 50 listed above, that
    // happens only if a number in that range is registered without a case, and the null then goes
    // straight back to the caller of getDataBinder.
    return null;
  }

  /**
   * For internal layout ids 51 to 100, checks the layout tag and creates the matching
   * view binding implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Reached when (id - 1) / 50 = 1, that is for 51 to 100, all of which have a case below. Each
    // case compares the non-null tag that getDataBinder passes with one literal and either builds
    // the binding or throws.
    switch(internalId) {
        // Case 51 is the first number of this block, since (51 - 1) / 50 = 1.
        // club_card_image_editor is the first layout whose binding is built here rather than in
        // the first helper.
        case  51: {
          if ("layout/club_card_image_editor_0".equals(tag)) {
            return new ClubCardImageEditorBindingImpl(component, view);
          }
          // The message names club_card_image_editor, the tag without its "layout/" prefix and
          // "_0" suffix, followed by whatever tag arrived.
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
            return new ClubCardOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_card_overview is invalid. Received: " + tag);
        }
        case  54: {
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
        // Case 56 is built like any other entry: a tag equal to "layout/debugg_activity_0" yields
        // DebuggActivityBindingImpl, and anything else throws.
        case  56: {
          if ("layout/debugg_activity_0".equals(tag)) {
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
        // Case 63 matches the layout named divider. Its tag check uses "layout/divider_0", the
        // same key that InnerLayoutIdLookup maps back to the divider's outer value.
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
        // Case 65 opens the drive_in_obj run, cases 65 to 80, which all share this helper.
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
        // Case 78 is the v2 pay type info layout. Its tag "layout/drive_in_obj_pay_type_info_v2_0"
        // differs from case 76's tag only by "_v2", and because equals compares whole strings,
        // each reaches only its own binding.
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
        // Case 87 expects "layout/drivein_date_pick_activity_0", with no underscore between drive
        // and in. A tag spelled "drive_in_date_pick_activity" would not match and would throw.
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
        // Case 94 compares the tag letter for letter with the layout name as spelled, so any other
        // spelling fails the check.
        case  94: {
          if ("layout/favorite_darg_frame_item_0".equals(tag)) {
            return new FavoriteDargFrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_darg_frame_item is invalid. Received: " + tag);
        }
        // Case 95 builds ForceLogoutActivityBindingImpl when the tag matches. The binding class is
        // chosen here by number alone, with no look at the view's type.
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
        // Case 100 is the last case here, so group_message_dialog's binding is the final one this
        // helper can return.
        case  100: {
          if ("layout/group_message_dialog_0".equals(tag)) {
            return new GroupMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_message_dialog is invalid. Received: " + tag);
        }
    }
    // Returns null for ids with no case. Every id from 51 to 100 has one, so this line is reached
    // only if a number in that range is registered without a case.
    return null;
  }

  // Layout ids 101..150; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Chosen when (id - 1) / 50 = 2. The layout name in each exception message is the tag string
    // with "layout/" and the trailing "_0" removed.
    switch(internalId) {
      // Case 101 opens this helper. groups_frame_item comes right after group_message_dialog in
      // the numbering but is handled one helper later.
      case  101: {
        if ("layout/groups_frame_item_0".equals(tag)) {
          return new GroupsFrameItemBindingImpl(component, view);
        }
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
      // Case 105 builds the backup hint frame binding only for its own tag. A view tagged
      // "layout/hint_frame_0" that reaches here because it was registered under the backup's outer
      // value throws instead.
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
      // Case 110 is the joke preview activity. Its tag sits between those of cases 109 and 111,
      // and the three preview layouts are kept apart only by their full tags.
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
          return new InfocenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infocenter_activity is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/infocenter_bottom_sheat_invite_0".equals(tag)) {
          return new InfocenterBottomSheatInviteBindingImpl(component, view);
        }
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
      // Case 117 is infocenter_frame_item_fb. The suffix is part of the layout name and comes
      // before "_0" in the tag, giving "layout/infocenter_frame_item_fb_0".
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
      // Case 119 is the dark header variant. It is a separate layout with its own binding class,
      // not a style chosen at run time by this code.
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
      // Cases 126 and 127 are the grid and list forms of the same item. Which one is built depends
      // only on the outer value and tag passed in, never on a setting read here.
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
      // Case 130 accepts only the backup letak head item tag. letak_head_item, at 129, has its own
      // case just above.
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
      // Case 134 expects "layout/letako_frame_item_dialog_0". The tags of the letak_o_ layouts
      // have an underscore after letak, so they never match this one.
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
      // Cases 138 and 139 keep login_activity and login_activity_backup apart by tag. A view whose
      // tag names the backup layout while its outer value is login_activity's lands here and
      // throws instead of receiving the wrong binding.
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
      // Case 147 expects "layout/menu_home_frame_item_2_0". The layout's own trailing 2 comes
      // before the "_0" suffix.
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
      // Case 150 is the last case in this switch. nakup_detajl_activity_label, at 151, is in the
      // next helper.
      case  150: {
        if ("layout/nakup_detajl_activity_0".equals(tag)) {
          return new NakupDetajlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nakup_detajl_activity is invalid. Received: " + tag);
      }
    }
    // Returns null for an id from 101 to 150 that has no case, or for any id outside that range;
    // getDataBinder never passes the latter here.
    return null;
  }

  /**
   * Handles ids 151 to 200, the numbers for which getDataBinder computes (id - 1) / 50 = 3. Each
   * case checks the view's tag against the one string its layout expects. On a match it builds
   * that binding from the component and root view, on a mismatch it throws
   * IllegalArgumentException, and for an unlisted id it returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 151 is the first of this block. Its layout name continues nakup_detajl_activity from
      // case 150, which lives in the previous helper.
      case  151: {
        if ("layout/nakup_detajl_activity_label_0".equals(tag)) {
          return new NakupDetajlActivityLabelBindingImpl(component, view);
        }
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
      // Case 162 is the cam_file form of the bottom item. Its tag carries the full name, so it
      // cannot be confused with case 161's shorter tag.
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
      // Case 171 is the short nut_val layout, tag "layout/nut_val_0". Case 170's tag, for
      // nut_edit_fragment_item, shares only the nut_ prefix.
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
      // Case 175 matches nz_o_frame_by_discount_item. Its constant name shares the NZOFRAME prefix
      // with the nzo_frame_item family, but the tag keeps the underscore after nz and so stays
      // distinct.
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
      // Case 179 is the v2 reader dialog, matched by its own tag. Case 178, the unsuffixed dialog,
      // is a separate layout with a separate binding class.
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
      // Cases 183 and 184 separate nzo_frame_item from nzo_frame_item_base. A view registered
      // under one outer value but tagged with the other's name reaches this switch and throws.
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
      // Case 199 builds the canceled item binding. It is a separate layout from case 198, and
      // nothing in this class turns one into the other.
      case  199: {
        if ("layout/obj_detail_frame_items_item_canceled_0".equals(tag)) {
          return new ObjDetailFrameItemsItemCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_detail_frame_items_item_canceled is invalid. Received: " + tag);
      }
      // Case 200 closes the block. obj_frame_item_backup, at 201, is matched in the next helper.
      case  200: {
        if ("layout/obj_frame_item_0".equals(tag)) {
          return new ObjFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_frame_item is invalid. Received: " + tag);
      }
    }
    // Returned for ids this switch lacks. With every number from 151 to 200 listed, only an id
    // routed here by mistake could reach this line.
    return null;
  }

  /**
   * Turns a layout id and its view tag into the matching generated binding
   * for the layouts in the 201 to 250 range.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached when (id - 1) / 50 = 4, for ids 201 to 250. Each case returns a new binding or
    // throws, so control leaves the switch only for an unlisted id, which ends in the null below.
    switch(internalId) {
      // Case 201, obj_frame_item_backup, is the first layout handled here.
      case  201: {
        if ("layout/obj_frame_item_backup_0".equals(tag)) {
          return new ObjFrameItemBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obj_frame_item_backup is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/overview_activity_0".equals(tag)) {
          return new OverviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_activity is invalid. Received: " + tag);
      }
      // Case 203 accepts only the overview_activity_backup tag. overview_activity has case 202,
      // and neither layout is used as a fallback for the other.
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
      // Case 223 checks the short tag "layout/product_0". equals compares whole strings, so a tag
      // such as "layout/product_frame_0" does not match here; it belongs to case 224.
      case  223: {
        if ("layout/product_0".equals(tag)) {
          return new ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product is invalid. Received: " + tag);
      }
      // Case 224 is product_frame. Cases 225 to 227 are the frame's alergen, info and nut_vals
      // layouts, each with its own full tag.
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
      // Case 241 is the backup user settings frame, kept separate from profile_settings_frame_user
      // at case 240.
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
      // Cases 247 and 248 have similar constant names once underscores are dropped. Their tags,
      // "layout/s_drivein_prevadzky_frame_fav_item_0" and "layout/sdrive_in_send_activity_0", show
      // they are unrelated layouts.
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
      // Case 250 is the last id this helper serves.
      case  250: {
        if ("layout/search_input_fragment_0".equals(tag)) {
          return new SearchInputFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_input_fragment is invalid. Received: " + tag);
      }
    }
    // Returns null for an unlisted id; every number from 201 to 250 is listed above.
    return null;
  }

  /**
   * Handles ids 251 to 300, chosen when (id - 1) / 50 = 5. The tag must equal "layout/" plus the
   * layout name plus "_0". On a match a new binding is built from the component and root view;
   * otherwise IllegalArgumentException names the expected layout and the tag that arrived. Ids
   * without a case return null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 251 opens the block. The tag must match the layout name character for character,
      // because nothing trims or lower-cases it before equals.
      case  251: {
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
      // Case 253 is shop_detail_activity_backup, reached only through its own outer value and tag,
      // not as an alternative to case 252.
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
      // Cases 260 and 261 are the kosik and nzo forms of the drive-in shopping activity, told
      // apart by the last word of their tags.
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
      // Case 271 builds the backup resolv fragment binding only for its own tag; case 270 covers
      // the unsuffixed layout.
      case  271: {
        if ("layout/shopping_resolv_fragment_backup_0".equals(tag)) {
          return new ShoppingResolvFragmentBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_resolv_fragment_backup is invalid. Received: " + tag);
      }
      // Cases 272 and 273 differ only in the words fake and real inside the tag, so each binding
      // class is reached only with its own exact string.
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
      // Cases 276 and 277 differ only by the 2 in the layout name. Their tags, "layout/test_0" and
      // "layout/test2_0", are distinct strings, so each reaches only its own binding.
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
      // Case 292 is voice_recognition_activity_backup. Like the other backup entries, it has its
      // own number, tag and binding class.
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
      // Case 300 is the last id of this helper. wishlist_l_frame_item, at 301, goes to the final
      // helper.
      case  300: {
        if ("layout/wdg_frame_item_0".equals(tag)) {
          return new WdgFrameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wdg_frame_item is invalid. Received: " + tag);
      }
    }
    // Returns null for unlisted ids; every number from 251 to 300 appears above.
    return null;
  }

  /**
   * Handles the last five ids, 301 to 305, chosen when (id - 1) / 50 = 6. It has room for 45 more
   * numbers, up to 350, before a new layout would need an eighth helper and another dispatch case
   * in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 301 is the first wishlist layout. Its tag, "layout/wishlist_l_frame_item_0", is also
      // the key that InnerLayoutIdLookup maps back to the same outer value.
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
      // Case 305, zoom_activity, is the highest id in use. The trace from getDataBinder runs from
      // R.layout.zoom_activity to 305, then (305 - 1) / 50 = 6, then this case with the tag
      // "layout/zoom_activity_0".
      case  305: {
        if ("layout/zoom_activity_0".equals(tag)) {
          return new ZoomActivityBindingImpl(component, view);
        }
        // A wrong tag on zoom_activity ends the call here. The helper does not try other cases,
        // because the outer value has already fixed which layout is expected.
        throw new IllegalArgumentException("The tag for zoom_activity is invalid. Received: " + tag);
      }
    }
    // Reached for ids 306 to 350 until cases for them are added here. Dispatch already sends those
    // ids to this method, so one registered without a case makes getDataBinder return null rather
    // than throw.
    return null;
  }

  /**
   * Entry point for a single root view. An unregistered layoutId returns null at once, without the
   * tag being read. For a registered one, a null tag throws RuntimeException, and a tag that
   * differs from the expected string throws IllegalArgumentException from the chosen helper. Only
   * a registered id with the matching tag yields a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for keys not in the table, and the code reads 0 as unregistered. No layout may
    // therefore be given 0, and the numbering starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than test also rejects negative numbers, though none are registered; with the
    // current table only 1 to 305 pass.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in. The helpers compare it with their
      // expected string but never read the view's tag themselves.
      final Object tag = view.getTag();
      // A null tag stops the call here with a RuntimeException, so the equals checks in the
      // helpers only ever see non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method covers a block of 50 internal ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: ids 1 and 50 give 0, id 51 gives 1, id 253 gives (253 - 1) / 50 = 5, and id
      // 305 gives 6. Integer division drops the remainder, and subtracting 1 keeps each multiple
      // of 50 in the lower block. Without it, 50 / 50 = 1 would send id 50 to the second helper,
      // which has no case for it.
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
        // Index 6 is the highest the current table can produce, since its largest number is 305
        // and (305 - 1) / 50 = 6.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // An index of 7 or more needs an internal id of 351 or higher. None is registered, so this
        // branch is not taken with the current table; if it were, the method would fall through to
        // return null.
        default:
          break;
      }
    }
    // Reached for an unregistered layoutId, in which case the tag is never examined, or after the
    // default branch.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array gets null. For a registered layoutId,
   * the first view must carry a non-null tag, or RuntimeException is thrown. Whatever passes those
   * checks, no binding is built: none of the helpers is called from here, so every path that does
   * not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks must come before views[0] is touched: a null array would throw
    // NullPointerException there, and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; an unregistered id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets this far, registered or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the outer layout value, answering 0 when the tag is
   * unknown. Example: "layout/b_frame_0" yields the R.layout.b_frame value, while "layout/b_frame"
   * without the suffix yields 0, because the map holds only the full strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and simply miss, but the early return makes the result
    // explicit: null maps to 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class. Its 305 puts
    // therefore run on the first call that gets past the null check, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null test, so a missing key yields 0 rather than a
    // NullPointerException. The conditional's type is int because one branch is the int literal 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small integer key, or null when the key has no entry. Keys 0 to
   * 157 are filled, so 0 gives "_all", 157 gives "mark", and 158 or any negative number gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value comes back unchanged, so
    // callers must handle null. The first such access also runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a fresh instance of the mapper from the
   * com.android.databinding.library.baseAdapters package. Nothing is cached, so each call
   * allocates both the list and the mapper, and changes to the returned list affect only that
   * caller's copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below, so the list's backing array does not have
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as the class declared here; an import of it would clash with this
    // declaration.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
     * Holds the id-to-name table that convertBrIdToString reads. As a static nested class it is
     * initialized only when its field is first used, so the 158 puts below cost nothing until that
     * first call. The JVM runs the static block once, before any thread can read sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 159 is one more than the 158 keys, 0 through 157, placed below.
         */
        static final SparseArray<String> sKeys = new SparseArray(159);

        static {
            // Key 0 holds "_all". It is the only name with a leading underscore, and the other
            // names fill keys 1 upward with no gaps.
            sKeys.put(0, "_all");
            // Each put stores a fixed string. SparseArray keeps keys sorted and finds them by
            // binary search, so the order of these lines does not affect lookups, while a repeated
            // key would replace the earlier name.
            sKeys.put(1, "bItemArr");
            sKeys.put(2, "education");
            sKeys.put(3, "viewCallback");
            sKeys.put(4, "callCallback");
            sKeys.put(5, "type");
            sKeys.put(6, "padingBottom");
            sKeys.put(7, "userID");
            sKeys.put(8, "itemsCount");
            sKeys.put(9, "nutVal");
            sKeys.put(10, "bObjResponse");
            sKeys.put(11, "bItemShop");
            sKeys.put(12, "closestTermDate");
            sKeys.put(13, "showCreationOnNew");
            sKeys.put(14, "bItem");
            sKeys.put(15, "isTreeType");
            sKeys.put(16, "price");
            sKeys.put(17, "tel");
            sKeys.put(18, "bTitle");
            sKeys.put(19, "text");
            // convertBrIdToString(20) returns "id" from this entry. Names are stored exactly as
            // written, including mixed case such as "bItemArr" at key 1.
            sKeys.put(20, "id");
            sKeys.put(21, "state");
            sKeys.put(22, "closestTime");
            sKeys.put(23, "isInProgress");
            sKeys.put(24, "isNewItem");
            sKeys.put(25, "showUserRoleSpinner");
            sKeys.put(26, "bItemL");
            sKeys.put(27, "idTooltip");
            sKeys.put(28, "bText");
            sKeys.put(29, "isIbPayEnabled");
            sKeys.put(30, "bItemH");
            sKeys.put(31, "infoArr");
            sKeys.put(32, "index");
            sKeys.put(33, "diff");
            sKeys.put(34, "mainSubtitle");
            sKeys.put(35, "callbackView");
            sKeys.put(36, "isAdmin");
            sKeys.put(37, "bItemP");
            sKeys.put(38, "groupName");
            sKeys.put(39, "showVariantsCounter");
            sKeys.put(40, "subtitle");
            sKeys.put(41, "showLayoutForUserAdd");
            sKeys.put(42, "hateVal");
            sKeys.put(43, "iban");
            sKeys.put(44, "priceFull");
            sKeys.put(45, "productCheckState");
            sKeys.put(46, "showLang");
            sKeys.put(47, "isSpinnerVisible");
            sKeys.put(48, "bKK");
            sKeys.put(49, "bImgHolder");
            // Key 50 holds "typeName". These numbers are unrelated to the layout numbers 1 to 305,
            // even where the two ranges overlap.
            sKeys.put(50, "typeName");
            sKeys.put(51, "showGroupPicker");
            sKeys.put(52, "callback2");
            sKeys.put(53, "bKS");
            sKeys.put(54, "isFavFrame");
            sKeys.put(55, "isShoppingPicker");
            sKeys.put(56, "showLayoutForUserInvite");
            sKeys.put(57, "bState");
            sKeys.put(58, "uID");
            sKeys.put(59, "mainCounter");
            sKeys.put(60, "showAddButton");
            sKeys.put(61, "showNzlSpinner");
            sKeys.put(62, "isValidType");
            sKeys.put(63, "key");
            sKeys.put(64, "isInNZ");
            sKeys.put(65, "showCatSpinner");
            sKeys.put(66, "err");
            sKeys.put(67, "isCardPayEnabled");
            sKeys.put(68, "isFav");
            sKeys.put(69, "showButton3D");
            sKeys.put(70, "showState");
            sKeys.put(71, "isSharedWLL");
            sKeys.put(72, "isMoveEnabled");
            sKeys.put(73, "idChecked");
            sKeys.put(74, "closestDate");
            sKeys.put(75, "isOrderingEnabled");
            sKeys.put(76, "priceSecondary");
            sKeys.put(77, "mainTitle");
            sKeys.put(78, "alergens");
            sKeys.put(79, "bMD");
            sKeys.put(80, "nameDayType");
            sKeys.put(81, "bKKT");
            sKeys.put(82, "msg");
            sKeys.put(83, "date");
            sKeys.put(84, "isFromFav");
            sKeys.put(85, "showArrowNext");
            sKeys.put(86, "isWatchDogOn");
            sKeys.put(87, "showToolbar");
            sKeys.put(88, "previewFrom");
            sKeys.put(89, "newUserNAME");
            sKeys.put(90, "newUserIMG");
            sKeys.put(91, "showAddAction");
            sKeys.put(92, "priceSum");
            sKeys.put(93, "bPage");
            sKeys.put(94, "day");
            sKeys.put(95, "showScannerIcon");
            sKeys.put(96, "bSubtitle");
            sKeys.put(97, "count");
            sKeys.put(98, "weight");
            sKeys.put(99, "bItemMD");
            // Key 100 holds "isInKosik", and convertBrIdToString(100) returns exactly this string.
            sKeys.put(100, "isInKosik");
            sKeys.put(101, "textColor");
            sKeys.put(102, "bItemInfoKK");
            sKeys.put(103, "bNZ");
            sKeys.put(104, "bItemCCT");
            sKeys.put(105, "isDebbugEnabled");
            sKeys.put(106, "padingRight");
            sKeys.put(107, "inKosik");
            sKeys.put(108, "allAreOn");
            sKeys.put(109, "simpleCallback");
            sKeys.put(110, "minPrice");
            sKeys.put(111, "name");
            sKeys.put(112, "isMineWLL");
            sKeys.put(113, "indexID");
            sKeys.put(114, "showArrowPrevious");
            sKeys.put(115, "customTermDate");
            sKeys.put(116, "layoutState");
            sKeys.put(117, "position");
            sKeys.put(118, "showB0");
            sKeys.put(119, "note");
            sKeys.put(120, "img");
            sKeys.put(121, "mainImg");
            sKeys.put(122, "bOP");
            sKeys.put(123, "color");
            sKeys.put(124, "checkCallback");
            sKeys.put(125, "showB1");
            sKeys.put(126, "title");
            sKeys.put(127, "fullVall");
            sKeys.put(128, "bPageCount");
            sKeys.put(129, "bPrice");
            sKeys.put(130, "isProductVariantsFrameType");
            sKeys.put(131, "discountName");
            sKeys.put(132, "hour");
            sKeys.put(133, "showTabs");
            sKeys.put(134, "showNZL");
            sKeys.put(135, "value");
            sKeys.put(136, "showNZO");
            sKeys.put(137, "bHolder");
            sKeys.put(138, "padingLeft");
            sKeys.put(139, "orderID");
            sKeys.put(140, "imagesCount");
            sKeys.put(141, "nameTextColor");
            sKeys.put(142, "bDrawable");
            sKeys.put(143, "priceMain");
            sKeys.put(144, "counter");
            sKeys.put(145, "employment");
            sKeys.put(146, "isNew");
            sKeys.put(147, "bItemWDG");
            sKeys.put(148, "menuItem");
            sKeys.put(149, "bItemCC");
            // Key 150 holds "callback". Several other names in the table also end in callback with
            // a different prefix, such as "simpleCallback" at 109, and each keeps its own key.
            sKeys.put(150, "callback");
            sKeys.put(151, "showOwerlay");
            sKeys.put(152, "padingTop");
            sKeys.put(153, "time");
            sKeys.put(154, "showOznam");
            sKeys.put(155, "progressVall");
            sKeys.put(156, "infoExtra");
            // 157 is the highest key, so convertBrIdToString(158) and any higher key return null.
            // A new name would take 158, which fills the capacity of 159 given above.
            sKeys.put(157, "mark");
        }
    }

  /**
   * Holds the tag-to-layout map that getLayoutId reads. Like InnerBrLookup, it is filled on first
   * use rather than when the outer class loads. Its keys are the exact tag strings the helper
   * switches accept, and its values are the outer layout values registered in
   * INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here can be passed back into getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 305 up to a table of 512 slots. At the default load factor of
     * 0.75 that table's resize threshold is 384, so the 305 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(305);

    static {
      // The first key pairs with case 1 of internalGetViewDataBinding0: the string there is
      // identical, and the value is the key registered with 1 at the top of the SparseIntArray
      // block.
      sKeys.put("layout/__product_counter_picker_view_0", R.layout.__product_counter_picker_view);
      // The 0_0 variant's key ends in "_0_0_0", exactly as case 2 spells it. Dropping one group
      // would make getLayoutId return 0 for the real tag.
      sKeys.put("layout/_product_counter_picker_view_0_0_0", R.layout._product_counter_picker_view_0_0);
      sKeys.put("layout/_product_counter_picker_view_0_1_0", R.layout._product_counter_picker_view_0_1);
      sKeys.put("layout/_product_counter_picker_view_1_0_0", R.layout._product_counter_picker_view_1_0);
      sKeys.put("layout/_product_counter_picker_view_1_1_0", R.layout._product_counter_picker_view_1_1);
      sKeys.put("layout/_product_counter_picker_view_2_0_0", R.layout._product_counter_picker_view_2_0);
      // The ____0 variant's tag appears here in the same form as in case 7: the layout name's own
      // "____0" followed by "_0".
      sKeys.put("layout/_product_counter_picker_view____0_0", R.layout._product_counter_picker_view____0);
      sKeys.put("layout/_product_counter_picker_view_item_0", R.layout._product_counter_picker_view_item);
      sKeys.put("layout/_product_counter_picker_view_item_with_weight_0", R.layout._product_counter_picker_view_item_with_weight);
      sKeys.put("layout/add_user_dialog_0", R.layout.add_user_dialog);
      sKeys.put("layout/add_user_dialog_email_0", R.layout.add_user_dialog_email);
      sKeys.put("layout/add_user_dialog_item_0", R.layout.add_user_dialog_item);
      sKeys.put("layout/add_user_dialog_item_empry_0", R.layout.add_user_dialog_item_empry);
      sKeys.put("layout/add_user_email_activity_0", R.layout.add_user_email_activity);
      sKeys.put("layout/add_user_item_0", R.layout.add_user_item);
      sKeys.put("layout/add_user_item_default_0", R.layout.add_user_item_default);
      sKeys.put("layout/add_user_reader_dialog_0", R.layout.add_user_reader_dialog);
      sKeys.put("layout/alergen_edit_fragment_item_0", R.layout.alergen_edit_fragment_item);
      // getLayoutId("layout/b_frame_0") returns the value stored by this line. Any other spelling,
      // even one with a trailing space, misses the map and returns 0.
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
      // This map is not split into blocks of 50; all 305 tags share one table, and only the
      // binding side is divided among the helpers.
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
      // group_message_dialog's tag resolves to its outer value here. getDataBinder then maps that
      // value to 100, and it reaches the second helper.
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
      // login_activity and login_activity_backup on the next line have separate keys, so
      // getLayoutId never answers one layout's value for the other's tag.
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_activity_backup_0", R.layout.login_activity_backup);
      sKeys.put("layout/login_activity_bottom_0", R.layout.login_activity_bottom);
      sKeys.put("layout/login_email_activity_0", R.layout.login_email_activity);
      sKeys.put("layout/login_shopino_activity_0", R.layout.login_shopino_activity);
      sKeys.put("layout/menu_actions_widget_0", R.layout.menu_actions_widget);
      sKeys.put("layout/menu_activity_0", R.layout.menu_activity);
      sKeys.put("layout/menu_drawer_header_0", R.layout.menu_drawer_header);
      sKeys.put("layout/menu_home_frame_icons_0", R.layout.menu_home_frame_icons);
      // The key "layout/menu_home_frame_item_2_0" keeps the layout's own trailing 2 ahead of the
      // "_0" suffix, matching case 147.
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
      // The key "layout/product_0" is looked up as a whole string, so it is distinct from
      // "layout/product_frame_0" on the next line.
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
      // The keys for test and test2 differ by one character before "_0", which is enough for
      // HashMap to keep them as separate entries.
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
      // The last of the 305 entries. A new layout needs a line here with its tag, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a constant and a case in a helper; otherwise the two directions
      // of lookup disagree.
      sKeys.put("layout/zoom_activity_0", R.layout.zoom_activity);
    }
  }
}
