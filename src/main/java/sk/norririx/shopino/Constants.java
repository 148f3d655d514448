/*
 * Collects string constants used across the app: service addresses, a filter divider, and code
 * strings grouped under the nested interfaces GetData, SetData, GetSetData and GsonRequest.
 * Interface fields are implicitly public static final, and as compile-time constants their values
 * are copied into the classes that read them. Many codes join two or more parts with a single
 * semicolon, often a base code followed by a variant. DIVIDER_FILTER uses three semicolons, which
 * keeps it distinct from that inner separator.
 */
package sk.norririx.shopino;

/**
 * As an interface, it lets a class implement it to use these names unqualified, though no member
 * needs an instance.
 */
public interface Constants {


    /**
     * Splitting on this three-semicolon divider leaves single semicolons whole. For example,
     * "a;b;;;c" splits into "a;b" and "c".
     */
    String DIVIDER_FILTER = ";;;";

    String SUPPORT_URL = "https://www.vendor-site.example/myaccount";
    /**
     * URL is written out in full rather than built from URL_CORE, so a change to URL_CORE does not
     * reach it.
     */
    String URL = "https://service.vendor-site.example/AppClient.ashx";

    String URL_CORE = "https://service.vendor-site.example";
    /**
     * URL_IMAGE is the concatenation of URL_CORE and /image/, resolved at compile time, so it
     * follows any change to URL_CORE.
     */
    String URL_IMAGE = URL_CORE + "/image/";
    /**
     * URL_3D is also standalone and does not derive from URL_CORE.
     */
    String URL_3D = "http://support.vendor-site.example/view360.aspx";

    //SERVICES
    interface Services {
        /**
         * Each value is either a single code or several codes joined by semicolons. For example,
         * NZ_L_BY_PK is NZ-ACCOUNT followed by NZ-ACCOUNT-PK, and its first part is the whole of
         * NZ_L_ALL.
         */
        interface GetData {
            String MENINY = "MENINY";
            String LETAKY_L = "LETAK_3";
            /**
             * Its first part, LETAK_2, differs from LETAK_3 in LETAKY_L, so these two constants do
             * not share a base code.
             */
            String LETAKY_L_BY_WATCHDOG = "LETAK_2;LETAK-WATCHDOG";
            String LIKE_LIST = "LIKES-LIST";
            String LETAKY_O_BY_WATCHDOG = "LETAKY-OBSAH-WATCHDOG";
            String LETAKY_O_BY_LETAK_L_PK = "LETAK-OBSAH_2";
            String CITY = "MESTA";
            String POI = "POI";
            /**
             * This is the only three-part value in GetData. Its first part, PREVADZKY_3, is also
             * the whole of PREVADZKY and the first part of PREVADZKY_BY_SHOP.
             */
            String PREVADZKY_DRIVE_IN = "PREVADZKY_3;PREVADZKY-MODIF;PREVADZKY-DRIVEIN";
            String PREVADZKY_BY_SHOP = "PREVADZKY_3;PREVADZKY-SHOP";
            String PREVADZKY = "PREVADZKY_3";

            String SHOP_DETAIL = "SHOP-DETAIL";

            String GROUPS_L = "GRP-ACCOUNT;GRP-ACCOUNT-MODIF";
            String GROUPS_O = "GRPO-MEMBERS";
            String KK_TYP = "TYPY-KK;TYPY-KK-MODIF";
            String GROUP_O_TYPE = "TYPY-CLENOV";
            String KK = "KK-ACCOUNT;KK-ACCOUNT-MODIF";
            String NZ_L = "NZ-ACCOUNT;NZ-ACCOUNT-MODIF";
            String NZ_L_ALL = "NZ-ACCOUNT";
            String NZ_L_BY_GROUP = "NZ-GROUP";
            String NZ_L_BY_PK = "NZ-ACCOUNT;NZ-ACCOUNT-PK";
            String NZ_O = "NZO-ACCOUNT;NZO-ACCOUNT-MODIF";
            String NZ_O_ALL = "NZO-ACCOUNT";
            String NZ_O_BY_GROUP = "NZO-GROUP";
            String NZ_O_BY_PARENT_PK = "NZO-ACCOUNT;NZO-ACCOUNT-PARENT";
            String OBJ_O = "DRIVEIN-ITEMS";
            String OBJ_L = "DRIVEIN-ACCOUNT";
            String OBJ_L_BY_PK = "DRIVEIN-OBJ";
            String WISHLIST_L = "WL-ACCOUNT";
            String WISHLIST_O = "WLO-ACCOUNT";
            String WL_L_BY_PK = "WL-ACCOUNT;WL-ACCOUNT-PK";
            String WL_O_BY_PARENT_PK = "WLO-ACCOUNT;WLO-ACCOUNT-PARENT";
            String PRODUCTS_DRIVE_IN_PRODUCTS_VERIFI = "PRODUCTS-PL-ITEMS";
            String PRODUCTS_DRIVE_IN_PRODUCTS_BY_OBJL = "PRODUCTS-PL-COPY";
            String PRODUCTS_DRIVE_IN_PRODUCTS_BY_NZL = "PRODUCTS-PL-NZO";
            String REGAL = "REGALE";
            String SHOPS = "SHOPS";
            String SHOPS_DRIVE_IN = "SHOPS;SHOPS-DRIVEIN";

            String PRODUCTS_DRIVE_IN_SEARCH = "PRODUCTS-PL-DRIVEIN-SEARCH";
            String PRODUCTS_INFO_STATE = "PRODUCTS-INFO-STATE";
            String PRODUCT_ALTERNATIVES = "PRODUCTS;PRODUCT-ALT";
            String HINTS = "HINTS";
            String VOUCHER = "VOUCHERS-ACCOUNT";
            String VOUCHER_REG = "VOUCHER-REG";
            String NAKUPY_L = "NAKUPY";
            String NAKUPY_LABELS = "NAKUPY-LABELS";
            String NAKUP_BY_PK = "NAKUPY;NAKUPY-PK";
            String NAKUP_BY_GROUP = "NAKUPY-GRP";
            String FULLTEXT_SEARCH = "FULLTEXT_2";
            String KK_BY_PK = "KK-ACCOUNT;KK-ACCOUNT-PK";
            String VERIFY_SHOPPOINT = "VERIFY_SHOPPOINT_2";
            String SERVER_SETTINGS = "GET_PROFILE";
            String TYPY_UHRADY = "TYPY-UHRADY";
            String KEYWORDS = "KEYWORDS";
            String LATKY_ZLOZENIA = "LATKY_ZLOZENIA";
            String LETAK_POCET_STRAN = "LETAK_POCET_STRAN";

            String WDG = "WDG-ACCOUNT";
            String KK_BY_GROUP = "KK-GRP";

            String TODO_L = "TODO-L-ACCOUNT;TODO-L-ACCOUNT-MODIF";
            String TODO_O = "TODO-O-ACCOUNT;TODO-O-ACCOUNT-MODIF";
            String TODO_L_BY_GROUP = "TODO-L-GROUP";
            String TODO_O_BY_GROUP = "TODO-O-GROUP";
        }

        interface SetData {

            /**
             * Stat is nested one level deeper and is reached as Services.SetData.Stat; STAT, one
             * level up, is a separate constant.
             */
            interface Stat {
                String GPS = "GPS";
                String LETAK = "LETAK-VIEW";
                String FAQ = "FAQ";
            }

            String FAV = "FAV-INSERT";
            String PREVADZKA_SETUP = "PREVADZKA-SETUP";
            String STAT = "STAT";
            String GROUP_INSERT_UPDATE = "GRP-MANAGE";
            String INSERT_USER_INTO_GROUP = "GRPO-INSERT";
            String ACCEPT_REVOKE_INVITE_INTO_GROUP = "GRPO-POTVRD";
            String POZVANKA = "POZVANKA";
            String KK = "KK-MANAGE";
            String NZL = "NZL-MANAGE";
            String OZNAM_NEW = "OZNAM-MANAGE";

            String NZL_SEND = "NZL-SEND";
            String NZL_REMOVE_RESOLVED = "NZ-CLEANUP";
            String NZO = "NZO-MANAGE";
            String NZO_DISABLE_SHOPPING_MARK = "NZO-CHECK";
            String NZO_INV = "INV-MANAGE";
            String NZO_INV_COMMIT = "INV-SPRACUJ";


            String VOUCHER = "VOUCHER-MANAGE";
            String NAKUP = "NAKUP";
            String NAKUPY_DATE_CLEANUP = "NAKUPY-CLEANUP";
            String REMOVE = "REMOVE";
            String NAKUP_START = "NAKUP-START";
            String LIKE = "LIKE";
            String LANG = "LANG";
            String SET_PROFILE = "SET_PROFILE";
            String SYNC_FIN = "SYNC-FINISHED";
            String DISABLE_ACCOUNT = "DISABLE-ACCOUNT";
            String WDG = "WDG-MANAGE";
            String OBCH_PODM_ACCEPT = "SUHLAS";

            String EAN = "EAN";
            String EAN_SOLVE = "SOLVE-EAN";
            String PICKUP_READY = "CART-PICKUP";
            String OBJ_PREPARED_ON_RECEIVED = "CART-STATE";
            String CANCAEL_OBJ = "CART-CANCEL";

            String COMMIT_ADMIN_PAYMENT_OBJ = "CART-PAID";
            String TODO_L = "TODO-L-MANAGE";
            String NEW_TODO = "TODO-MANAGE";

            String TODO_STATE_CHANGE = "TODO-VYBAV";
            String SORT_TODO = "TODO-SORT";
            String SORT_NZ = "NZ-SORT";

            String TAR = "TAR";

            String GROUP_MESSAGE = "CHAT";
        }

        /**
         * Holds a single code, kept apart from both GetData and SetData.
         */
        interface GetSetData {
            String FIND_USER = "FIND-ACCOUNT";
        }

        /**
         * Unlike the other groups, these values are lowercase words with underscores rather than
         * uppercase dashed codes.
         */
        interface GsonRequest {
            String PRODUCT = "product";
            String REGISTER = "register";
            String SET_DATA = "set_data";
            String GET_DATA = "get_data";

            /**
             * OBJ is the only name in this group whose value is not its own name in lowercase.
             */
            String OBJ = "send_cart";


        }
    }

}
