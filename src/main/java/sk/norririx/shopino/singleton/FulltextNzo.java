/*
 * Represents one product from a search result and gathers the list records that refer to it. make
 * is fed BindingNZ_O records one by one. It adds their POCET to favCount when FAV is 1 and to
 * nakupCount when NAKUPIT is 1, and indexes those records by PARENT_INNER. clean resets this state
 * before a new pass. buildNZO then returns the indexed record for a parent, or a new one copied
 * from this product's fields.
 */
package sk.norririx.shopino.singleton;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingREGAL;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsText;

public class FulltextNzo extends DbObjectV2 {
    @ContentValue
    public String KOD_ID;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String EAN;
    @ContentValue
    public String IMG;
    @ContentValue
    public String REGAL;
    public String REGAL_IMG;
    /**
     * REFAL_IMG, not REGAL_IMG, is the value used for the icon and copied into new records.
     */
    public String REFAL_IMG;
    @ContentValue
    public String KAT_S;
    @ContentValue
    public String ZNACKA;
    @ContentValue
    public String P_JEDNOTKA;


    /**
     * Keyed by PARENT_INNER; a later record with the same key replaces the earlier one while the
     * counts keep adding up.
     */
    public HashMap<String, BindingNZ_O> nzo = new HashMap<>();
    public int favCount;
    public int nakupCount;

    public String filter;


    public void make(BindingNZ_O o) {
        // Only records with the same KOD_ID count, and o.KOD_ID must not be null; a record with
        // both FAV and NAKUPIT set to 1 adds its POCET to both totals.
        if (o.KOD_ID.equals(KOD_ID)) {
            if (o.FAV == 1) {
                favCount += UtilsBigDecimal.parseInt(o.POCET);
                nzo.put(o.PARENT_INNER, o);

            }
            if (o.NAKUPIT == 1) {
                nakupCount += UtilsBigDecimal.parseInt(o.POCET);
                nzo.put(o.PARENT_INNER, o);
            }
        }
    }

    public void clean() {
        nzo = new HashMap<>();
        nakupCount = favCount = 0;
    }

    public boolean isNew(String parent_inner) {
        return !nzo.containsKey(parent_inner);
    }

    /**
     * An indexed record is returned as is, ignoring meno_uctu and fav; a new one is not put into
     * nzo, so isNew stays true for that parent. For a new record, fav true gives FAV 1 and NAKUPIT
     * 0.
     */
    public BindingNZ_O buildNZO(String meno_uctu, String parent_inner, boolean fav) {
        BindingNZ_O o = null;
        if (nzo.containsKey(parent_inner)) {
            o = nzo.get(parent_inner);
        } else {
            o = new BindingNZ_O(8, meno_uctu);
            o.KOD_ID = KOD_ID;
            o.NAZOV = NAZOV;
            o.EAN = EAN;
            o.IMG = IMG;
            o.REGAL = REGAL;
            o.KAT_S = KAT_S;
            o.ZNACKA = ZNACKA;

            o.FILTER = UtilsText.removeDiacritic(NAZOV, true);
            o.VLOZIL = meno_uctu;
            o.PARENT_INNER = parent_inner;
            o.CAT_IMG = REFAL_IMG;
            o.NAKUPIT = fav ? 0 : 1;
            o.FAV = fav ? 1 : 0;
        }
        return o;
    }

    public Drawable getIcon(Context context) {
        return BindingREGAL.getIcon(REFAL_IMG,context);
    }
}
