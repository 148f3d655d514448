/*
 * To-do item row tied to its list through PARENT_INNER. The full constructor stamps VLOZENE, uses
 * the addressee as VLOZIL too, and marks the item urgent when the description starts with "surne"
 * after diacritics are removed. msgContainsCallStatement and setCallNumber work as a pair. The
 * first detects a call keyword in POPIS. The second stores the number and cuts POPIS down to the
 * text after that keyword.
 */
package sk.norririx.shopino.provider.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.UtilsText;

public class ModelTODO_O extends DbObjectV2 {
    @ContentValue
    public String PK;
    @ContentValue
    public String PARENT;
    @ContentValue
    public long MODIF;
    @ContentValue
    public String VLOZENE;
    @ContentValue
    public String VYBAVENE;
    @ContentValue
    public String VYBAVIL;
    @ContentValue
    public String ADRESAT;
    @ContentValue
    public String VLOZIL;
    @ContentValue
    public int PORADIE;
    @ContentValue
    public String POPIS;
    /**
     * 1=TRUE
     */
    @ContentValue
    public int URGENT = 0;
    @ContentValue
    public String PRIPOMIENKA;
    @ContentValue
    public int DELETED = 0;
    @ContentValue
    public String PHONE_PERSON;
    @ContentValue
    public String PHONE_NUM;

    public String TYP_CIS;
    public String RID_V;

    @ContentValue
    public String PARENT_INNER;
    @ContentValue
    public String PK_INNER;

    public ModelTODO_O() {
        genNewPK_INNER();
    }

    public ModelTODO_O(String ADRESAT, String POPIS, int PORADIE, BindingTODO_L parentList) {
        this(ADRESAT, POPIS, null, null, PORADIE, parentList);

    }


    public ModelTODO_O(String ADRESAT, String POPIS, String PHONE_NUM, String PHONE_PERSON, int PORADIE, BindingTODO_L parentList) {
        this();
        // parentList must not be null. Its PK_INNER is what links the item to its list.
        this.PARENT_INNER = parentList.PK_INNER;
        setVLOZENE(System.currentTimeMillis());
        this.ADRESAT = ADRESAT;
        this.VLOZIL = ADRESAT;
        this.PORADIE = PORADIE;
        this.POPIS = POPIS;
        this.PHONE_NUM = PHONE_NUM;
        this.PHONE_PERSON = PHONE_PERSON;
//                SURNE_POPIS
        if (!TextUtils.isEmpty(POPIS) && UtilsText.removeDiacritic(POPIS, true).startsWith("surne")) {
            URGENT = 1;
            try {
                // If POPIS has no space, indexOf returns -1 and substring throws. The catch then
                // keeps the full text, while URGENT stays 1.
                this.POPIS = POPIS.substring(POPIS.indexOf(" "), POPIS.length()).trim();
            } catch (Exception err) {
                //skip
            }
        }
    }

    public long getREMIND_TIME() {
        return UtilDate.parseDate(PRIPOMIENKA);
    }

    public void genNewPK_INNER() {
        this.PK_INNER = "_INNER_PK-" + Contract.TODO_O.NAME + "-" + System.nanoTime();
    }


    public long getVLOZENE() {
        return UtilDate.parseDate(VLOZENE);
    }

    public void setVLOZENE(long VLOZENE_milis) {
        this.VLOZENE = UtilDate.toDateString(VLOZENE_milis);
    }

    public long getVYBAVENE() {
        return UtilDate.parseDate(VYBAVENE);
    }

    public void setVYBAVENE(long VYBAVENE_milis) {
        // A time of 0 clears VYBAVENE to null.
        this.VYBAVENE = (VYBAVENE_milis == 0L) ? null : UtilDate.toDateString(VYBAVENE_milis);
    }


    public boolean msgContainsCallStatement() {
        boolean out = false;
        try {
            // The leading space lets a keyword at the very start match. Each keyword still needs a
            // space after it, so one at the very end of the text is not found. Any exception is
            // printed and the result is false.
            String check = " " + UtilsText.removeDiacritic(POPIS, true);// pridavam medzeru kvoli "stretu volaj"
            out =
                    check.contains(" volaj ") ||
                            check.contains(" volat ") ||
                            check.contains(" zavolaj ");
        } catch (Exception err) {
            err.printStackTrace();
        }
        return out;

    }

    public void setCallNumber(String number, String personName) {

        try {
            // An empty or null number leaves PHONE_NUM, PHONE_PERSON and POPIS unchanged.
            if (!TextUtils.isEmpty(number)) {

                PHONE_NUM = number;
                PHONE_PERSON = personName;
                int i = 0;
                String check = " " + UtilsText.removeDiacritic(POPIS, true);

                // Checks " volat " first, then " zavolaj ", then " volaj ". The offset is taken in
                // check, which has one extra leading space, and this assumes removeDiacritic keeps
                // character positions. Adding 6 or 8 lands right after the keyword in POPIS. For
                // example, with "prosim volaj mama", indexOf in check is 7, so i is 13, and
                // POPIS.substring(13) gives "mama".
                if (check.contains(" volat ")) {
                    i = check.indexOf(" volat ") + 6;

                } else if (check.contains(" zavolaj ")) {
                    i = check.indexOf(" zavolaj ") + 8;

                } else if (check.contains(" volaj ")) {
                    i = check.indexOf(" volaj ") + 6;
                }

                // When no keyword is found, i stays 0 and POPIS is only trimmed.
                POPIS = POPIS.substring(i, POPIS.length()).trim();

            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }


    /**
     * Returns null instead of throwing when the JSON cannot be parsed. The error is only printed.
     */
    public static ModelTODO_O fromJson(String json) {
        ModelTODO_O out = null;
        try {
            out = new Gson().fromJson(json, ModelTODO_O.class);
        } catch (Exception err) {
            err.printStackTrace();
        }
        return out;
    }
}
