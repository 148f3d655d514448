/*
 * Shows one purchase record passed in through the saved state. It binds the record to the layout,
 * lists its labels as a wrapping row of chips, and hosts a bottom fragment built from the image
 * paths packed into the record's IMG field. Labels load asynchronously through CursorRunner using
 * keys built from the LABELS field, and onLoadFinish refills the adapter's list, which is the same
 * list object held in the saved state. Menu actions share the purchase into a group or undo that,
 * mark it deleted, open the editor, or send or print the first image through a FileProvider URI.
 * Changes are written to the content provider and queued through SyncService.
 */
package sk.norririx.shopino.menu.nakupy;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.print.PrintHelper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.NakupDetajlActivityBinding;
import sk.norririx.shopino.databinding.NakupDetajlActivityLabelBinding;
import sk.norririx.shopino.menu.nakupy.new_item.NakupyNewItemActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelNAKUPY_LABEL;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.static_res.StaticResGROUP_L_TYPE;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.SniperAdapter;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * Receives label query results through the CursorRunner callback; the purchase itself is read back
 * everywhere through getArgs().nakup.
 */
public class NakupDetajlActivity extends BaseStateActivity<NakupDetajlActivity.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<ModelNAKUPY_LABEL> {

    private final int LAYOUT_ID = R.layout.nakup_detajl_activity;

    private NakupDetajlActivityBinding binding;

    /**
     * Holds the label chips; it is created before the layout is bound because the recycler is
     * given this adapter in onCreate.
     */
    CustomAdapter mAdapter;

    /**
     * Wraps the purchase in a SaveState so the new activity can read it back as getArgs().nakup.
     */
    private static Intent buildIntent(BindingNAKUPY_L nakup, Context context) {
        return newInstance(context, NakupDetajlActivity.class, new SaveState(nakup));
    }

    /**
     * Picks the screen to open for a purchase. A purchase still named with the not_filled
     * placeholder, owned by the current user (KONTAKT equals the user's shopinoId) and of type
     * "M", goes straight to the editor with its store branch and shop looked up by key. Every
     * other purchase opens this detail screen.
     */
    public static void start(BindingNAKUPY_L nakup, Context context) {
        if (context.getString(R.string.not_filled).equals(nakup.NAZOV)) {
            if (SPref.getInstance(context).getUserHolder().shopinoId.equals(nakup.KONTAKT) && "M".equals(nakup.TYP)) {
                NakupyNewItemActivity.start(
                        nakup,
                        BindingPREVADZKY.buildByPK(nakup.PREVADZKA_ID, context),
                        BindingSHOP.buildByPK(nakup.SHOP_ID, context),
                        context
                );
            } else {
                context.startActivity(buildIntent(nakup, context));
            }
        } else {
            context.startActivity(buildIntent(nakup, context));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter keeps a reference to getArgs().labels, not a copy, so onLoadFinish updates
        // the saved state and the displayed list in one step.
        mAdapter = new CustomAdapter(this);

        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);

        setSupportActionBar(binding.toolbar);


        // Binds the whole purchase record to the layout's bItem variable.
        binding.setBItem(getArgs().nakup);


        // The flexbox row manager wraps chips onto further lines when they do not fit the width.
        binding.catRecycler.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.ROW));
        binding.catRecycler.setAdapter(mAdapter);


        // Places the image fragment into bottomFrame under NakupDetajlFragmentBottom.TAG; newFrame
        // is only asked for an instance when a new frame has to be built.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {

            @Override
            public StateFragment newFrame() {
                // IMG holds several paths joined by "¤", so "a.jpg¤b.jpg" becomes two entries. If
                // IMG is null, the split throws, the catch swallows it, and the fragment gets an
                // empty list.
                ArrayList<String> images = new ArrayList<>();
                try {

                    images.addAll(
                            Arrays.asList(
                                    getArgs().nakup.IMG.split("¤")
                            )
                    );
                } catch (Exception e) {
                }

                return NakupDetajlFragmentBottom.newInstance(
                        images
                );
            }

            @Override
            public String getTag() {
                return NakupDetajlFragmentBottom.TAG;
            }

            @Override
            public int getResID() {
                return R.id.bottomFrame;
            }
        });


        // Runs the nakupy_label raw query with the PKS parameter from buildLabelPKS. The same
        // R.raw.nakupy_label id is passed to runAsync so onLoadFinish can recognise the result.
        CursorRunner.get(
                R.raw.nakupy_label,
                "sk.norririx.shopino.provider",
                ModelNAKUPY_LABEL.class,
                this
        ).put("PKS", getArgs().buildLabelPKS())
                .runAsync(R.raw.nakupy_label, true);


    }

    @Override
    public void onLoadFinish(int id, ArrayList<ModelNAKUPY_LABEL> items) {
        // Only results for the label query are handled; clearing first keeps a repeated load from
        // duplicating chips.
        if (id == R.raw.nakupy_label) {
            mAdapter.labels.clear();
            mAdapter.labels.addAll(items);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nakup_detajl, menu);
        // Forces icons to show in the overflow submenu under the dots item, tinted with the light
        // icon colour.
        UtilsComponents.setForceShowIcon(
                menu.findItem(R.id.dots).getSubMenu(),
                UtilRes.getColor(R.color.light_icon, this)
        );
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        // Send and print both use the first image, so they are hidden and disabled when
        // getImages() returns an empty list.
        MenuItem action_send = menu.findItem(R.id.action_send);
        action_send.setVisible(!getArgs().nakup.getImages().isEmpty());
        action_send.setEnabled(!getArgs().nakup.getImages().isEmpty());

        MenuItem action_print = menu.findItem(R.id.action_print);
        action_print.setVisible(!getArgs().nakup.getImages().isEmpty());
        action_print.setEnabled(!getArgs().nakup.getImages().isEmpty());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The current user's id drives the ownership checks for sharing and editing.
        final String uID = SPref.getInstance(this).getUserHolder().shopinoId;

        switch (item.getItemId()) {
            // Both the app's own home id and the platform's up-button id simply close the screen.
            case R.id.home:
            case android.R.id.home: {
                finish();
                return true;
            }
            // Only the purchase owner may change its group. A non-empty GROUP_RID means it is
            // already shared, so the action offers to remove the sharing; otherwise it offers a
            // group to share into.
            case R.id.action_share_into_group: {

                if (!uID.equals(getArgs().nakup.KONTAKT)) {
                    UtilsToast.showToast(this, getString(R.string.err_nakup_share));
                } else {

                    if (!TextUtils.isEmpty(getArgs().nakup.GROUP_RID)) {
                        removeShareNakup();
                    } else {
                        shareNakup();
                    }

                }
                return true;
            }
            // Asks for confirmation first. On yes, it queues a remove request for PK_INNER to the
            // sync service, flags the local row as deleted, and closes the screen.
            case R.id.action_delete: {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.delete_item)
                        .setMessage(R.string.relede_item_dialog)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                //send o_data
                                SyncService.run(
                                        getApplicationContext(),
                                        O_SetData.buildRemove(getArgs().nakup.PK_INNER)
                                );

                                //mark nakup DELETED
                                ContentValues cv = new ContentValues();
                                // The row is marked DELETED = 1 rather than removed, and it is
                                // matched by PK_INNER, the same key sent in the remove request.
                                cv.put("DELETED", 1);
                                getContentResolver().update(
                                        Contract.NAKUPY_L.buildMainUri(),
                                        cv,
                                        CursorUtil.buildSelectionQuery("PK_INNER='?PK_INNER?'", "PK_INNER", getArgs().nakup.PK_INNER),
                                        null
                                );


                                finish();

                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
                return true;
            }
            case R.id.action_edit: {

                // Editing follows the same owner and type "M" rule as start(). The branch and shop
                // are looked up so the editor opens with them filled in, and this screen finishes
                // so it is not left behind the editor.
                if (uID.equals(getArgs().nakup.KONTAKT) && "M".equals(getArgs().nakup.TYP)) {

                    BindingPREVADZKY prevadzka = BindingPREVADZKY.buildByPK(
                            getArgs().nakup.PREVADZKA_ID,
                            this
                    );

                    BindingSHOP shop = BindingSHOP.buildByPK(
                            getArgs().nakup.SHOP_ID,
                            this
                    );

                    NakupyNewItemActivity.start(
                            getArgs().nakup,
                            prevadzka,
                            shop,
                            NakupDetajlActivity.this
                    );
                    finish();

                    return true;
                } else {
                    UtilsToast.showToast(this, getString(R.string.err_nakup_edit));
                    return true;
                }
            }
            case R.id.action_send: {
                // Resolves the first image to a local file. A null file or a failed temporary PNG
                // copy ends the action with an error toast.
                File imgFile = ImageLoader.getImageFile(
                        getArgs().nakup.getImages().get(0),
                        this
                );
                if (imgFile == null) {
                    UtilsToast.showToast(this, getString(R.string.err_paragon_send));
                    return true;
                }
                File tempPng = ImageLoader.createNewTempPNG(imgFile, this);
                if (tempPng == null) {
                    UtilsToast.showToast(this, R.string.err_paragon_send);
                    return true;
                }

                // The temporary PNG is exposed through the app's FileProvider authority, because
                // other apps receive only the content URI.
                Uri imgUri = FileProvider.getUriForFile(this, "sk.norririx.shopino.fileprovider", tempPng);
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_STREAM, imgUri);
                    share.putExtra(Intent.EXTRA_TEXT, getArgs().nakup.getNAZOV());
                    share.setType("image/png");
                    // The grant flags let the app picked in the chooser open the content URI; the
                    // purchase name goes along as the message text.
                    share.addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    );
                    startActivity(Intent.createChooser(share, getText(R.string.send_paragon)));

                } catch (Exception e) {
                    e.printStackTrace();
                    UtilsToast.showToast(this, getString(R.string.err_paragon_send));
                }
                return true;
            }
            case R.id.action_print: {
                try {
                    // PrintHelper printing needs KitKat or later, so older devices only get an
                    // error toast.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        UtilsToast.showToast(this, getString(R.string.err_print));
                    } else {
                        File imgFile = ImageLoader.getImageFile(
                                getArgs().nakup.getImages().get(0),
                                this
                        );
                        if (imgFile == null) {
                            UtilsToast.showToast(this, getString(R.string.err_paragon_print));
                            return true;
                        } else {
                            File tempPng = ImageLoader.createNewTempPNG(imgFile, this);
                            if (tempPng == null) {
                                UtilsToast.showToast(this, R.string.err_paragon_print);
                                return true;
                            }
                            Uri imgUri = FileProvider.getUriForFile(this, "sk.norririx.shopino.fileprovider", tempPng);

                            PrintHelper mPrintHelper = new PrintHelper(this);
                            try {
                                // printBitmap takes the purchase name as the job name and can
                                // throw FileNotFoundException if the URI cannot be opened. The
                                // outer catch also turns any other failure in this branch into the
                                // same print error toast.
                                mPrintHelper.printBitmap(getArgs().nakup.NAZOV, imgUri);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                UtilsToast.showToast(this, R.string.err_paragon_print);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilsToast.showToast(this, getString(R.string.err_paragon_print));
                }

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * @see sk.norririx.shopino.menu.nakupy.NakupDetajlActivity#onOptionsItemSelected(MenuItem) case R.id.action_share_into_group
     */
    private void removeShareNakup() {
        // The stored GROUP_RID may match either a group's server PK or its local PK_INNER, so both
        // columns are tried. The first match supplies the name in the dialog title; with no match,
        // the raw GROUP_RID is shown instead.
        ArrayList<BindingGROUPS_L> items = UtilDb.buildQueryArr(
                Contract.GROUPS_L.buildMainUri(),
                CursorUtil.buildSelectionQuery(
                        "PK='?PK?' OR PK_INNER='?PK_INNER?'",
                        "PK", getArgs().nakup.GROUP_RID,
                        "PK_INNER", getArgs().nakup.GROUP_RID
                ),
                BindingGROUPS_L.class,
                this
        );

        final ModelGROUPS_L group = items.isEmpty() ? null : items.get(0);


        AlertDialog.Builder builder = new AlertDialog.Builder(NakupDetajlActivity.this);
        builder.setTitle(getResources().getString(R.string.nakup_shared_with_group, group == null ? getArgs().nakup.GROUP_RID : group.NAZOV))
                .setMessage(R.string.share_remove)
                .setPositiveButton("ANO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The in-memory record is cleared to null while the database gets an empty
                        // string. TextUtils.isEmpty treats both as not shared, and the edit sent
                        // to sync carries no group.
                        getArgs().nakup.GROUP_RID = null;
                        ContentValues cv = new ContentValues();
                        cv.put("GROUP_RID", "");
                        getContentResolver().update(
                                Contract.NAKUPY_L.buildMainUri(),
                                cv,
                                "_id=" + getArgs().nakup._id,
                                null
                        );
                        // Local storage is updated before the edit is queued, so the screen and
                        // the sync request see the same state.
                        SyncService.run(
                                getApplicationContext(),
                                O_SetData.buildEdit(getArgs().nakup)
                        );
                    }
                })
                .setNeutralButton("NIE", null);

        builder.show();

    }

    /**
     * @see sk.norririx.shopino.menu.nakupy.NakupDetajlActivity#onOptionsItemSelected(MenuItem) case R.id.action_share_into_group
     */
    private void shareNakup() {
        // Loads every group. With none to choose from, the user only gets a toast.
        final ArrayList<BindingGROUPS_L> groups = UtilDb.buildQueryArr(Contract.GROUPS_L.buildMainUri(), null, BindingGROUPS_L.class, this);

        if (groups.isEmpty()) {
            UtilsToast.showToast(this, getString(R.string.err_nakup_share_no_groups));
        } else {
            ArrayList<StaticResGROUP_L_TYPE> types = StaticResGROUP_L_TYPE.build(this);
            // Copies each group's type icon onto the group for the picker. The first type whose PK
            // equals the group's TYP wins; a group with no matching type keeps its img unchanged.
            for (BindingGROUPS_L group : groups) {
                for (StaticResGROUP_L_TYPE type : types) {
                    if (group.TYP.equals(type.PK)) {
                        group.img = type.IMG;
                        break;
                    }
                }

            }
            AlertDialog.Builder builder = new AlertDialog.Builder(NakupDetajlActivity.this);
            builder.setTitle(R.string.pick_group)


                    .setAdapter(SniperAdapter.<BindingGROUPS_L>getImgInstance(groups, NakupDetajlActivity.this), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog adapter was built from this same groups list, so the
                            // tapped position indexes it directly. The chosen group's server PK is
                            // stored, and the full record is written back by _id before an edit is
                            // queued for sync.
                            getArgs().nakup.GROUP_RID = groups.get(which).PK;

                            //save into DB
                            getContentResolver().update(
                                    Contract.NAKUPY_L.buildMainUri(),
                                    getArgs().nakup.buildContentValues(),
                                    "_id=" + getArgs().nakup._id,
                                    null
                            );

                            //send E_ data
                            SyncService.run(
                                    getApplicationContext(),
                                    O_SetData.buildEdit(getArgs().nakup)
                            );
                        }
                    });
            builder.show();
        }
    }

    /**
     * Holds the purchase and its loaded labels so both live in the activity's saved state.
     */
    protected static class SaveState extends StateObject {
        BindingNAKUPY_L nakup;
        ArrayList<ModelNAKUPY_LABEL> labels = new ArrayList<>();

        public SaveState() {
            super();
        }

        public SaveState(BindingNAKUPY_L nakup) {
            this();
            this.nakup = nakup;
        }

        /**
         * Builds the quoted key list for the label query. For example, LABELS "a,b" gives
         * "'a','b'". An empty or null LABELS gives "'-'", so the parameter is never blank.
         */
        public String buildLabelPKS() {
            return TextUtils.isEmpty(nakup.LABELS)
                    ? "'-'"
                    : "'" + nakup.LABELS.replace(",", "','") + "'";
        }

    }


    /**
     * Shows one chip per label with only the label's NAZOV as text.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        private final NakupDetajlActivity activity;
        private final LayoutInflater inflater;
        ArrayList<ModelNAKUPY_LABEL> labels;

        public CustomAdapter(NakupDetajlActivity activity) {
            this.activity = activity;
            this.labels = activity.getArgs().labels;
            this.inflater = LayoutInflater.from(activity);
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.nakup_detajl_activity_label, parent, false)
            );
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setText(labels.get(position).NAZOV);
            // Applies the new text at once, so a recycled chip never shows the previous label's
            // name.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final NakupDetajlActivityLabelBinding binding;

            public ViewHolder(NakupDetajlActivityLabelBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
