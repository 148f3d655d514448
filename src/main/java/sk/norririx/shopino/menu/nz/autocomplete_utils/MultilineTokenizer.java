package sk.norririx.shopino.menu.nz.autocomplete_utils;

import android.widget.MultiAutoCompleteTextView;

/**
 * Entries are split by newlines and by digits, '.' or ',', so quantities such as "2" or "0,5" are
 * never part of a suggestion token.
 */
public class MultilineTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    // Walk backward from the cursor to the previous newline or digit,
    // then skip forward over any newlines and digits. This is the beginning of the token.
    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;

        while(i > 0 && text.charAt(i-1) != '\n' && !isDigit(text.charAt(i-1))) {
            i--;
        }
        // The start can land on a space. In "milk\n2 eggs" with the cursor at the end, the start
        // is 6, the space before "eggs".
        while(i < cursor && (text.charAt(i) == '\n' || isDigit(text.charAt(i)))) {
            i++;
        }
        return i;
    }

    // Walk forward from the cursor until a newline or digit is found. This marks
    // the end of the current token.
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();

        while(i < len) {
            if (text.charAt(i) == '\n' || isDigit(text.charAt(i))) {
                return i;
            } else {
                i++;
            }
        }

        return len;
    }

    // Prepends a space and appends a newline to the token.
    public CharSequence terminateToken(CharSequence text) {

        int i = text.length();

        while(i > 0 && (text.charAt(i-1) == '\n' || text.charAt(i-1) == ' ' || isDigit(text.charAt(i-1)))) {
            i--;
        }

        // Both branches give the same result: "milk" becomes " milk\n", so the next entry starts
        // on a new line.
        return i > 0 && text.charAt(i-1) == '\n' ? " "+text+"\n"+""
                : " "+text+"\n"+"";
    }

    public static boolean isDigit(char c) {
        return Character.isDigit(c) || c=='.'|| c==',';
    }
}
