/*
 * Holds flat fields about a product's state, with EAN, ALERGENY and NUT kept as ints rather than
 * strings.
 */
package sk.norririx.shopino.binding;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingProductStateInfo extends DbObjectV2 {

    public String VYROBCA;
    public int EAN;
    public int ALERGENY;
    public int NUT;
    public int KOD_ID;
    public String NZO;
    public String NAZOV;
    public String IMG;
}
