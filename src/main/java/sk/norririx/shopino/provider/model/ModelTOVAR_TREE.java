/*
 * Product-tree node row with a key, a name and a filter string, plus integer SUBLEVELS and
 * PRODUCTS columns.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelTOVAR_TREE extends DbObjectV2 {
    @ContentValue
    public String PK;
    @ContentValue
    public String NAZOV;
    @ContentValue
    public String FILTER;
    @ContentValue
    public int SUBLEVELS;
    @ContentValue
    public int PRODUCTS;
}
