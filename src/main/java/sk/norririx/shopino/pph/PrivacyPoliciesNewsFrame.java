/*
 * Shows the bundled news text from a raw resource as HTML. Any click stores the current app
 * version as the last shown news and lets PrivacyPoliciesActivity move on.
 */
package sk.norririx.shopino.pph;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPrivacyPoliciesHolder;
import sk.norririx.shopino.databinding.PrivacyPoliciesNewsFrameBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class PrivacyPoliciesNewsFrame extends StateFragment<PrivacyPoliciesNewsFrame.SaveState> implements View.OnClickListener {

    protected static class SaveState extends StateObject {
        private BindingPrivacyPoliciesHolder pph;

        public SaveState() {
        }

        public SaveState(BindingPrivacyPoliciesHolder pph) {
            this();
            this.pph = pph;
        }
    }

    private PrivacyPoliciesNewsFrameBinding binding;

    public static StateFragment get(BindingPrivacyPoliciesHolder pph) {
        return newInstance(PrivacyPoliciesNewsFrame.class, new SaveState(pph));
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.privacy_policies_news_frame, null, false);
        binding.setCallback(this);


        try {
            // The resource is read line by line and the newlines are added back. Html.fromHtml
            // treats them as whitespace, so line breaks must come from HTML tags.
            BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.news_raw)));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            reader.close();
            Spanned val = Html.fromHtml(builder.toString().trim());
            binding.tv.setText(val);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Recording the version marker is what stops needShowNEWS from selecting this screen
        // again.
        SPref.getInstance(getActivity()).setLastAppVersionNews();
        PrivacyPoliciesActivity.setupResultState(getActivity());
    }
}
