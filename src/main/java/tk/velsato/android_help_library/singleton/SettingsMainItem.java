/*
 * Holds the data for a settings screen: a header string with a growable list of sub-items, each
 * carrying a Types constant, left and right texts and a switch state. ClickableItem pairs a main
 * position with a secondary position.
 */
package tk.velsato.android_help_library.singleton;

import java.util.ArrayList;

public class SettingsMainItem {

    public String HEADER;
    public ArrayList<SubItem> items;

    public SettingsMainItem(String header) {
        super();
        HEADER = header;
        items = new ArrayList<>();
    }

    public static class SubItem {
        /**
         * Starts as TEXT_VIEW_ACTION, but both constructors overwrite it with the given type.
         */
        public int TYPE = Types.TEXT_VIEW_ACTION;
        public String MSG_LEFT;
        public String MSG_RIGHT;
        public boolean IS_SWITCH_SELECTED = false;

        public SubItem(int TYPE, String MSG_LEFT, String MSG_RIGHT) {
            super();
            this.TYPE = TYPE;
            this.MSG_LEFT = MSG_LEFT;
            this.MSG_RIGHT = MSG_RIGHT;
        }

        public SubItem(int TYPE, String MSG_LEFT) {
            // Leaves MSG_RIGHT null for items that show only left-hand text.
            this(TYPE, MSG_LEFT, null);
        }

        public interface Types {
            int TEXT_VIEW_ACTION = 0;
            int TEXT_VIEW_DIALOG = 1;
            int SWITCH = 2;
        }

    }

    public static class ClickableItem {
        public int mainPosition, secondaryPosition;

        public ClickableItem(int mainPosition, int secondaryPosition) {
            this.secondaryPosition = secondaryPosition;
            this.mainPosition = mainPosition;
        }

    }
}
