/*
 * Resolves chosen Android resources once into maps keyed by resource id, then serves them through
 * getters. MapperBuilder collects ids of colors, strings, string arrays, dimensions and drawables.
 * build(Context) looks each one up, optionally tints the drawables, and hands the five maps, each
 * named after a ResMapper field, to Util.init to produce the instance. Only ids registered before
 * build can be read back.
 */
package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatDrawableManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import tk.velsato.android_help_library.utils.Util;

public class ResMapper implements Serializable{


    HashMap<Integer, Integer> colors = new HashMap<>();
    HashMap<Integer, Integer> dimens = new HashMap<>();
    HashMap<Integer, String> strings = new HashMap<>();
    HashMap<Integer, String[]> stringArrays = new HashMap<>();
    /**
     * Transient, so Java serialization skips it. On deserialization this class's field
     * initializers do not run, which leaves it null and makes getDrawable throw until a new
     * instance is built.
     */
    transient HashMap<Integer, Drawable> drawables = new HashMap<>();

    /**
     * Unboxes the stored Integer, so an id not added to the builder throws NullPointerException;
     * getDimen behaves the same.
     */
    public int getColor(int color){
         return colors.get(color);
    }

    public int getDimen(int dimen){
        return dimens.get(dimen);
    }

    /**
     * Returns null for an id that was not registered; getStringArray does the same.
     */
    public String getString(int string){
        return strings.get(string);
    }
    public String[] getStringArray(int stringArray){
        return stringArrays.get(stringArray);
    }

    /**
     * mutate() gives the returned drawable its own state, so changing it does not alter other
     * drawables from the same resource. An unregistered id throws NullPointerException.
     */
    public Drawable getDrawable(int drawable){
        return drawables.get(drawable).mutate();
    }



    public static MapperBuilder get() {
        return new MapperBuilder();
    }


    public static class MapperBuilder{
        ArrayList<Integer> color = new ArrayList<>();
        ArrayList<Integer> string = new ArrayList<>();
        ArrayList<Integer> string_array = new ArrayList<>();
        ArrayList<Integer> drawable = new ArrayList<>();
        ArrayList<Integer> dimen = new ArrayList<>();
        /**
         * Holds the color resource id used to tint every drawable in build; the default 0 means no
         * tint.
         */
        private int colorFilter;

        public MapperBuilder addString(int idRes){
            string.add(idRes);
            return this;
        }
        public MapperBuilder addString(Collection<Integer> idRes){
            string.addAll(idRes);
            return this;
        }
        public MapperBuilder addString(Integer ... idRes){
            string.addAll(Arrays.asList(idRes));
            return this;
        }

        public MapperBuilder addColor(Collection<Integer> idRes){
            color.addAll(idRes);
            return this;
        }
        public MapperBuilder addColor(Integer ... idRes){
            color.addAll(Arrays.asList(idRes));
            return this;
        }

        public MapperBuilder addStringArray(Collection<Integer> idRes){
            string_array.addAll(idRes);
            return this;
        }
        public MapperBuilder addStringArray(Integer ... idRes){
            string_array.addAll(Arrays.asList(idRes));
            return this;
        }

        public MapperBuilder addDimen(Integer ... idRes){
          dimen.addAll(Arrays.asList(idRes));
            return this;
        }

        public MapperBuilder addDrawable(Collection<Integer> idDrawable){
            drawable.addAll(idDrawable);
            return this;
        }
        public MapperBuilder addDrawable(Integer ... idDrawable){
            drawable.addAll(Arrays.asList(idDrawable));
            return this;
        }


        public ResMapper build(Context context){
            Resources res = context.getResources();
            AppCompatDrawableManager manager = AppCompatDrawableManager.get();



            HashMap<Integer, Integer> colors = new HashMap<>();
            HashMap<Integer, String> strings = new HashMap<>();
            HashMap<Integer, String[]> stringArrays = new HashMap<>();
            HashMap<Integer, Drawable> drawables = new HashMap<>();
            HashMap<Integer, Integer> dimens = new HashMap<>();


            if (!color.isEmpty()){
                for (int i = 0; i <color.size(); i++){
                    colors.put(color.get(i), UtilRes.getColor(color.get(i),context));
                }
            }
            if (!string.isEmpty()){
                for (int i = 0; i <string.size(); i++){
                    strings.put(string.get(i), res.getString(string.get(i)));
                }
            }

            if (!string_array.isEmpty()){
                for (int i = 0; i <string_array.size(); i++){
                    stringArrays.put(string_array.get(i), res.getStringArray(string_array.get(i)));
                }
            }

            if (!drawable.isEmpty()){
                for (int i = 0; i <drawable.size(); i++){
                    Drawable drawabbleItem = manager.getDrawable(context, drawable.get(i));
                    // Tints only when colorFilter is a positive id. Calling mutate() first keeps
                    // the MULTIPLY filter off other drawables that share this resource's state.
                    if (colorFilter>0){
                        drawabbleItem = drawabbleItem.mutate();
                        drawabbleItem.setColorFilter(UtilRes.getColor(colorFilter,context), PorterDuff.Mode.MULTIPLY);
                    }

                    drawables.put(drawable.get(i), drawabbleItem);
                }
            }

            if (!dimen.isEmpty()){
                for (int i = 0; i <dimen.size(); i++){
                    // Dimensions are stored as whole pixels, rounded by getDimensionPixelSize and
                    // at least 1 for any nonzero value.
                    dimens.put(dimen.get(i), res.getDimensionPixelSize(dimen.get(i)));
                }
            }




            // Pairs each map with the name of the ResMapper field it corresponds to, so these
            // strings and the field names must be kept in step.
            return Util.init(ResMapper.class,
                    "colors", colors,
                    "strings", strings,
                    "stringArrays", stringArrays,
                    "drawables", drawables,
                    "dimens", dimens);
        }

        /**
         * Takes a color resource id, not a color value, and takes effect only if set before build.
         */
        public MapperBuilder setColorFilterRes(int colorFilterRes) {
            this.colorFilter = colorFilterRes;
            return this;
        }
    }


}
