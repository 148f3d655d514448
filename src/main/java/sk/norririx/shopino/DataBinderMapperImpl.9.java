package sk.norririx.shopino;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;

// Data binding mapper; its nested lookup class maps numeric binding keys to their
// property names.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The table sits in its own nested class, so the static block runs on first use of sKeys, not
     * when the mapper loads. The JVM runs that block once, before any thread can read the table.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 159 is only a starting size: the table fills keys 0 through 157, which is 158
         * entries, so one slot stays spare. Adding a key past 157 still works, because SparseArray
         * grows its arrays when it is full. get() returns null for a key that was never put, so
         * callers must handle a missing name.
         */
        static final SparseArray<String> sKeys = new SparseArray(159);

        static {
            // Key 0 is the data binding "_all" entry, which stands for every property at once. The
            // named properties therefore start at 1.
            sKeys.put(0, "_all");
            // Keys are put in strictly ascending order with no gaps. SparseArray keeps its keys
            // sorted, so each put lands at the end and nothing has to be shifted. A key put out of
            // order still ends up in the right place, just with more copying. Putting an existing
            // number again replaces its name instead of adding an entry.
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
            // This is the highest key. A new property takes 158, and the capacity above stays as
            // it is unless it is changed by hand.
            sKeys.put(142, "bDrawable");
            sKeys.put(143, "priceMain");
            sKeys.put(144, "counter");
            sKeys.put(145, "employment");
            sKeys.put(146, "isNew");
            sKeys.put(147, "bItemWDG");
            sKeys.put(148, "menuItem");
            sKeys.put(149, "bItemCC");
            sKeys.put(150, "callback");
            sKeys.put(151, "showOwerlay");
            sKeys.put(152, "padingTop");
            sKeys.put(153, "time");
            sKeys.put(154, "showOznam");
            sKeys.put(155, "progressVall");
            sKeys.put(156, "infoExtra");
            sKeys.put(157, "mark");
        }
    }
}
