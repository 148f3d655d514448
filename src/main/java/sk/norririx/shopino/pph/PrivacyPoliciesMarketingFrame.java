/*
 * Shows the marketing policy page in a WebView. Any click on the bound callback records the
 * MARKETING setting as "1" and lets PrivacyPoliciesActivity move to the next pending step.
 */
package sk.norririx.shopino.pph;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPrivacyPoliciesHolder;
import sk.norririx.shopino.databinding.PrivacyPoliciesMarketingFrameBinding;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class PrivacyPoliciesMarketingFrame extends StateFragment<PrivacyPoliciesMarketingFrame.SaveState> implements View.OnClickListener {

    protected static class SaveState extends StateObject {
        private BindingPrivacyPoliciesHolder pph;

        public SaveState() {
        }

        public SaveState(BindingPrivacyPoliciesHolder pph) {
            this();
            this.pph = pph;
        }
    }
    private PrivacyPoliciesMarketingFrameBinding binding;

    public static StateFragment get(BindingPrivacyPoliciesHolder pph) {
        return newInstance(PrivacyPoliciesMarketingFrame.class, new SaveState(pph));
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.privacy_policies_marketing_frame, null, false);
        binding.setCallback(this);
        // After recreation the WebView's saved history is restored. The page is loaded fresh only
        // on first creation or when restoreState returns null.
        if (savedInstanceState == null || binding.wv.restoreState(savedInstanceState) == null) {
            binding.wv.loadUrl("https://www.app.example/privacyplain/marketing");
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so every click on the callback counts as acceptance.
        ModelSERVER_SETTINGS.setSetting("MARKETING", "1", getActivity());
        PrivacyPoliciesActivity.setupResultState(getActivity());
    }
}
