/*
 * Holds product details entered in a repair or new-product form and serializes them as one flat
 * XML fragment. The public fields are the values; buildOutput reads them and runs each non-empty
 * one through xmlEscapeText before wrapping it in a tag named after the field.
 */
package sk.norririx.shopino.binding;

import android.text.TextUtils;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingProductRepairNewHolder extends DbObjectV2 {

    public String EAN;
    public String NAZOV;
    public String NUT;

    public String ALERGENY;

    public String POPIS;
    public String imgProduct;
    public String imgNut;

    public String getEAN() {
        return EAN;
    }

    public void setEAN(String EAN) {
        this.EAN = EAN;
    }

    public String getNAZOV() {
        return NAZOV;
    }

    public void setNAZOV(String NAZOV) {
        this.NAZOV = NAZOV;
    }

    public String getNUT() {
        return NUT;
    }

    public void setNUT(String NUT) {
        this.NUT = NUT;
    }

    public String getALERGENY() {
        return ALERGENY;
    }

    public void setALERGENY(String ALERGENY) {
        this.ALERGENY = ALERGENY;
    }

    public String getPOPIS() {
        return POPIS;
    }

    public void setPOPIS(String POPIS) {
        this.POPIS = POPIS;
    }

    /**
     * Emits the tags in a fixed order: NAZOV, POPIS, EAN, ALERGENY, NUT. For example, NAZOV "A&B"
     * with every other field empty gives "<PRODUCT><NAZOV>A&amp;B</NAZOV></PRODUCT>"; with all
     * fields empty the result is just "<PRODUCT></PRODUCT>".
     */
    public String buildOutput() {
        StringBuilder output = new StringBuilder();
        output.append("<PRODUCT>");
        // TextUtils.isEmpty covers both null and "", so xmlEscapeText is never handed a null here
        // and absent fields produce no tag at all.
        if (!TextUtils.isEmpty(NAZOV)) {
            output.append("<NAZOV>" + xmlEscapeText(NAZOV) + "</NAZOV>");
        }
        if (!TextUtils.isEmpty(POPIS)) {
            output.append("<POPIS>" + xmlEscapeText(POPIS) + "</POPIS>");
        }
        if (!TextUtils.isEmpty(EAN)) {
            output.append("<EAN>" + xmlEscapeText(EAN) + "</EAN>");
        }

        if (!TextUtils.isEmpty(ALERGENY)) {
            output.append("<ALERGENY>" + xmlEscapeText(ALERGENY) + "</ALERGENY>");
        }
        if (!TextUtils.isEmpty(NUT)) {
            output.append("<NUT>" + xmlEscapeText(NUT) + "</NUT>");
        }
        output.append("</PRODUCT>");

        return output.toString();
    }

    /**
     * Escapes the five XML special characters and writes every char above 0x7e as a decimal
     * reference, e.g. 'é' (233) becomes "&#233;". A null argument throws; buildOutput only passes
     * non-empty values.
     */
    static String xmlEscapeText(String t) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '\"':
                    sb.append("&quot;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    if (c > 0x7e) {
                        sb.append("&#" + ((int) c) + ";");
                    } else
                        sb.append(c);
            }
        }
        return sb.toString();
    }
}
