/*
 * Hosts the club card editor. It passes an isNew flag, the card binding and its card type from the
 * launch intent's SaveState on to ClubCardEditorFragment. Callers either supply all three values
 * or pass only a card type, in which case a new card is built from that type and isNew is true.
 * The toolbar title depends on whether the card's PK is empty, not on isNew. The activity is
 * started with startActivity, so it returns no result.
 */
package sk.norririx.shopino.menu.club_card.editor;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingTypyKK;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;
import sk.norririx.shopino.provider.model.ModelTypyKK;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ClubCardEditorActivity
        extends
            BaseStateActivity<ClubCardEditorActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;

    private BFrameWithActionBarBinding binding;

    /**
     * Packs the three editor arguments into a SaveState carried by the intent.
     */
    private static Intent buildIntent(boolean isNew, BindingKlubKarta kk, ModelTypyKK kkt, Context context) {
        return newInstance(context, ClubCardEditorActivity.class,
                new SaveState(isNew, kk, kkt));
    }

    /**
     * Lets the caller choose isNew and supply an existing card together with its type.
     */
    public static void start(boolean isNew, BindingKlubKarta kk, ModelTypyKK kkt, Context ctx) {
        ctx.startActivity(buildIntent(isNew,kk,kkt, ctx));
    }

    /**
     * Builds a fresh card from the type and sends the same object as the card type, so the editor
     * opens in create mode with isNew true.
     */
    public static void start(BindingTypyKK kkt, Context ctx) {
        BindingKlubKarta kk = new BindingKlubKarta(kkt);
        ctx.startActivity(buildIntent(true, kk, kkt, ctx));
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,LAYOUT_ID );
        // TextUtils.isEmpty treats both null and "" as empty. A card without a PK therefore gets
        // the create title, and any other card gets the edit title.
        binding.toolbar.setTitle(TextUtils.isEmpty(getArgs().kk.PK)?R.string.create:R.string.edit);
        setSupportActionBar(binding.toolbar);

        // The fragment receives the same three values read back from this activity's SaveState.
        UtilFragment.replaceFragment(getSupportFragmentManager(),
                new UtilFragment.OnNewFrame<ClubCardEditorFragment>() {
                    @Override
                    public ClubCardEditorFragment newFrame() {
                        return ClubCardEditorFragment.newInstance(getArgs().isNew,getArgs().kk,getArgs().kkt);
                    }

                    @Override
                    public String getTag() {
                        return ClubCardEditorFragment.TAG;
                    }

                    @Override
                    public int getResID() {
                        return R.id.content;
                    }
                });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both home ids just close the editor.
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Fields are package-private and are set only through the three-argument constructor.
     */
    protected static class SaveState extends StateObject {

         BindingKlubKarta kk;
         ModelTypyKK kkt;
         boolean isNew;

        public SaveState() {
        }

        public SaveState(boolean isNew, BindingKlubKarta kk, ModelTypyKK kkt) {
            this.kk = kk;
            this.kkt = kkt;
            this.isNew = isNew;
        }
    }

}
