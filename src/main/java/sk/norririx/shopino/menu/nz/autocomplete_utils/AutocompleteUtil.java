/*
 * Matches typed text against SearchTerm lists and looks up keyword and shelf models by a term's
 * _id. findKeywords strips diacritics from the input, keeps the terms whose FILTER contains the
 * whole normalized input, and sorts them. findKeyword(String, …) takes the first of that order, or
 * null. The two _id lookups scan a list in order and return the first match, or null when the term
 * is null, the list is empty or nothing matches.
 */
package sk.norririx.shopino.menu.nz.autocomplete_utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.singleton.SearchTerm;

import tk.velsato.android_help_library.utils.UtilsText;

public class AutocompleteUtil {

    public static SearchTerm findKeyword(String input, final ArrayList<SearchTerm> item) {
        final ArrayList<SearchTerm> newItems = findKeywords(input, item);
        return newItems.isEmpty() ? null : newItems.get(0);
    }

    public static ModelKEYWORD findKeyword(SearchTerm term, final ArrayList<ModelKEYWORD> item) {
        if (term != null && !item.isEmpty()) {

            for (ModelKEYWORD keyword : item) {
                if (keyword._id.equals(term._id)) {
                    return keyword;
                }
            }
        }
        return null;
    }
    public static ModelREGAL findRegal(SearchTerm term, final ArrayList<BindingREGAL> item) {
        if (term != null && !item.isEmpty()) {

            // BindingREGAL elements are read as ModelREGAL, the type returned.
            for (ModelREGAL regal : item) {
                if (regal._id.equals(term._id)) {
                    return regal;
                }
            }
        }
        return null;
    }

    public static ArrayList<SearchTerm> findKeywords(String input, final ArrayList<SearchTerm> item) {
        final String dataIn = UtilsText.removeDiacritic(input, true);
        final String[] splitted = dataIn.split(" ");
        final ArrayList<SearchTerm> newItems = new ArrayList<>();

        for (SearchTerm term : item) {
            // Containment is checked against the whole normalized input, not word by word.
            if (term.FILTER.contains(dataIn)) {
                newItems.add(term);
            }
        }

        // Sorts ascending: terms with fewer short-word matches come first, and ties go to the
        // shorter FILTER.
        Collections.sort(newItems, new Comparator<SearchTerm>() {
            @Override
            public int compare(SearchTerm o1, SearchTerm o2) {
                int i1 = getArrayMatch(splitted, o1.splitted, 3);
                int i2 = getArrayMatch(splitted, o2.splitted, 3);

                if (i1 == i2) {
                    if (o1.FILTER.length() == o2.FILTER.length()) {
                        return 0;
                    } else if (o1.FILTER.length() >= o2.FILTER.length()) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else {
                    if (i1 >= i2) {
                        return 1;
                    } else {
                        return -1;
                    }
                }

            }
        });
        return newItems;
    }


    /**
     * Counts distinct words found in both arrays that are shorter than loweeLength. With input
     * words [a, bc, def], term words [bc, def] and a limit of 3, only bc counts, giving 1.
     */
    private static int getArrayMatch(String[] splitted, String[] splitted1, int loweeLength) {
        HashSet<String> matches = new HashSet<>();
        for (String s : splitted) {
            for (String s1 : splitted1) {
                if (s.equals(s1)) {
                    if (loweeLength > s.length()) {
                        matches.add(s);
                    }
                }
            }
        }
        return matches.size();

    }

}
