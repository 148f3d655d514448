/*
 * Parses a weekly hours text of seven lines into label/value pairs, plus a parallel list of
 * colours that marks today's row red. The String constructor turns escaped newlines into real ones
 * and then calls buildHours, which fills both lists.
 */
package sk.norririx.shopino.binding;

import android.graphics.Color;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingClockHours extends DbObjectV2 {

    public String raw;
    public ArrayList<AbstractMap.SimpleEntry<String, String>> items = new ArrayList<>();
    /**
     * Indexed like items: red for the row whose weekday is today, black otherwise.
     */
    public ArrayList<Integer> colors = new ArrayList<>();

    public BindingClockHours() {
        // empty
    }

    /**
     * Only a text with exactly seven lines is used, and line i is matched to daysOfWeek[i], so the
     * first line is Monday. Each line is split after its first colon: "Mo: 8-16" gives key "Mo:"
     * and value " 8-16". A line without a colon has divider -1, giving an empty key and the whole
     * line as value.
     */
    private void buildHours(String raw) {
        items.clear();
        colors.clear();
        try {
            String[] dataArray = raw.split("\\n");
            if (dataArray.length == 7) {
                int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                for (int row = 0; row < dataArray.length; row++) {
                    int divider = dataArray[row].indexOf(":");
                    items.add(new AbstractMap.SimpleEntry<>(
                            dataArray[row].substring(0, divider + 1),
                            dataArray[row].substring(divider + 1, dataArray[row].length())));
                    colors.add(daysOfWeek[row] == dayOfWeek ? Color.RED : Color.BLACK);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            items.clear();
        }
    }

    /**
     * Calendar constants in the order the seven lines are expected, Monday first.
     */
    private static final int daysOfWeek[] = new int[]{
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY,
    };

    public BindingClockHours(String raw) {
        this();

        try {
            // Turns literal backslash-n sequences into real newlines so that the split in
            // buildHours finds the rows. A null raw throws here, and this.raw stays null.
            this.raw = raw.replace("\\n", "\n");
        } catch (Exception ignored) {
        }

        buildHours(this.raw);
    }
}
