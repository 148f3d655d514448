/*
 * Purchase record binding on ModelNAKUPY_L that adds shop and label lists, a shop name and an
 * address, plus display helpers for date, distance, labels, shop and bill images. buildLabels
 * reads itemsShop and itemsLabel, so both must be set before it runs. It writes LABELS as
 * comma-separated label PKs, which getLabelsFormatted later resolves to names, while
 * getShopFormatted resolves SHOP_ID. It also acts as a SniperAdapter row titled by NAZOV with no
 * image.
 */
package sk.norririx.shopino.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelNAKUPY_L;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class BindingNAKUPY_L extends ModelNAKUPY_L implements SniperAdapter.SniperCallback {

    public ArrayList<BindingNAKUPY_LABEL> itemsLabel;
    public ArrayList<BindingSHOP> itemsShop;
    public String SHOP_NAME;
    public String ADDR;


   public double distance;
   /**
    * Treats distance as the cosine of a central angle: Math.acos gives the angle in radians, and
    * multiplying by the radius gives kilometres. For example cos(0.0001) gives 0.0001 × 6380 =
    * 0.638 km, below 1 so shown as 638m with 0 decimals; larger values keep 1 decimal. Math.acos
    * yields NaN outside -1 to 1.
    */
   public String getPrityDistance(){
       double a = Math.acos(distance);
        double mRadiusE = 6380.0;//polomer zeme
        a = a * mRadiusE;
       LogLine.write(NAZOV+" -> "+a);
        if (a < 1) {
            a = a * 1000;
           return  UtilsBigDecimal.getNewBigDecimal(a,0).toPlainString()+"m";
        } else {
            return  UtilsBigDecimal.getNewBigDecimal(a,1).toPlainString()+"km";
        }
   }


    /**
     * Acts only when LABELS is empty and a default shop PK is given. It finds the shop with that
     * PK and a non-empty GENRE, then reads GENRE as flags where '1' at index i picks the label
     * whose PORADIE is i + 1. For example, "101" picks PORADIE 1 and 3, giving "pkA,pkB".
     */
    public void buildLabels(String defaultPK) {

        if (TextUtils.isEmpty(LABELS) && !TextUtils.isEmpty(defaultPK)) {
            // LABELS becomes empty rather than null even when no shop matches, so
            // getLabelsFormatted then returns an empty string.
            LABELS = "";
            BindingSHOP shop = null;
            for (BindingSHOP sh : itemsShop) {
                if (!TextUtils.isEmpty(sh.GENRE))
                    if (sh.PK.equals(defaultPK)) {
                        shop = sh;
                        break;
                    }
            }

            if (shop != null) {
                String foundedPK;
                for (int inx = 0; inx < shop.GENRE.length(); inx++) {
                    if (shop.GENRE.charAt(inx) == '1') {
                        foundedPK = getLabelPK(inx + 1);
                        if (!TextUtils.isEmpty(foundedPK)) {
                            if (TextUtils.isEmpty(LABELS)) {
                                LABELS = foundedPK;
                            } else {
                                LABELS += "," + foundedPK;
                            }

                        }

                    }
                }
            }
        }

    }

    /**
     * Returns the PK of the first label with that PORADIE, or an empty string, which buildLabels
     * skips.
     */
    private String getLabelPK(int posInt) {
        String ret = "";
        for (BindingNAKUPY_LABEL lab : itemsLabel) {
            if (lab.PORADIE == posInt) {
                return lab.PK;
            }
        }
        return ret;
    }
    public boolean showAditionalInfoLayout(){
        return  !TextUtils.isEmpty(SHOP_NAME)||!TextUtils.isEmpty(ADDR)||!TextUtils.isEmpty(NOTE);
    }

    public String getADDR() {
        return ADDR;
    }

    public void setADDR(String ADDR) {
        this.ADDR = ADDR;
    }

    public BindingNAKUPY_L() {
    }

    public BindingNAKUPY_L(Context cotnext) {
        // A new purchase starts with the set_addr resource text as its address and the current
        // time as its purchase date.
        ADDR = cotnext.getResources().getString(R.string.set_addr);
        setDATUM_NAKUPU(System.currentTimeMillis());
    }

    public String getDateFormatted() {
        return DateFormat.getDateInstance().format(new Date(getDATUM_NAKUPU()));
    }

    /**
     * Splits the text at each comma, replaces each whole label PK with that label's NAZOV and
     * joins them with ", ". For example, "3,7" becomes "Food, Home". A null LABELS or itemsLabel gives null.
     */
    public String getLabelsFormatted() {
        try {
            // The limit -1 keeps trailing empty keys, so "3," yields output ending in ", ", and
            // keys matching no label are copied unchanged.
            String[] keys = LABELS.split(",", -1);
            StringBuilder out = new StringBuilder();

            for (int i = 0; i < keys.length; i++) {
                String name = keys[i];
                for (BindingNAKUPY_LABEL label : itemsLabel) {
                    if (keys[i].equals(label.PK)) {
                        name = label.NAZOV;
                        break;
                    }
                }
                if (i > 0) {
                    out.append(", ");
                }
                out.append(name);
            }

            return out.toString();
        } catch (Exception e) {

        }
        return null;
    }
    public String getShopFormatted() {
            // Returns null when the list is missing, SHOP_ID is empty or no shop PK matches.
            if(itemsShop!=null&&!TextUtils.isEmpty(SHOP_ID)) {
                for (ModelSHOP sh : itemsShop) {
                    if (sh.PK.equals(SHOP_ID)) {
                        return sh.NAZOV;
                    }
                }
            }
        return null;
    }

    public String getDateFormattedSmall() {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(getDATUM_NAKUPU()));
    }

    public boolean hasBill() {
        return !TextUtils.isEmpty(IMG);
    }

    public String getNAZOV() {
        return NAZOV;
    }

    public void setNAZOV(String NAZOV) {
        this.NAZOV = NAZOV;
    }

    public String getNOTE() {
        return NOTE;
    }

    public void setNOTE(String NOTE) {
        this.NOTE = NOTE;
    }

    public String getSUMA() {
        return SUMA;
    }

    public void setSUMA(String SUMA) {
        this.SUMA = SUMA;
    }

    public String getPOCET_POL() {
        return String.valueOf(POCET_POL);
    }

    public void setPOCET_POL(String POCET_POL) {
        this.POCET_POL = UtilsBigDecimal.parseInt(POCET_POL);
    }

    @Override
    public String getTitle() {
        return NAZOV;
    }

    @Override
    public Drawable getImg(Context context) {
        return null;
    }

    @Override
    public boolean useImageTint() {
        return false;
    }

    public ArrayList<String> getImages() {
        try {

            // A null IMG throws inside the try and gives an empty list, while an empty IMG gives a
            // list holding one empty string.
            return new ArrayList<>(Arrays.asList(IMG.split("¤")));

        } catch (Exception e) {
        }

        return new ArrayList<>();
    }

}
