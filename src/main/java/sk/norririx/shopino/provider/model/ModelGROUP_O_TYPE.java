/*
 * Stores a type entry that also serves as a SniperAdapter item. Its title is NAZOV, it supplies no
 * drawable for any context, and it always asks for image tint. PK and PARENT sit alongside the
 * name, image and ID strings.
 */
package sk.norririx.shopino.provider.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelGROUP_O_TYPE extends DbObjectV2 implements SniperAdapter.SniperCallback {

    @ContentValue
    public String PK,PARENT;

    @ContentValue
    public String NAZOV, IMG, ID;

    @ContentValue
    public int PORADIE;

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
        return true;
    }
}
