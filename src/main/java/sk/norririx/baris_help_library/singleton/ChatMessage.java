/*
 * A chat message record that extends DbObject and round-trips through Gson JSON. FLAGS is a string
 * whose individual characters are read as single hexadecimal digits by getPriority and
 * getOperType.
 */
package sk.norririx.baris_help_library.singleton;

import com.google.gson.Gson;

import tk.velsato.android_help_library.provider.DbObject;

public class ChatMessage extends DbObject {
    public long ID;
    public long IDV;
    public String RIDV;
    public long DATE;
    public String KEY;
    public String SENDER;
    public String SENDER_DEV;
    public int OPER;
    public String FLAGS;
    public int NEED_REPLY;
    public String RIDVVAL;
    public String RECEIVER;
    public String BODY;
    public String APP_DATA;
    public long CHANNEL_ID;
    public String CHANNEL_MEMEBERS;
    public String CHANNEL;
    public boolean isSyntemChat;

    public static ChatMessage fromJson(String str) {
        ChatMessage out = null;
        try {
            Gson gson = new Gson();
            out = gson.fromJson(str, ChatMessage.class);
        } catch (Exception e) {
            //NOTHING
        }
        return out;
    }

    /**
     * Parses the fourth character of FLAGS as a hex digit. For example, "20A1" gives '1', which is
     * 1, and "000F" gives 15. A null FLAGS, a string shorter than four characters, or a non-hex
     * character all yield 0.
     */
    public int getOperType() {
        int i = 0;
        try {
            i = Integer.parseInt(String.valueOf(FLAGS.charAt(3)), 16);
        } catch (Exception e) {

        }
        return i;
    }

    /**
     * Same scheme on the first character. "A000" gives 10, and a null, empty or non-hex FLAGS
     * gives 0.
     */
    public int getPriority() {
        int i = 0;
        try {
            i = Integer.parseInt(String.valueOf(FLAGS.charAt(0)), 16);
        } catch (Exception e) {

        }
        return i;
    }

    @Override
    public String toString() {
        Gson g = new Gson();
        return g.toJson(this);
    }
}
