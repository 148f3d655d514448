/*
 * Turns free shopping-list text into BindingTextInputItem objects, each with a name and a counter,
 * and can link each item to a stored keyword. Rows are joined into one text. Then Slovak,
 * Hungarian, German and Czech number words become digits, multiplication words and commas are
 * removed, and digits get spaces around them. Runs of spaces are collapsed, and the text is broken
 * into lines after numbers and at a lone "a". getItems reads each line as a name with an optional
 * trailing quantity, and hands a quantity standing on its own line to the next item. The only
 * shared state is the static numberMap table, filled once in the static initializer and only read
 * afterwards.
 */
package sk.norririx.shopino.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.regex.Pattern;

import sk.norririx.shopino.binding.BindingTextInputItem;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.singleton.SearchTerm;

import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class UtilsShoppingList {

    /**
     * Each row holds the replacement (digits with one space on each side) at index 0 and the
     * number word at index 1. The padding keeps the digits apart from neighbouring text, so
     * "dvekrát" becomes " 2 krát". The array size must cover the highest index used: a larger
     * index throws ArrayIndexOutOfBoundsException, and a row left null breaks the loop in
     * textNumberToRealNumber.
     */
    private final static String[][] numberMap = new String[169][2];

    static {

        // Entries are applied in array order and each matches only a whole word, so "dvadsať" at
        // index 19 is not replaced inside "dvadsaťjeden", which index 20 handles. A word directly
        // followed by "krát" or "krat" still matches.
        numberMap[0] = new String[]{" " + "1" + " ", "jedno"};
        numberMap[1] = new String[]{" " + "2" + " ", "dve"};
        numberMap[2] = new String[]{" " + "3" + " ", "tri"};
        numberMap[3] = new String[]{" " + "4" + " ", "štyri"};
        numberMap[4] = new String[]{" " + "5" + " ", "päť"};
        numberMap[5] = new String[]{" " + "6" + " ", "šesť"};
        numberMap[6] = new String[]{" " + "7" + " ", "sedem"};
        numberMap[7] = new String[]{" " + "8" + " ", "osem"};
        numberMap[8] = new String[]{" " + "9" + " ", "deväť"};
        numberMap[9] = new String[]{" " + "10" + " ", "desať"};
        numberMap[10] = new String[]{" " + "11" + " ", "jedenásť"};
        numberMap[11] = new String[]{" " + "12" + " ", "dvanásť"};
        numberMap[12] = new String[]{" " + "13" + " ", "trinásť"};
        numberMap[13] = new String[]{" " + "14" + " ", "štrnásť"};
        numberMap[14] = new String[]{" " + "15" + " ", "pätnásť"};
        numberMap[15] = new String[]{" " + "16" + " ", "šestnásť"};
        numberMap[16] = new String[]{" " + "17" + " ", "sedemnásť"};
        numberMap[17] = new String[]{" " + "18" + " ", "osemnásť"};
        numberMap[18] = new String[]{" " + "19" + " ", "devätnásť"};
        numberMap[19] = new String[]{" " + "20" + " ", "dvadsať"};
        numberMap[20] = new String[]{" " + "21" + " ", "dvadsaťjeden"};
        numberMap[21] = new String[]{" " + "22" + " ", "dvadsaťdva"};
        numberMap[22] = new String[]{" " + "23" + " ", "dvadsaťtri"};
        numberMap[23] = new String[]{" " + "24" + " ", "dvadsaťštyri"};
        numberMap[24] = new String[]{" " + "25" + " ", "dvadsaťpäť"};
        numberMap[25] = new String[]{" " + "26" + " ", "dvadsaťšesť"};
        numberMap[26] = new String[]{" " + "27" + " ", "dvadsaťsedem"};
        numberMap[27] = new String[]{" " + "28" + " ", "dvadsaťosem"};
        numberMap[28] = new String[]{" " + "29" + " ", "dvadsaťdeväť"};
        numberMap[29] = new String[]{" " + "30" + " ", "tridsať"};
        numberMap[30] = new String[]{" " + "31" + " ", "tridsaťjeden"};
        numberMap[31] = new String[]{" " + "32" + " ", "tridsaťdva"};
        numberMap[32] = new String[]{" " + "33" + " ", "tridsaťtri"};
        numberMap[33] = new String[]{" " + "34" + " ", "tridsaťštyri"};
        numberMap[34] = new String[]{" " + "35" + " ", "tridsaťpäť"};
        numberMap[35] = new String[]{" " + "36" + " ", "tridsaťšesť"};
        numberMap[36] = new String[]{" " + "37" + " ", "tridsaťsedem"};
        numberMap[37] = new String[]{" " + "38" + " ", "tridsaťosem"};
        numberMap[38] = new String[]{" " + "39" + " ", "tridsaťdeväť"};
        numberMap[39] = new String[]{" " + "40" + " ", "štyridsať"};
        numberMap[40] = new String[]{" " + "41" + " ", "štyridsaťjeden"};
        numberMap[41] = new String[]{" " + "42" + " ", "štyridsaťdva"};
        numberMap[42] = new String[]{" " + "43" + " ", "štyridsaťtri"};
        numberMap[43] = new String[]{" " + "44" + " ", "štyridsaťštyri"};
        numberMap[44] = new String[]{" " + "45" + " ", "štyridsaťpäť"};
        numberMap[45] = new String[]{" " + "46" + " ", "štyridsaťšesť"};
        numberMap[46] = new String[]{" " + "47" + " ", "štyridsaťsedem"};
        numberMap[47] = new String[]{" " + "48" + " ", "štyridsaťosem"};
        numberMap[48] = new String[]{" " + "49" + " ", "štyridsaťdeväť"};
        numberMap[49] = new String[]{" " + "50" + " ", "päťdesiat"};
        numberMap[50] = new String[]{" " + "51" + " ", "päťdesiatjeden"};
        numberMap[51] = new String[]{" " + "52" + " ", "päťdesiatdva"};
        numberMap[52] = new String[]{" " + "53" + " ", "päťdesiattri"};
        numberMap[53] = new String[]{" " + "54" + " ", "päťdesiatštyri"};
        numberMap[54] = new String[]{" " + "55" + " ", "päťdesiatpäť"};
        numberMap[55] = new String[]{" " + "56" + " ", "päťdesiatšesť"};
        numberMap[56] = new String[]{" " + "57" + " ", "päťdesiatsedem"};
        numberMap[57] = new String[]{" " + "58" + " ", "päťdesiatosem"};
        numberMap[58] = new String[]{" " + "59" + " ", "päťdesiatdeväť"};
        numberMap[59] = new String[]{" " + "60" + " ", "šesťdesiat"};
        numberMap[60] = new String[]{" " + "61" + " ", "šesťdesiatjeden"};
        numberMap[61] = new String[]{" " + "62" + " ", "šesťdesiatdva"};
        numberMap[62] = new String[]{" " + "63" + " ", "šesťdesiattri"};
        numberMap[63] = new String[]{" " + "64" + " ", "šesťdesiatštyri"};
        numberMap[64] = new String[]{" " + "65" + " ", "šesťdesiatpäť"};
        numberMap[65] = new String[]{" " + "66" + " ", "šesťdesiatšesť"};
        numberMap[66] = new String[]{" " + "67" + " ", "šesťdesiatsedem"};
        numberMap[67] = new String[]{" " + "68" + " ", "šesťdesiatosem"};
        numberMap[68] = new String[]{" " + "69" + " ", "šesťdesiatdeväť"};
        numberMap[69] = new String[]{" " + "70" + " ", "sedemdesiat"};
        numberMap[70] = new String[]{" " + "71" + " ", "sedemdesiatjeden"};
        numberMap[71] = new String[]{" " + "72" + " ", "sedemdesiatdva"};
        numberMap[72] = new String[]{" " + "73" + " ", "sedemdesiattri"};
        numberMap[73] = new String[]{" " + "74" + " ", "sedemdesiatštyri"};
        numberMap[74] = new String[]{" " + "75" + " ", "sedemdesiatpäť"};
        numberMap[75] = new String[]{" " + "76" + " ", "sedemdesiatšesť"};
        numberMap[76] = new String[]{" " + "77" + " ", "sedemdesiatsedem"};
        numberMap[77] = new String[]{" " + "78" + " ", "sedemdesiatosem"};
        numberMap[78] = new String[]{" " + "79" + " ", "sedemdesiatdeväť"};
        numberMap[79] = new String[]{" " + "80" + " ", "osemdesiat"};
        numberMap[80] = new String[]{" " + "81" + " ", "osemdesiatjeden"};
        numberMap[81] = new String[]{" " + "82" + " ", "osemdesiatdva"};
        numberMap[82] = new String[]{" " + "83" + " ", "osemdesiattri"};
        numberMap[83] = new String[]{" " + "84" + " ", "osemdesiatštyri"};
        numberMap[84] = new String[]{" " + "85" + " ", "osemdesiatpäť"};
        numberMap[85] = new String[]{" " + "86" + " ", "osemdesiatšesť"};
        numberMap[86] = new String[]{" " + "87" + " ", "osemdesiatsedem"};
        numberMap[87] = new String[]{" " + "88" + " ", "osemdesiatosem"};
        numberMap[88] = new String[]{" " + "89" + " ", "osemdesiatdeväť"};
        numberMap[89] = new String[]{" " + "90" + " ", "deväťdesiat"};
        numberMap[90] = new String[]{" " + "91" + " ", "deväťdesiatjeden"};
        numberMap[91] = new String[]{" " + "92" + " ", "deväťdesiatdva"};
        numberMap[92] = new String[]{" " + "93" + " ", "deväťdesiattri"};
        numberMap[93] = new String[]{" " + "94" + " ", "deväťdesiatštyri"};
        numberMap[94] = new String[]{" " + "95" + " ", "deväťdesiatpäť"};
        numberMap[95] = new String[]{" " + "96" + " ", "deväťdesiatšesť"};
        numberMap[96] = new String[]{" " + "97" + " ", "deväťdesiatsedem"};
        numberMap[97] = new String[]{" " + "98" + " ", "deväťdesiatosem"};
        numberMap[98] = new String[]{" " + "99" + " ", "deväťdesiatdeväť"};
        numberMap[99] = new String[]{" " + "100" + " ", "jednosto"};
        // These short Slovak forms only ever match as whole words, so "jeden" inside
        // "tridsaťjeden" or "sto" inside a longer word stays untouched.
        numberMap[100] = new String[]{" " + "1" + " ", "jeden"};
        numberMap[101] = new String[]{" " + "2" + " ", "dva"};
        numberMap[102] = new String[]{" " + "100" + " ", "sto"};
        // The Hungarian words cover 1 to 20, 100 and 1000 only; tens such as "harminc" stay as
        // text, and "két" inside "tizenkét" is not replaced separately.
        numberMap[103] = new String[]{" 1 ", "egy"};
        numberMap[104] = new String[]{" 2 ", "két"};
        numberMap[105] = new String[]{" 3 ", "három"};
        numberMap[106] = new String[]{" 4 ", "négy"};
        numberMap[107] = new String[]{" 5 ", "öt"};
        numberMap[108] = new String[]{" 6 ", "hat"};
        numberMap[109] = new String[]{" 7 ", "hét"};
        numberMap[110] = new String[]{" 8 ", "nyolc"};
        numberMap[111] = new String[]{" 9 ", "kilenc"};
        numberMap[112] = new String[]{" 10 ", "tíz"};
        numberMap[113] = new String[]{" 11 ", "tizenegy"};
        numberMap[114] = new String[]{" 12 ", "tizenkét"};
        numberMap[115] = new String[]{" 13 ", "tizenhárom"};
        numberMap[116] = new String[]{" 14 ", "tizennégy"};
        numberMap[117] = new String[]{" 15 ", "tizenöt"};
        numberMap[118] = new String[]{" 16 ", "tizenhat"};
        numberMap[119] = new String[]{" 17 ", "tizenhét"};
        numberMap[120] = new String[]{" 18 ", "tizennyolc"};
        numberMap[121] = new String[]{" 19 ", "tizenkilenc"};
        numberMap[122] = new String[]{" 20 ", "húsz"};
        numberMap[123] = new String[]{" 100 ", "száz"};
        numberMap[124] = new String[]{" 1000 ", "ezer"};

        // The German words cover 1 to 20, 100 and 1000 only, so compounds such as "einundzwanzig"
        // or "zweihundert" stay as text.
        numberMap[125] = new String[]{" 1 ", "ein"};
        numberMap[126] = new String[]{" 2 ", "zwei"};
        numberMap[127] = new String[]{" 3 ", "drei"};
        numberMap[128] = new String[]{" 4 ", "vier"};
        numberMap[129] = new String[]{" 5 ", "fünf"};
        numberMap[130] = new String[]{" 6 ", "sechs"};
        numberMap[131] = new String[]{" 7 ", "sieben"};
        numberMap[132] = new String[]{" 8 ", "acht"};
        numberMap[133] = new String[]{" 9 ", "neun"};
        numberMap[134] = new String[]{" 10 ", "zehn"};
        numberMap[135] = new String[]{" 11 ", "elf"};
        numberMap[136] = new String[]{" 12 ", "zwölf"};
        numberMap[137] = new String[]{" 13 ", "dreizehn"};
        numberMap[138] = new String[]{" 14 ", "vierzehn"};
        numberMap[139] = new String[]{" 15 ", "fünfzehn"};
        numberMap[140] = new String[]{" 16 ", "sechzehn"};
        numberMap[141] = new String[]{" 17 ", "siebzehn"};
        numberMap[142] = new String[]{" 18 ", "achtzehn"};
        numberMap[143] = new String[]{" 19 ", "neunzehn"};
        numberMap[144] = new String[]{" 20 ", "zwanzig"};
        numberMap[145] = new String[]{" 100 ", "hundert"};
        numberMap[146] = new String[]{" 1000 ", "tausend"};


        // The Czech "jeden", "dva" and "sto" repeat the words at indices 100, 101 and 102 with the
        // same digits, so either entry gives the same result.
        numberMap[147] = new String[]{" " + "1" + " ", "jeden"};
        numberMap[148] = new String[]{" " + "2" + " ", "dva"};
        numberMap[149] = new String[]{" " + "3" + " ", "tři"};
        numberMap[150] = new String[]{" " + "4" + " ", "čtyři"};
        numberMap[151] = new String[]{" " + "5" + " ", "pět"};
        numberMap[152] = new String[]{" " + "6" + " ", "šest"};
        numberMap[153] = new String[]{" " + "7" + " ", "sedm"};
        numberMap[154] = new String[]{" " + "8" + " ", "osm"};
        numberMap[155] = new String[]{" " + "9" + " ", "devět"};
        numberMap[156] = new String[]{" " + "10" + " ", "deset"};
        numberMap[157] = new String[]{" " + "11" + " ", "jedenáct"};
        numberMap[158] = new String[]{" " + "12" + " ", "dvanáct"};
        numberMap[159] = new String[]{" " + "13" + " ", "třináct"};
        numberMap[160] = new String[]{" " + "14" + " ", "čtrnáct"};
        numberMap[161] = new String[]{" " + "15" + " ", "patnáct"};
        numberMap[162] = new String[]{" " + "16" + " ", "šestnáct"};
        numberMap[163] = new String[]{" " + "17" + " ", "sedmnáct"};
        numberMap[164] = new String[]{" " + "18" + " ", "osmnáct"};
        numberMap[165] = new String[]{" " + "19" + " ", "devatenáct"};
        numberMap[166] = new String[]{" " + "20" + " ", "dvacet"};
        numberMap[167] = new String[]{" " + "100" + " ", "sto"};
        numberMap[168] = new String[]{" " + "1000" + " ", "tisíc"};
    }

    /**
     * Wraps the single row in a one-element list. A null row still makes that list non-empty, so
     * the keyword query in the list overload runs.
     */
    @NonNull
    public static ArrayList<BindingTextInputItem> textToInputItems(@Nullable String itemRow, Context context) {
        ArrayList<String> in = new ArrayList<>();
        in.add(itemRow);
        return textToInputItems(in, context);
    }

    /**
     * A null or empty list returns a new empty list without touching the database, so callers
     * always get a non-null list.
     */
    @NonNull
    public static ArrayList<BindingTextInputItem> textToInputItems(@Nullable ArrayList<String> itemsRows, Context context) {
        ArrayList<BindingTextInputItem> items;
        if (itemsRows != null && !itemsRows.isEmpty()) {
            // The keyword table is read once per call, through its main URI, before parsing. The
            // resulting SearchTerm list is shared by every item built below.
            ArrayList<ModelKEYWORD> keywords = UtilDb.buildQueryArr(Contract.KEYWORD.buildMainUri(), null, ModelKEYWORD.class, context);
            ArrayList<SearchTerm> terms = SearchTerm.build(keywords);

            items = buildFromRaw(itemsRows);
            if (items != null && !items.isEmpty()) {
                for (BindingTextInputItem item : items) {
                    // Each item's selection is whatever AutocompleteUtil.findKeyword returns for
                    // the item's parsed name, matched against the same term list.
                    item.selection = AutocompleteUtil.findKeyword(item.getName(), terms);
                }
            }else{
                // An empty parse result is replaced by a new list, which keeps the @NonNull
                // contract.
                items=new ArrayList<>();
            }
        }else{
             items=new ArrayList<>();
        }
        return items;
    }

    /**
     * Joins the rows with line breaks so that each input row stays its own line, then trims the
     * whole text. For example, ["chlieb", "mlieko 2"] becomes "chlieb\nmlieko 2". The list itself
     * must not be null.
     */
    public static ArrayList<BindingTextInputItem> buildFromRaw(ArrayList<String> inputRaw) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < inputRaw.size(); i++) {
            if (i != 0) {
                out.append("\n");
            }
            out.append(inputRaw.get(i));
        }
        return buildFromRaw(out.toString().trim());
    }

    /**
     * Runs the normalisation and then the parsing. There is no database access here, so the
     * returned items have no selection set.
     */
    public static ArrayList<BindingTextInputItem> buildFromRaw(String inputRaw) {
        return getItems(unifiInput(inputRaw));
    }

    /**
     * Order matters. Number words must be digits before spaces are added around digits, "krát" and
     * commas must be gone before that spacing, and spaces are collapsed before splitting into
     * rows. Example: "2x chlieb a mlieko tri" ends as the lines "2", "chlieb" and "mlieko 3".
     * getItems then gives the lone "2" to chlieb, leaving chlieb x2 and mlieko x3.
     */
    private static String unifiInput(String input) {
        //preved vsetko co znie ako cislo vyslovnostou na cislo podla pravidiel
        input = textNumberToRealNumber(input);
        //odstran slova krat a ciarky
        input = removeMultiply(input);
        //pridaj k cislam medzery ked ich tam nemaju
        input = addSpacesToNumbers(input);
        //odstranenie viacnasobnych medzier
        input = removeMultispace(input);
        //spitovanie po riadkoch
        input = spitToRows(input);

        return input;
    }

    /**
     * Case-sensitive and word-based: a number word matches only with no letter before it and no
     * letter after it, except "krát" or "krat". Every match is replaced by its digits with a
     * space on each side.
     */
    private static String textNumberToRealNumber(String input) {
        // Each entry runs one replaceAll over the whole text, so all 169 words are tried in turn.
        // Pattern.quote keeps a word literal. The replacement holds only digits and spaces, so
        // replaceAll inserts it as it is.
        for (String[] strings : numberMap) {
            input = input.replaceAll("(?<!\\p{L})" + Pattern.quote(strings[1]) + "(?=krát|krat|\\P{L}|$)", strings[0]);
        }
        return input;
    }

    /**
     * Breaks the text into lines. A line ends where a non-letter, non-digit character follows a
     * number run, and at a lone "a" or "A". For example, "mlieko 3 chlieb a maslo" becomes "mlieko
     * 3\nchlieb\nmaslo". A letter directly after a number stays on the same line, but
     * addSpacesToNumbers has already put a space there.
     */
    private static String spitToRows(String input) {
        input = input.trim();
        StringBuilder out = new StringBuilder();
        boolean lastCharIsNumber = false;
        for (int i = 0; i < input.length(); i++) {
            char currentCH = input.charAt(i);

            // A dot counts as part of the number only between two digits, so "1.5" stays one run
            // while the dot in "2." ends it. addSpacesToNumbers uses the same rule, and the two
            // must agree or a decimal would be split.
            boolean currentCharIsNumber = Character.isDigit(currentCH)
                    || (currentCH == '.' && lastCharIsNumber && i + 1 < input.length() && Character.isDigit(input.charAt(i + 1)));
            boolean currentCharIsDivider = ((currentCH == 'A') || (currentCH == 'a'));
            // An "a" at the first or last position never divides. Elsewhere both neighbours must
            // be neither a letter nor a digit: "chlieb a maslo" divides, while the "a" in "maslo"
            // or in "3a4" does not.
            if (currentCharIsDivider && i > 0 && i < input.length() - 1) {
                currentCharIsDivider = !Character.isAlphabetic(input.charAt(i - 1))
                        && !Character.isAlphabetic(input.charAt(i + 1))
                        && !Character.isDigit(input.charAt(i - 1))
                        && !Character.isDigit(input.charAt(i + 1));
            } else {
                currentCharIsDivider = false;
            }

            if (currentCharIsDivider) {
                out.append("\n");
                // Resets the number flag so that the character after the "a" is not treated as
                // following a number.
                lastCharIsNumber = false;
            } else if ((lastCharIsNumber) && (!currentCharIsNumber) && !(Character.isAlphabetic(currentCH))) {
                out.append("\n");
            } else {
                lastCharIsNumber = currentCharIsNumber;
                out.append(currentCH);
            }
        }
        input = out.toString();
        while (input.contains("  ")) {
            input = input.replace(" ", "");
        }
        // Several breaks in a row appear when, for example, a space and an input row break both
        // follow a number. This loop merges them so that no empty line reaches getItems.
        while (input.contains("\n\n") || input.contains("\n \n")) {
            input = input
                    .replace("\n\n", "\n")
                    .replace("\n \n", "\n");
        }

        // Trimming each line removes the spaces left beside breaks, such as the trailing space of
        // "chlieb " and the leading space of " maslo".
        String[] split = input.split("\n");
        out = new StringBuilder();
        for (String item : split) {
            if (out.length() > 0) {
                out.append("\n");
            }

            out.append(item.trim());
        }
        return out.toString();
    }

    /**
     * Multiplication words and commas become spaces. A comma between two digits becomes a decimal
     * point instead: "1,5" becomes "1.5".
     */
    private static String removeMultiply(String input) {
        // "krát" and "krat" are plain substring replacements, so they are removed wherever they
        // occur. The digit-comma rule must run before the general comma replacement; otherwise
        // "1,5" would become "1 5" and be read as two numbers.
        return input.replace("krát", " ")
                .replace("krat", " ")
                .replaceAll("(\\d),(?=\\d)", "$1.")
                .replace(",", " ")
                .trim();
    }

    /**
     * Collapses each run of plain spaces into one, so "a   b" becomes "a b". Tabs and line breaks
     * are not spaces here, so " \n " keeps both its spaces, and a single leading or trailing space
     * is kept.
     */
    private static String removeMultispace(String input) {
        StringBuilder out = new StringBuilder();
        boolean lastCharIsSpace = false;
        for (int i = 0; i < input.length(); i++) {
            char currentCH = input.charAt(i);
            boolean currentCharIsSpace = (currentCH == ' ');
            if ((!currentCharIsSpace) || (!lastCharIsSpace)) {
                out.append(currentCH);
            }
            lastCharIsSpace = currentCharIsSpace;
        }
        return out.toString();
    }

    /**
     * Puts a space before every number run and after it, unless a space already follows. For
     * example, "1.5kg" becomes " 1.5 kg" and "2x chlieb" becomes " 2  chlieb". Doubled spaces
     * created here are left for removeMultispace.
     */
    private static String addSpacesToNumbers(String input) {
        StringBuilder out = new StringBuilder();
        boolean lastCharIsNumber = false;
        for (int i = 0; i < input.length(); i++) {
            char currentCH = input.charAt(i);
            boolean currentCharIsNumber = Character.isDigit(currentCH)
                    || (currentCH == '.' && lastCharIsNumber && i + 1 < input.length() && Character.isDigit(input.charAt(i + 1)));
            if ((currentCharIsNumber) && (!lastCharIsNumber)) {
                out.append(" ");
            }
            if ((lastCharIsNumber) && (!currentCharIsNumber) && (currentCH != ' ')) {
                out.append(" ");
                // Only a lowercase "x" directly after a number is dropped. The flag reset and
                // continue skip it, so "3x5" becomes " 3  5", while "2X" keeps "X" as its own
                // word.
                if (currentCH == 'x') {
                    lastCharIsNumber = false;
                    continue;
                }
            }
            lastCharIsNumber = currentCharIsNumber;
            out.append(currentCH);
        }
        return out.toString();
    }

    /**
     * The third argument is an exclusive end index, not a count. The selected tokens are joined
     * with single spaces: (["mlieko", "čerstvé", "3"], 0, 2) gives "mlieko čerstvé", and a start
     * at or past the end gives "".
     */
    private static String arrToStringInRange(String[] itemSplit, int start, int length) {
        StringBuilder out = new StringBuilder();
        for (int i = start; i < length; i++) {
            out.append(itemSplit[i]).append(" ");
        }
        return out.toString().trim();
    }

    /**
     * Expects lines that spitToRows has already trimmed and split. Counters are kept as text
     * exactly as written, such as "1.5".
     */
    private static ArrayList<BindingTextInputItem> getItems(String inputRaw) {
        ArrayList<BindingTextInputItem> out = new ArrayList<>();

        String[] input = inputRaw.split("\n");

        for (String s : input) {
            // The split is on a single space, so this relies on removeMultispace; a double space
            // would yield empty tokens.
            String[] lineSplit = s.trim().split(" ");
            // A single token gets counter "1" even when it is a number. Such items are removed by
            // the loop below, which hands the number on to the next item.
            if (lineSplit.length == 1) {
                // An empty input still yields one empty line, so an item with an empty name is
                // built here.
                BindingTextInputItem item = new BindingTextInputItem();
                item.setName(s);
                item.setCounter("1");
                out.add(item);
            } else if (UtilsBigDecimal.parseDouble(lineSplit[lineSplit.length - 1].trim()) > 0) {

                BindingTextInputItem item = new BindingTextInputItem();
                item.setName(arrToStringInRange(lineSplit, 0, lineSplit.length - 1));
                item.setCounter(lineSplit[lineSplit.length - 1].trim());
                out.add(item);
            } else {
                BindingTextInputItem item = new BindingTextInputItem();
                item.setName(s.trim());
                item.setCounter("1");
                out.add(item);
            }
        }
        // Drops items whose whole name is a positive number, such as a quantity that spitToRows
        // left on its own line. Names like "0" stay. Such a quantity written before its item
        // ("2x chlieb") becomes the counter of the next item, unless that one has its own.
        for (int i = 0; i < out.size(); i++) {

            if (UtilsBigDecimal.parseDouble(out.get(i).getName()) > 0) {
                // The hand-over happens only when the next counter is exactly "1", and that
                // includes an explicitly written "1": "2\nchlieb 1" gives chlieb the counter "2".
                // A number on the last line has no next item and is simply removed.
                if (i + 1 < out.size() && "1".equals(out.get(i + 1).getCounter())) {
                    out.get(i + 1).setCounter(out.get(i).getName());
                }
                out.remove(i);
                // After a removal the list shifts, so the index is set to -1 and the loop
                // increment restarts the scan at 0.
                i = -1;
            }
        }
        return out;
    }

    private static boolean containsNumber(String[] lineSplit) {
        boolean out = false;
        int number;
        for (String s : lineSplit) {
            number = UtilsBigDecimal.parseInt(s.trim(), -1);
            if (number != -1) {
                out = true;
                break;
            }
        }
        return out;
    }

}
