/*
 * Serializable record for one menu action, holding an id, a drawable resource id and counter,
 * title and subtitle text. getIMG resolves the drawable through a helper, and buildDefault gives
 * the placeholder that fills each widget slot.
 */
package view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;

public class MenuActionsWidgetItem implements Serializable {
    public int id,img;
    public String counter,title,subtitle;

    public MenuActionsWidgetItem() {
    }

    public Drawable getIMG(Context context){
        return UtilRes.getDrawable(img,context);
    }

    public MenuActionsWidgetItem(int id, int img,String counter,String title,String subtitle) {
        this.id = id;
        this.img = img;
        this.counter = counter;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Placeholder with id 0, a fixed drawable, counter "2" and empty title and subtitle.
     */
    public static MenuActionsWidgetItem buildDefault(){
        return new MenuActionsWidgetItem(0,R.drawable.card_foreground,"2","","");
    }
}
