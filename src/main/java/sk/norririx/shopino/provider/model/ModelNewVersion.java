/*
 * Holds two strings, VERZIA and WHATSNEW; neither has @ContentValue, and the class adds no
 * methods.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelNewVersion extends DbObjectV2 {




    @SuppressWarnings("HardCodedStringLiteral")

    public String VERZIA;

    @SuppressWarnings("HardCodedStringLiteral")

    public String WHATSNEW;


}
