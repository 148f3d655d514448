/*
 * Shows a three-column grid whose first two cells are a camera tile and a file-picker tile,
 * followed by the record's images. Each image is a key/path pair held in SaveState.images; the
 * adapter works on that same list, so adding or removing images in the grid also changes what
 * getImages returns. Clicks come back through onClick with either a tile position (0 or 1) or an
 * image key. Camera or picker results arrive in onActivityResult and are appended to the grid.
 * When the activity saves, uploadImages compares the current list with originImages and queues
 * uploads for added entries and deletions for removed ones.
 */
package sk.norririx.shopino.menu.nakupy.new_item;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.NakupyNewItemFragmentBottomItemBinding;
import sk.norririx.shopino.databinding.NakupyNewItemFragmentBottomItemCamFileBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelIMG_REF;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils_gui.CropActivity;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ViewClickCallback;

/**
 * Implements ViewClickCallback so each grid cell's binding can report clicks back here with an
 * Integer.
 */
public class NakupyNewItemFragmentBottom extends StateFragment<NakupyNewItemFragmentBottom.SaveState> implements ViewClickCallback<Integer> {
    public static final String TAG = NakupyNewItemFragmentBottom.class.getSimpleName();
    private int LAYOUT_ID = R.layout.b_recycler;
    private BRecyclerBinding binding;
    private CustomAdapter mAdapter;


    @Override
    public void onClick(View view, Integer val) {
        // Values 0 and 1 come from the two tiles, which bind their adapter position; any other
        // value is an image key. Original images get keys from 2 upward and new ones get a
        // timestamp, so keys do not collide with 0 or 1.
        switch (val) {
            case 0:
                takePic();
                break;
            case 1:
                filePick();
                break;
            default:
                // Null if no image has this key; removeB deletes the entry from the shared list,
                // and any other click opens a preview by file name.
                String path = mAdapter.getItemByKey(val);
                if (view.getId() == R.id.removeB) {
                    mAdapter.removeByKey(val);
                    try {
                        new File(path).deleteOnExit();
                    } catch (Exception ignore) {
                    }
                } else {
                    ImagePreviewActivity.start(new File(path).getName(), view, getActivity());
                }
                break;
        }
    }

    /**
     * Returns paths in list order, which is also grid order and the order the activity joins into
     * IMG.
     */
    public ArrayList<String> getImages() {
        ArrayList<String> result = new ArrayList<>();
        for (AbstractMap.SimpleEntry<Integer, String> item : mAdapter.items) {
            result.add(item.getValue());
        }
        return result;
    }

    /**
     * Example: originImages {a.jpg, b.jpg} and current images [b.jpg, /sdcard/c.jpg] queue an
     * upload for /sdcard/c.jpg and a deletion for a.jpg. Originals are bare names from IMG, while
     * new entries are absolute paths, so an unchanged image matches by name.
     */
    public void uploadImages(String pkInner) {
        HashSet<String> keysToUpload = new HashSet<>();
        HashSet<String> keysToDelete = new HashSet<>();
        HashSet<String> keysNew = new HashSet<>(getImages());

        for (String k : keysNew) {
            if (!getArgs().originImages.contains(k)) {
                keysToUpload.add(k);
            }
        }
        if (!getArgs().originImages.isEmpty()) {
            for (String k : getArgs().originImages) {
                if (!keysNew.contains(k)) {
                    keysToDelete.add(k);
                }
            }
        }

        // One sync job per added file, each tied to the record's pkInner and a fixed type string.
        if (!keysToUpload.isEmpty()) {
            for (String k : keysToUpload) {
                SyncService.run(getActivity(), new RequesterTaskFileUpload.FileUploadConfig(
                        pkInner,
                        "SHOPINO-PARAGON",
                        new File(k)
                ));
            }
        }
        // Deletions run even when nothing was uploaded; an empty set does nothing.
        deleteOldImages(keysToDelete);
    }

    private void deleteOldImages(HashSet<String> keysToDelete) {
        if (!keysToDelete.isEmpty()) {
            // Builds a quoted SQL IN list with single quotes doubled: keys a'b.jpg and c.jpg give
            // ('a''b.jpg','c.jpg'), in HashSet order. The length check works because the builder
            // starts as "(".
            StringBuilder podm = new StringBuilder("(");
            for (String k : keysToDelete) {
                if (podm.length() > 1) {
                    podm.append(",");
                }
                podm.append("'").append(k.replace("'", "''")).append("'");
            }
            podm.append(")");
            ArrayList<ModelIMG_REF> removeList = UtilDb.buildQueryArr(
                    Contract.IMG_REF.buildMainUri(),
                    CursorUtil.buildSelectionQuery(
                            "LOCAL_PATH IN ?PODM?",
                            "PODM",
                            podm.toString()
                    ),
                    ModelIMG_REF.class,
                    getActivity());
            // Each IMG_REF row whose LOCAL_PATH is a removed key is removed by its PK.
            for (ModelIMG_REF ref : removeList) {
                SyncService.removeImage(getActivity(), ref.PK);
            }
            for (String k : keysToDelete) {
                // A removed key is also passed straight to removeImage when it is not an absolute
                // path, does not exist as a file and contains "@".
                if (!k.startsWith("/") && !new File(k).exists()) {
                    if (k.contains("@")) {
                        SyncService.removeImage(getActivity(), k);
                    }
                }
            }
        }
    }

    /**
     * originImages become both the initial grid entries and the baseline for the diff in
     * uploadImages.
     */
    public static NakupyNewItemFragmentBottom newInstance(boolean isNew, String[] originImages) {
        return newInstance(NakupyNewItemFragmentBottom.class, new SaveState(isNew, originImages));
    }

    public static NakupyNewItemFragmentBottom newInstance(boolean isNew) {
        // No original images, so every image added later counts as an upload.
        return newInstance(NakupyNewItemFragmentBottom.class, new SaveState(isNew, new String[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent; the returned root is handed back to the
        // fragment system.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        // The adapter reads getArgs().images in its constructor, so arguments must be available
        // before the view is created.
        mAdapter = new CustomAdapter(this);
        // Three columns match imgSize, which is a third of the screen width.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The camera opens only on the first creation of a new fragment, not when the view is
        // rebuilt from saved state.
        if (savedInstanceState == null && getArgs().isNew) {
            takePic();
        }
    }

    private void filePick() {
        // Picking a file needs both storage permissions; otherwise they are requested, and a full
        // grant calls filePick again.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            CropActivity.startPickFile(this);
        } else {
            // PERMISSION_STORAGE_FILE must match the branch in onRequestPermissionsResult.
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, RequestCode.PERMISSION_STORAGE_FILE);
        }
    }

    public void takePic() {
        // Capturing needs both storage permissions and the camera; all three must be granted, or
        // they are requested together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CropActivity.startCapturePhoto(this);
        } else {
            // PERMISSION_STORAGE must match the branch in onRequestPermissionsResult.
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, RequestCode.PERMISSION_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RequestCode.PERMISSION_STORAGE) {
            // The length check guards the three indexed reads; a denial or a cancelled request
            // (empty results) shows the storage error toast.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                takePic();
            } else {
                UtilsToast.showToast(getContext(), getString(R.string.err_permission_storage));
            }
        } else if (requestCode == RequestCode.PERMISSION_STORAGE_FILE) {
            // Same check for the two-permission file request; on success, filePick runs again and
            // rechecks before starting the picker.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                filePick();
            } else {
                UtilsToast.showToast(getActivity(), getString(R.string.err_permission_storage));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // Only request code CropActivity.REQUEST_CODE with result RESULT_CROP_OK adds an image.
            // The new key is the current time in seconds cast to int.
            case CropActivity.REQUEST_CODE:
                if (resultCode == CropActivity.RESULT_CROP_OK) {
                    // The absolute path of the file returned by the crop screen becomes the new
                    // entry's value.
                    getArgs().lastImgPath = CropActivity.getOriginFile(data).getAbsolutePath();
                    mAdapter.items.add(new AbstractMap.SimpleEntry<>(
                            (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                            getArgs().lastImgPath));
                    // The new entry is last in the list, so its grid position is getItemCount() -
                    // 1: with two images, index 2 maps to position 4.
                    mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The adapter offsets list indexes by 2, because positions 0 and 1 are the fixed tiles.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        ArrayList<AbstractMap.SimpleEntry<Integer, String>> items;
        private final LayoutInflater inflater;
        NakupyNewItemFragmentBottom frame;
        private int imgSize;

        /**
         * Exactly one of the three bindings is non-null, chosen by which constructor built the
         * holder.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            final NakupyNewItemFragmentBottomItemBinding bindingItem;
            final NakupyNewItemFragmentBottomItemCamFileBinding bindingFile;
            final NakupyNewItemFragmentBottomItemCamFileBinding bindingCam;

            public ViewHolder(int imgSize, NakupyNewItemFragmentBottomItemBinding binding) {
                super(binding.getRoot());
                // Every cell is sized to a square of imgSize pixels.
                ViewGroup.LayoutParams lp = binding.content.getLayoutParams();
                lp.width = imgSize;
                lp.height = imgSize;
                binding.content.setLayoutParams(lp);
                this.bindingItem = binding;
                this.bindingFile = null;
                this.bindingCam = null;
            }

            public ViewHolder(int imgSize, NakupyNewItemFragmentBottomItemCamFileBinding binding, boolean isFile) {
                super(binding.getRoot());
                ViewGroup.LayoutParams lp = binding.content.getLayoutParams();
                lp.width = imgSize;
                lp.height = imgSize;
                binding.content.setLayoutParams(lp);
                this.bindingItem = null;
                this.bindingFile = isFile ? binding : null;
                this.bindingCam = !isFile ? binding : null;
            }
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        public CustomAdapter(NakupyNewItemFragmentBottom frame) {
            // This is the same list object as SaveState.images, not a copy, so adapter edits are
            // visible through getArgs().
            items = frame.getArgs().images;
            this.frame = frame;
            inflater = LayoutInflater.from(frame.getContext());
            // Example: a 1080-pixel-wide screen gives 360-pixel cells.
            this.imgSize = (frame.getResources().getDisplayMetrics().widthPixels) / 3;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int rowType) {
            // create a new view
            CustomAdapter.ViewHolder holder;
            // Row type 0 builds the camera tile (isFile false), type 1 the file tile (isFile
            // true), and any other type an image cell.
            switch (rowType) {
                case 0:
                    holder = new ViewHolder(imgSize, DataBindingUtil.<NakupyNewItemFragmentBottomItemCamFileBinding>inflate(
                            inflater,
                            R.layout.nakupy_new_item_fragment_bottom_item_cam_file,
                            parent, false), false);
                    break;
                case 1:
                    holder = new ViewHolder(imgSize, DataBindingUtil.<NakupyNewItemFragmentBottomItemCamFileBinding>inflate(
                            inflater,
                            R.layout.nakupy_new_item_fragment_bottom_item_cam_file,
                            parent, false), true);
                    break;
                default:
                    holder = new ViewHolder(imgSize, DataBindingUtil.<NakupyNewItemFragmentBottomItemBinding>inflate(
                            inflater,
                            R.layout.nakupy_new_item_fragment_bottom_item,
                            parent, false));
                    break;
            }

            return holder;

        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                // Tile holders have a null bindingItem, so the exception this call raises for them
                // is caught and ignored.
                holder.bindingItem.itemB.stopLoading();
            } catch (Exception ignore) {
            }
            super.onViewRecycled(holder);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case 0:
                    // Tiles bind their position (0 or 1) as the value sent back to onClick.
                    holder.bindingCam.img.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_camera, frame.getContext()));
                    holder.bindingCam.setPosition(position);
                    holder.bindingCam.setCallback(frame);
                    holder.bindingCam.executePendingBindings();
                    break;
                case 1:
                    holder.bindingFile.img.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_image, frame.getContext()));
                    holder.bindingFile.setPosition(position);
                    holder.bindingFile.setCallback(frame);
                    holder.bindingFile.executePendingBindings();
                    break;
                default:
                    // Image cells start at position 2, so position 4 reads list index 2.
                    AbstractMap.SimpleEntry<Integer, String> item = items.get(position - 2);
                    // The cell binds the entry's key, not its position, so onClick can find the
                    // image after removals shift positions.
                    holder.bindingItem.setKey(item.getKey());
                    holder.bindingItem.setCallback(frame);
                    holder.bindingItem.executePendingBindings();
                    // The image is loaded at the cell's square size from the stored path or name.
                    holder.bindingItem.itemB.loadImage(imgSize, imgSize, item.getValue(), ImageLoader.get(frame.getContext()));
                    break;

            }

        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Two more than the image count for the fixed tiles; an empty list still shows both
            // tiles.
            return items.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            switch (position) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                default:
                    return 2;
            }
        }

        /**
         * Linear search by key; returns null when no entry has the key.
         */
        public String getItemByKey(Integer key) {
            for (AbstractMap.SimpleEntry<Integer, String> item : items) {
                if (item.getKey().equals(key)) {
                    return item.getValue();
                }
            }
            return null;
        }

        /**
         * Removes the first entry with the key and notifies the grid at index plus 2; an unknown
         * key changes nothing.
         */
        public void removeByKey(Integer key) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getKey().equals(key)) {
                    items.remove(i);
                    notifyItemRemoved(i + 2);
                    break;
                }
            }
        }
    }

    protected static class SaveState extends StateObject {
        /**
         * images holds the grid's key/path pairs, and originImages holds the names loaded from the
         * record, used as the diff baseline.
         */
        ArrayList<AbstractMap.SimpleEntry<Integer, String>> images = new ArrayList<>();
        public HashSet<String> originImages = new HashSet<>();
        boolean isNew;
        public String lastImgPath;

        public SaveState() {
        }

        public SaveState(boolean isNew, String[] originImages) {
            this();
            this.isNew = isNew;
            if (originImages.length > 0) {

                for (int i = 0; i < originImages.length; i++) {
                    // Original images get keys from 2 upward: ["a.jpg","b.jpg"] gives (2,a.jpg)
                    // and (3,b.jpg).
                    this.images.add(new AbstractMap.SimpleEntry<>(i + 2, originImages[i]));
                    this.originImages.add(originImages[i]);
                }
            }
        }

        public String getPodm() {
            return " AND 1=1";
        }
    }
}
