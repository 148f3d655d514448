/*
 * Supplies the home menu tiles by index 0 to 9: a title string, an icon resource and a view ID for
 * each. Tiles 1, 2, 3 and 5 also get a badge text and a subtitle. The counts and subtitles are
 * public fields the caller fills in, and the getters turn counts into badge text. Every switch
 * uses the same index order, so index 5 is the obj tile in each. Indexes outside 0 to 9 fall back
 * to each method's default.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingHomeMenu extends DbObjectV2 {
    /**
     * Raw counts; getStringVal turns each into badge text or null.
     */
    public int countObj;
    public int countTask;
    public int countDiscount;
    public int countNz;
    public int countInfo;
    public int countKosik;
    public int countObjNeedPay;
    public String subtitleObj;
    public String subtitleTask;
    public String subtitleDiscount;
    public String subtitleNz;


    public String getCountObj() {
        // While countObjNeedPay is above 0 the obj badge shows "!" instead of the count.
        return countObjNeedPay > 0 ? "!" : getStringVal(countObj);
    }

    public String getCountObjNeedPay() {
        // Follows the same 1-to-99 rule as the other counters.
        return getStringVal(countObjNeedPay);
    }

    public String getCountTask() {
        return getStringVal(countTask);
    }

    public String getCountDiscount() {
        return getStringVal(countDiscount);
    }

    public String getCountNz() {
        return getStringVal(countNz);
    }

    public String getCountInfo() {
        return getStringVal(countInfo);
    }

    public String getCountKosik() {
        return getStringVal(countKosik);
    }

    /**
     * Counts below 1 give null, which means no badge. Values above 99 are capped, so 150 shows as
     * "99" and 7 as "7".
     */
    private String getStringVal(int val) {
        return 1 > val ? null : String.valueOf(val > 99 ? 99 : val);
    }

    /**
     * An index outside 0 to 9 keeps R.string._continue.
     */
    public String getTitle(int i, Context context) {
        int titleRes = R.string._continue;
        switch (i) {
            case 0:
                titleRes = R.string.club_card;
                break;
            case 1:
                titleRes = R.string.task_title;
                break;
            case 2:
                titleRes = R.string.letaky_title;
                break;
            case 3:
                titleRes = R.string.nzl_title;
                break;
            case 4:
                titleRes = R.string.groups;
                break;
            case 5:
                titleRes = R.string.objs;
                break;
            case 6:
                titleRes = R.string.md;
                break;
            case 7:
                titleRes = R.string.bills;
                break;
            case 8:
                titleRes = R.string.wishlist_l_title;
                break;
            case 9:
                titleRes = R.string.watch_dog_2;
                break;
        }
        return context.getString(titleRes);
    }

    /**
     * Only indexes 1, 2, 3 and 5 have a badge; any other index returns null. Index 5 goes through
     * getCountObj, so it may show "!".
     */
    public String getCounterVall(int i, Context context) {
        String val = null;
        switch (i) {
            case 1:
                val = getCountTask();
                break;
            case 2:
                val = getCountDiscount();
                break;
            case 3:
                val = getCountNz();
                break;
            case 5:
                val = getCountObj();
                break;
        }
        return val;
    }

    /**
     * Uses the same four indexes as getCounterVall and returns null for the rest. A subtitle field
     * left unset also returns null.
     */
    public String getSubtitle(int i, Context context) {
        String val = null;
        switch (i) {
            case 1:
                val = subtitleTask;
                break;
            case 2:
                val = subtitleDiscount;
                break;
            case 3:
                val = subtitleNz;
                break;
            case 5:
                val = subtitleObj;
                break;
        }
        return val;
    }

    public Drawable getIcon(int i, Context context) {
        // The resource comes from getIconRes, so an unknown index yields the ic_image drawable.
        return UtilRes.getDrawable(getIconRes(i), context);
    }

    /**
     * An index outside 0 to 9 gives R.drawable.ic_image.
     */
    public @DrawableRes
    int getIconRes(int i) {
        int titleRes = R.drawable.ic_image;


        switch (i) {
            case 0:
                titleRes = R.drawable.img_club_card;
                break;
            case 1:
                titleRes = R.drawable.img_task_colored;
                break;
            case 2:
                titleRes = R.drawable.img_discount_colored;
                break;
            case 3:
                titleRes = R.drawable.img_nz_colored;
                break;
            case 4:
                titleRes = R.drawable.img_group;
                break;
            case 5:
                titleRes = R.drawable.img_obj_colored;
                break;
            case 6:
                titleRes = R.drawable.img_shop;
                break;
            case 7:
                titleRes = R.drawable.img_nakupy;
                break;
            case 8:
                titleRes = R.drawable.img_wishlist;
                break;
            case 9:
                titleRes = R.drawable.img_watchdog;
                break;
        }
        return titleRes;
    }

    /**
     * Maps a tile index to a view ID from R.id; an index outside 0 to 9 returns 0.
     */
    public @DrawableRes
    int getID(int i) {
        int titleRes = 0;
        switch (i) {
            case 0:
                titleRes = R.id.clubCardL;
                break;
            case 1:
                titleRes = R.id.taskL;
                break;
            case 2:
                titleRes = R.id.discountL;
                break;
            case 3:
                titleRes = R.id.nzL;
                break;
            case 4:
                titleRes = R.id.groupL;
                break;
            case 5:
                titleRes = R.id.objL;
                break;
            case 6:
                titleRes = R.id.shopL;
                break;
            case 7:
                titleRes = R.id.billL;
                break;
            case 8:
                titleRes = R.id.wishlistL;
                break;
            case 9:
                titleRes = R.id.watchDog;
                break;
        }
        return titleRes;
    }

}
