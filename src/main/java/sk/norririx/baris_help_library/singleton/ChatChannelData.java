/*
 * A channel record that extends DbObject and round-trips through Gson JSON. Members arrive as a
 * nested string array that the Member class can parse one entry at a time.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.gson.Gson;

import tk.velsato.android_help_library.provider.DbObject;

public class ChatChannelData extends DbObject {

    private static final long serialVersionUID = 1303161846826188668L;

    public interface Types {
        int CHAT = 0;
        int THEME = 1;
        int GROUP = 2;
        int NEWS = 3;
    }

    public String NAME;
    public String PICTURE;
    /**
     * Each inner array is shaped as Member(String[]) expects: element 0 is the id and element 1 is
     * an integer string.
     */
    public String[][] MEMBERS;
    public int TYPE;
    public String RESPONDER;
    public String SENDER;
    public int MEMBERSHIP_TYPE = 2;
    public long ID;


    public static class Member {
        public String BCHAT_ID;
        public int isReaderOnly;

        public Member() {

        }

        /**
         * The array needs at least two elements, and element 1 must parse as a decimal int, or
         * this throws. For example, {"abc","1"} gives BCHAT_ID "abc" and isReaderOnly 1.
         */
        public Member(String[] memeber) {
            this.BCHAT_ID = memeber[0];
            this.isReaderOnly = Integer.parseInt(memeber[1]);
        }
    }

    /**
     * Returns null when Gson fails to parse the input.
     */
    public static ChatChannelData fromJson(String json) {
        ChatChannelData out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(json, ChatChannelData.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
