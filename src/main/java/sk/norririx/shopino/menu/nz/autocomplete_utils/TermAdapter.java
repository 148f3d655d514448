/*
 * Supplies SearchTerm suggestions to an autocomplete view, showing each term's NAZOV in a
 * single-line list row. The superclass gets a copy of the given list to display, while items keeps
 * the original as the source that every filter pass searches. The filter runs findKeywords on the
 * typed text, and publishResults replaces the shown entries with the matches. Choosing a
 * suggestion inserts its NAZOV.
 */
package sk.norririx.shopino.menu.nz.autocomplete_utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

import sk.norririx.shopino.singleton.SearchTerm;

import tk.velsato.android_help_library.utils.LogLine;

public class TermAdapter extends ArrayAdapter<SearchTerm> {
    private final ArrayList<SearchTerm> items;
    /**
     * Holds the id given to the three-argument constructor; the other constructor leaves it null.
     */
    public final String itemID;

    private LayoutInflater inflater;

    public TermAdapter(ArrayList<SearchTerm> searchItems, @NonNull Context context) {
        // Passing a copy keeps clear() and addAll() in publishResults from changing items.
        super(context,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                new ArrayList<>(searchItems));
        items = searchItems;
        itemID = null;
        inflater = LayoutInflater.from(context);
    }

    public TermAdapter(String id, ArrayList<SearchTerm> searchItems, @NonNull Context context) {
        super(context,
                android.R.layout.simple_list_item_1,
                android.R.id.text1,
                new ArrayList<>(searchItems));
        items = searchItems;
        itemID = id;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Gets the row from the superclass, then sets its text itself, keeping the TextView in the
        // view's tag for reuse.
        View view = super.getDropDownView(position, convertView, parent);
        TextView textView;
        if (view == null) {
            view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            textView = (TextView) view.findViewById(android.R.id.text1);
            view.setTag(textView);
        } else {
            // A recycled row may lack the tag, so the TextView is looked up again.
            textView = (TextView) view.getTag();
            if (textView == null) {
                textView = (TextView) view.findViewById(android.R.id.text1);
            }
        }
        SearchTerm item = getItem(position);
        textView.setText(item.NAZOV);

        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView textView;
        if (view == null) {
            view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            textView = (TextView) view.findViewById(android.R.id.text1);
            view.setTag(textView);
        } else {
            textView = (TextView) view.getTag();
            if (textView == null) {
                textView = (TextView) view.findViewById(android.R.id.text1);
            }
        }
        SearchTerm item = getItem(position);
        textView.setText(item.NAZOV);

        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // This string is what the text view receives when a suggestion is chosen.
            return ((SearchTerm) resultValue).NAZOV;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Empty text leaves the results with zero count and no values, so publishResults shows
            // nothing.
            if (!TextUtils.isEmpty(constraint)) {
                // performFiltering runs off the UI thread, as Filter does, and reads only items,
                // not the shown list.
                ArrayList<SearchTerm> item = AutocompleteUtil.findKeywords(constraint.toString(), items);

                LogLine.write(item);

                results.values = item;
                results.count = item.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is always cleared first; with no matches the adapter is also marked
            // invalidated before the change notice.
            clear();
            if (results.count > 0) {
                addAll((ArrayList<SearchTerm>) results.values);
            } else {
                notifyDataSetInvalidated();
            }
            notifyDataSetChanged();
        }
    };
}
