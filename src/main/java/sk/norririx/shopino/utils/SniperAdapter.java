/*
 * Binds a list of SniperCallback items to single-line rows for lists and spinners, with an
 * optional picture. One of two static factories picks the row layout, and that choice alone
 * decides whether rows show an image. getView and getDropDownView share one inflate-or-reuse path
 * and pass the row to buildItem, which fills it from the item at that position.
 */
package sk.norririx.shopino.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import sk.norririx.shopino.R;

/**
 * Generic ArrayAdapter showing a single-line text, optionally with a picture.
 * Items implement {@link SniperCallback}.
 */

public class SniperAdapter<T extends SniperAdapter.SniperCallback> extends ArrayAdapter<T> {
    private final LayoutInflater inflater;
    ArrayList<T> items;
    int resLayout;
    /**
     * Set once in the constructor and true only for the image layout, so buildItem looks up
     * R.id.image only in rows that have it.
     */
    boolean containsIMG=false;

    /**
     * Private so that callers go through getImgInstance or getTextInstance, which fix the layout
     * resource.
     */
    private SniperAdapter(@NonNull Context context, @LayoutRes int resource, ArrayList<T> items) {
        super(context, resource, items);
        this.items = items;
        resLayout = resource;
        inflater = LayoutInflater.from(context);
        containsIMG = (resource == R.layout.sniper_singleline_text_image);

    }

    public static <T extends SniperAdapter.SniperCallback>SniperAdapter getImgInstance(ArrayList<T> items, Context c){
        return new SniperAdapter<>(c, R.layout.sniper_singleline_text_image,items);
    }

    public static <T extends SniperAdapter.SniperCallback>SniperAdapter getTextInstance(ArrayList<T> items, Context c){
        return new SniperAdapter<>(c, R.layout.sniper_singleline_text,items);
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Every row of this adapter uses resLayout, so a recycled row already has the right views
        // and only a missing one is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(resLayout,parent,false);
        }
        buildItem(convertView,position);
        return convertView;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(resLayout,parent,false);
        }
        buildItem(convertView,position);
        return convertView;
    }

    private void buildItem(View convertView, int position){
        T item = items.get(position);
        ((TextView) convertView.findViewById(R.id.text1))
                .setText(item.getTitle());


        if (containsIMG){
            // Items that opt out of tinting have the tint list removed before the drawable is set,
            // so the picture keeps its own colours.
            if ( !item.useImageTint() ) {
                ((ImageView) convertView.findViewById(R.id.image))
                        .setImageTintList(null);
            }

            ((ImageView) convertView.findViewById(R.id.image))
                    .setImageDrawable(item.getImg(getContext()));
        }

    }


    /**
     * Supplies each row's text and picture, and whether the layout's image tint applies.
     */
    public interface SniperCallback {

        String getTitle();
        Drawable getImg(Context context);
        boolean useImageTint();
    }
}
