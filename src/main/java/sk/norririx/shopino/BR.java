/*
 * Holds a flat table of named int ids as public static final constants, with no methods and no
 * other state. Other code picks an id by its constant name and passes on the plain int. The names
 * are sorted alphabetically, but the values follow no matching order, so a constant's place in the
 * list says nothing about its number. Every field is a compile-time constant. Java therefore
 * copies these values into any class that reads them, and a changed number only reaches classes
 * recompiled against it.
 */
package sk.norririx.shopino;

/**
 * The class is public and non-final and declares no constructor, so it gets the default public
 * constructor; an instance would hold nothing, as every member is static.
 */
public class BR {
    
    /**
     * The leading underscore sorts _all ahead of every property-style name, and its value of 0 is
     * the lowest in the table.
     */
    public static final int _all = 0;
    /**
     * Values are scattered between 0 and 157 rather than counting up with the names. For example,
     * alergens is 78 while allAreOn, right after it, is 108.
     */
    public static final int alergens = 78;
    public static final int allAreOn = 108;
    public static final int bDrawable = 142;
    public static final int bHolder = 137;
    public static final int bImgHolder = 49;
    public static final int bItem = 14;
    /**
     * bItemArr takes 1, the next value after _all. Names sharing the b prefix get unrelated
     * numbers, such as bItem at 14 and bItemShop at 11, so a shared prefix gives no numeric
     * grouping.
     */
    public static final int bItemArr = 1;
    public static final int bItemCC = 149;
    public static final int bItemCCT = 104;
    public static final int bItemH = 30;
    public static final int bItemInfoKK = 102;
    public static final int bItemL = 26;
    public static final int bItemMD = 99;
    public static final int bItemP = 37;
    public static final int bItemShop = 11;
    public static final int bItemWDG = 147;
    public static final int bKK = 48;
    public static final int bKKT = 81;
    public static final int bKS = 53;
    public static final int bMD = 79;
    public static final int bNZ = 103;
    public static final int bOP = 122;
    public static final int bObjResponse = 10;
    public static final int bPage = 93;
    public static final int bPageCount = 128;
    public static final int bPrice = 129;
    public static final int bState = 57;
    public static final int bSubtitle = 96;
    public static final int bText = 28;
    public static final int bTitle = 18;
    /**
     * callCallback, callback, callback2 and viewCallback are separate constants with the numbers
     * 4, 150, 52 and 3, so a caller must name the exact one it means.
     */
    public static final int callCallback = 4;
    public static final int callback = 150;
    public static final int callback2 = 52;
    public static final int callbackView = 35;
    public static final int checkCallback = 124;
    public static final int closestDate = 74;
    public static final int closestTermDate = 12;
    public static final int closestTime = 22;
    public static final int color = 123;
    public static final int count = 97;
    public static final int counter = 144;
    public static final int customTermDate = 115;
    public static final int date = 83;
    public static final int day = 94;
    public static final int diff = 33;
    public static final int discountName = 131;
    public static final int education = 2;
    public static final int employment = 145;
    public static final int err = 66;
    public static final int fullVall = 127;
    public static final int groupName = 38;
    public static final int hateVal = 42;
    public static final int hour = 132;
    public static final int iban = 43;
    public static final int id = 20;
    public static final int idChecked = 73;
    public static final int idTooltip = 27;
    public static final int imagesCount = 140;
    public static final int img = 120;
    public static final int inKosik = 107;
    public static final int index = 32;
    public static final int indexID = 113;
    public static final int infoArr = 31;
    public static final int infoExtra = 156;
    public static final int isAdmin = 36;
    public static final int isCardPayEnabled = 67;
    public static final int isDebbugEnabled = 105;
    public static final int isFav = 68;
    public static final int isFavFrame = 54;
    public static final int isFromFav = 84;
    public static final int isIbPayEnabled = 29;
    public static final int isInKosik = 100;
    public static final int isInNZ = 64;
    public static final int isInProgress = 23;
    public static final int isMineWLL = 112;
    public static final int isMoveEnabled = 72;
    /**
     * isNew (146) and isNewItem (24) are distinct ids despite the shared stem, and the same holds
     * for isInKosik (100) against inKosik (107).
     */
    public static final int isNew = 146;
    public static final int isNewItem = 24;
    public static final int isOrderingEnabled = 75;
    public static final int isProductVariantsFrameType = 130;
    public static final int isSharedWLL = 71;
    public static final int isShoppingPicker = 55;
    public static final int isSpinnerVisible = 47;
    public static final int isTreeType = 15;
    public static final int isValidType = 62;
    public static final int isWatchDogOn = 86;
    public static final int itemsCount = 8;
    public static final int key = 63;
    public static final int layoutState = 116;
    public static final int mainCounter = 59;
    public static final int mainImg = 121;
    public static final int mainSubtitle = 34;
    public static final int mainTitle = 77;
    public static final int mark = 157;
    public static final int menuItem = 148;
    public static final int minPrice = 110;
    public static final int msg = 82;
    public static final int name = 111;
    public static final int nameDayType = 80;
    public static final int nameTextColor = 141;
    public static final int newUserIMG = 90;
    public static final int newUserNAME = 89;
    public static final int note = 119;
    public static final int nutVal = 9;
    public static final int orderID = 139;
    /**
     * Identifiers are matched exactly as spelled, so these four must be referenced in this
     * single-d form; their values 6, 138, 106 and 152 have no order between them.
     */
    public static final int padingBottom = 6;
    public static final int padingLeft = 138;
    public static final int padingRight = 106;
    public static final int padingTop = 152;
    public static final int position = 117;
    public static final int previewFrom = 88;
    public static final int price = 16;
    public static final int priceFull = 44;
    public static final int priceMain = 143;
    public static final int priceSecondary = 76;
    public static final int priceSum = 92;
    public static final int productCheckState = 45;
    public static final int progressVall = 155;
    public static final int showAddAction = 91;
    public static final int showAddButton = 60;
    public static final int showArrowNext = 85;
    public static final int showArrowPrevious = 114;
    public static final int showB0 = 118;
    public static final int showB1 = 125;
    public static final int showButton3D = 69;
    public static final int showCatSpinner = 65;
    public static final int showCreationOnNew = 13;
    public static final int showGroupPicker = 51;
    public static final int showLang = 46;
    public static final int showLayoutForUserAdd = 41;
    public static final int showLayoutForUserInvite = 56;
    public static final int showNZL = 134;
    public static final int showNZO = 136;
    public static final int showNzlSpinner = 61;
    public static final int showOwerlay = 151;
    public static final int showOznam = 154;
    public static final int showScannerIcon = 95;
    public static final int showState = 70;
    public static final int showTabs = 133;
    public static final int showToolbar = 87;
    public static final int showUserRoleSpinner = 25;
    public static final int showVariantsCounter = 39;
    public static final int simpleCallback = 109;
    public static final int state = 21;
    public static final int subtitle = 40;
    public static final int tel = 17;
    public static final int text = 19;
    public static final int textColor = 101;
    public static final int time = 153;
    public static final int title = 126;
    public static final int type = 5;
    public static final int typeName = 50;
    public static final int uID = 58;
    public static final int userID = 7;
    public static final int value = 135;
    public static final int viewCallback = 3;
    /**
     * weight closes the alphabetical list. The ids are compared as plain ints, so two names given
     * the same number could not be told apart by value.
     */
    public static final int weight = 98;

}
