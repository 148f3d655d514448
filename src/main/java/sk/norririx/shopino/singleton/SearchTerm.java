/*
 * Wraps a ModelKEYWORD, BindingREGAL or BindingLATKY_ZLOZENIA record as one searchable term. Each
 * constructor copies the record's _id, NAZOV and FILTER and splits FILTER on single spaces into
 * splitted. Only the source passed in is referenced; the other two fields stay null. The match,
 * starts and equals counters are left at zero here.
 */
package sk.norririx.shopino.singleton;

import java.util.ArrayList;

import sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.provider.model.ModelKEYWORD;

import tk.velsato.android_help_library.provider.DbObject;

public class SearchTerm  extends DbObject {


    public String NAZOV,FILTER;
    public String[] splitted;
    public int match ;

    public int starts ;
    public int equals ;

    public ModelKEYWORD keyword;
    public BindingREGAL regal;
    public BindingLATKY_ZLOZENIA latkyZlozenia;

    public SearchTerm( ) {

    }

    public SearchTerm(ModelKEYWORD keyword) {
        this._id = keyword._id;
        this.keyword = keyword;
        NAZOV = keyword.NAZOV;
        FILTER = keyword.FILTER;
        // Splits on each single space, so double spaces produce empty tokens, and a null FILTER
        // throws NullPointerException; the same holds in the other constructors.
        splitted = keyword.FILTER.split(" ");
    }
    public SearchTerm(BindingREGAL regal) {
        this.regal = regal;
        this._id = regal._id;
        NAZOV = regal.NAZOV;
        FILTER = regal.FILTER;
        splitted = regal.FILTER.split(" ");
    }
    public SearchTerm(BindingLATKY_ZLOZENIA latkyZlozenia) {
        this.latkyZlozenia = latkyZlozenia;
        this._id = latkyZlozenia._id;
        this.NAZOV = latkyZlozenia.NAZOV;
        this.FILTER = latkyZlozenia.FILTER;
        this.splitted = latkyZlozenia.FILTER.split(" ");
    }


    /**
     * Keeps input order, with one term per keyword.
     */
    public static ArrayList<SearchTerm> build(ArrayList<ModelKEYWORD> items) {
        ArrayList<SearchTerm> out = new ArrayList<>();
        for (ModelKEYWORD o : items)
            out.add(new SearchTerm(o));
        return out;
    }
}
