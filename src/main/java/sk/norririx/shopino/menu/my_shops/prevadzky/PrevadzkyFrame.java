/*
 * Shows one pager page of PrevadzkyFrame rows loaded asynchronously by a CursorRunner from the
 * R.raw.prevadzky query, using the SQL condition that SaveState builds. onCreate creates the
 * runner and the adapter. onResume registers the local broadcast receiver and a content observer,
 * starts a load and redraws the host activity's map. onPause unregisters both. Each finished load
 * is stored in SaveState.items and handed to the adapter, which computes distances from the last
 * location, sorts ascending and refreshes. The map is then redrawn with the same list. Location
 * and search changes arrive through PrevadzkyFrameBroadcast and end in the same adapter rebuild or
 * reload.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.PrevadzkyFrameItemBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.utils.ExtendedCallback;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class PrevadzkyFrame extends StateFragment<PrevadzkyFrame.SaveState> implements
		CursorRunner.OnLoadFinishObjectCallback<BindingPREVADZKY>,
		ExtendedCallback<BindingPREVADZKY>,
		PrevadzkyFrameCallback {

	public static final String TAG = PrevadzkyFrame.class.getSimpleName();

	/**
	 * PrevadzkyFrameBroadcast is abstract, so an anonymous subclass is needed; its onReceive only
	 * delegates, and the base class dispatches each message to this fragment.
	 */
	private PrevadzkyFrameBroadcast broadcast = new PrevadzkyFrameBroadcast(this) {
		@Override
		public void onReceive(Context context, Intent intent) {
			super.onReceive(context, intent);
		}
	};

	/**
	 * Set in onCreate: true when there was no saved bundle, false when the fragment is recreated.
	 */
	protected boolean isFirstStartup;

	private int LAYOUT_ID = R.layout.b_recycler;

	@Override
	public ArrayList<BindingPREVADZKY> getItems() {
		return getArgs().items;
	}

	/**
	 * The location is stored in state too, so an adapter built later starts from it; the adapter
	 * then recomputes distances and re-sorts the current list.
	 */
	@Override
	public void setLocation(double lastLat, double lastLon) {
		getArgs().lastLat = lastLat;
		getArgs().lastLon = lastLon;
		mAdapter.rebuildDistance(lastLat, lastLon);
	}

	@Override
	public void requery(String newQuery) {
		// Reloads unless both the new and the stored query are empty. For example, null to "" does
		// nothing, while "ab" to "" runs a reload that restores the unfiltered list.
		if (!TextUtils.isEmpty(newQuery) || !TextUtils.isEmpty(getArgs().searchQuery)) {
			getArgs().searchQuery = newQuery;
			cRunner.put("PODM", getArgs().getPodm());
			cRunner.runAsync(R.raw.prevadzky, true);
		}
	}

	/**
	 * State kept by StateFragment across recreation: the base condition, the search text, the last
	 * location, the loaded items and the page index that picks the loader id.
	 */
	protected static class SaveState extends StateObject {

		double lastLat = 0d;
		double lastLon = 0d;
		public String searchQuery;
		ArrayList<BindingPREVADZKY> items = new ArrayList<>();
		int pagerPosition;
		String podm;
		BindingSHOP shop;

		public ModelKOSIK_L kosikL;

		public SaveState() {
			super();
		}

		public SaveState(int pagerPosition, String podm, double lat, double lon, BindingSHOP shop, ModelKOSIK_L kosikL) {
			this();
			this.pagerPosition = pagerPosition;
			this.podm = podm;
			this.shop = shop;
			this.lastLat = lat;
			this.lastLon = lon;
			this.kosikL=kosikL;
		}

		/**
		 * Appends the search and shop filters to the base condition. For example, podm "X",
		 * searchQuery "a'b" and shop PK 5 give X AND FILTER LIKE '%a''b%' AND p.SHOP='5'.
		 */
		public String getPodm() {
			String out = podm;
			if (!TextUtils.isEmpty(searchQuery)) {
				// quotes are doubled so the search text stays inside the SQL literal
				out += " AND FILTER LIKE '%" + searchQuery.replace("'", "''") + "%'";
			}
			if (shop != null) {
				out += " AND p.SHOP='" + shop.PK + "'";
			}
			return out;
		}
	}

	private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

		private final LayoutInflater inflater;

		ArrayList<BindingPREVADZKY> items;
		private ExtendedCallback<BindingPREVADZKY> callback;
		private double lastLat;
		private double lastLon;

		/**
		 * buildDistance runs before lastLat and lastLon are assigned, so they are still 0 and
		 * distances are left as they are; the list is not sorted here either, so both happen on
		 * the first swap or rebuildDistance.
		 */
		public CustomAdapter(PrevadzkyFrame frame) {
			this.items = buildDistance(frame.getArgs().items);
			this.inflater = LayoutInflater.from(frame.getActivity());
			this.callback = frame;

			lastLat = frame.getArgs().lastLat;
			lastLon = frame.getArgs().lastLon;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			PrevadzkyFrameItemBinding binding =
					DataBindingUtil.inflate(inflater, R.layout.prevadzky_frame_item, parent, false);
			return new ViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			holder.binding.setBItem(items.get(position));
			holder.binding.setCallback(callback);
			holder.binding.executePendingBindings();
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		/**
		 * _id must hold a decimal number, or Long.parseLong throws NumberFormatException.
		 */
		@Override
		public long getItemId(int position) {
			return Long.parseLong(items.get(position)._id);
		}

		/**
		 * Distances must be computed before sort, because the comparator reads them.
		 */
		public void swap(ArrayList<BindingPREVADZKY> newItems) {
			this.items = buildDistance(newItems);
			sort();
			notifyDataSetChanged();
		}

		public void rebuildDistance(double lastLat, double lastLon) {
			this.lastLat = lastLat;
			this.lastLon = lastLon;
			rebuildDistance();
		}

		public void rebuildDistance() {
			this.items = buildDistance(items);
			sort();
			notifyDataSetChanged();
		}

		private void sort() {
			Collections.sort(items, new Comparator<BindingPREVADZKY>() {
				@Override
				public int compare(BindingPREVADZKY o1, BindingPREVADZKY o2) {
					// Ascending by distance: 80f before 120f. Collections.sort is stable, so equal
					// distances keep their order.
					return (o1.distance == o2.distance) ? 0 : (o1.distance < o2.distance) ? -1 : 1;
				}
			});
		}

		private ArrayList<BindingPREVADZKY> buildDistance(ArrayList<BindingPREVADZKY> newItems) {
			// A zero in either coordinate counts as no location; items then keep whatever distance
			// they already hold. Items are updated in place, and the same list is returned.
			if (lastLat != 0d && lastLon != 0d) {

				// A single target Location is reused for every item; distanceTo gives the result
				// in metres.
				Location lastLoc = new Location("GPS");
				lastLoc.setLatitude(this.lastLat);
				lastLoc.setLongitude(this.lastLon);

				Location newLoc = new Location("GPS");

				for (int i = 0; i < newItems.size(); i++) {

					BindingPREVADZKY item = newItems.get(i);

					newLoc.setLatitude(item.LAT);
					newLoc.setLongitude(item.LON);

					item.distance = lastLoc.distanceTo(newLoc);
				}
			}
			return newItems;
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			final PrevadzkyFrameItemBinding binding;
			public ViewHolder(PrevadzkyFrameItemBinding binding) {
				super(binding.getRoot());
				this.binding = binding;
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The loader id is offset by the pager position, so each page gets its own loader and
		// onLoadFinish can tell its own results apart.
		cRunner = CursorRunner.get(R.id.PREVADZKY_BASE_LOADER + getArgs().pagerPosition,
				"sk.norririx.shopino.provider", BindingPREVADZKY.class, this);

		this.mAdapter = new CustomAdapter(this);
		this.isFirstStartup = savedInstanceState == null;
	}

	protected BRecyclerBinding binding;
	private CursorRunner<BindingPREVADZKY> cRunner;
	private CustomAdapter mAdapter;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// Inflated with no parent and attachToRoot false; the fragment framework attaches the
		// returned root.
		binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);

		binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(mAdapter);

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		PrevadzkyFrameBroadcast.register(broadcast, getActivity());
		// While resumed, any change notified on the main PREVADZKY URI triggers a fresh load.
		cRunner.registerObserver(Contract.PREVADZKY.buildMainUri(), new CursorRunner.OnObserverChangeCallback() {
			@Override
			public void onObserverChange(Uri uri) {
				loadPrevadzky();
			}
		});
		loadPrevadzky();
		// Redraws right away with the items already stored in state; it runs again once the new
		// load finishes.
		redrawMapForce();
	}

	private void loadPrevadzky() {
		cRunner.put("PODM", getArgs().getPodm());
		cRunner.runAsync(R.raw.prevadzky, true);
	}

	/**
	 * The host activity must be a PrevadzkyActivity, otherwise the cast throws ClassCastException.
	 */
	@Override
	public void redrawMapForce() {
		((PrevadzkyActivity) getActivity()).redrawMap(getArgs().pagerPosition, getArgs().items);
	}

	@Override
	public void onPause() {
		// Undoes both registrations made in onResume, so neither broadcasts nor observer changes
		// reach a paused fragment.
		PrevadzkyFrameBroadcast.unregister(broadcast, getActivity());
		cRunner.unregisterObserverAll();
		super.onPause();
	}

	@Override
	public void onLoadFinish(int id, ArrayList<BindingPREVADZKY> items) {
		// Results from any other loader id are ignored.
		if (id == R.id.PREVADZKY_BASE_LOADER + getArgs().pagerPosition) {
			getArgs().items = items;

			mAdapter.swap(items);
			redrawMapForce();
			onMdLoadFinished(getArgs().items);
		}
	}

	/**
	 * Empty hook called after every accepted load, for subclasses to override.
	 */
	protected void onMdLoadFinished(ArrayList<BindingPREVADZKY> items) {

	}

	/**
	 * Called through the item binding's callback. Tapping the content opens the detail screen;
	 * tapping the image asks the host activity to navigate to the item.
	 */
	@Override
	public void onClick(View v, BindingPREVADZKY item) {

		switch (v.getId()) {
			case R.id.content:
				PrevadzkaActivity.start(item, getActivity());
				break;

			case R.id.img:
				((PrevadzkyActivity) getActivity()).navigateTo(item);
				break;

		}

	}

	/**
	 * Packs the arguments into a SaveState that StateFragment keeps with the fragment.
	 */
	public static PrevadzkyFrame newInstance(int pagerPosition, String podm, double lat, double lon, BindingSHOP shop, ModelKOSIK_L kosikL) {
		return newInstance(PrevadzkyFrame.class, new SaveState(pagerPosition, podm, lat, lon, shop, kosikL));
	}
}
