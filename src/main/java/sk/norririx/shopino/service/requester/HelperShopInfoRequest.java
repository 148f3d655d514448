/*
 * Fetches detail for one shop, caches it locally and hands the first result to the caller. get
 * stores the shop and point ids; fetch sends a SHOP-DETAIL request with them as PK and SPI,
 * authenticated from the stored user holder. A non-empty result is batch-written into the SHOP
 * table, then the first row is delivered to Callback on the main thread; errors are only logged
 * and empty results ignored, so the callback may never run.
 */
package sk.norririx.shopino.service.requester;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.singleton.AuthHolder;

import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

public class HelperShopInfoRequest {

    String shopRID, mdRID;

    public static HelperShopInfoRequest get(String shopRID, String mdRID) {
        HelperShopInfoRequest out = new HelperShopInfoRequest();
        out.shopRID = shopRID;
        out.mdRID = mdRID;
        return out;
    }

    public void fetch(Context context, final Callback callback) {

        // Only the application context is captured by the anonymous callbacks below.
        final Context ctx = context.getApplicationContext();

        FetcherBase<BindingSHOP> request = new FetcherBase<BindingSHOP>("SHOP-DETAIL", BindingSHOP.class, ctx, new FetcherBase.OnFetchFinishCallback<BindingSHOP>() {
            @Override
            public void onFetchFinishOK(String type, final ArrayList<BindingSHOP> items) {
                if (!items.isEmpty()) {
                    UtilDb.BathBuilder.get(Contract.SHOP.NAME, "sk.norririx.shopino.provider", ctx)
                            .execute(items);

                    try {
                        // Posting to the main looper lets onShopInfo touch UI whatever thread the
                        // fetch finishes on; exceptions from the callback are caught and printed.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    LogLine.write(items.get(0));
                                    callback.onShopInfo(items.get(0));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }


        }) {
            // Gives FetcherBase the SHOP table Uri.
            @Override
            protected Uri getTableUriForModif() {
                return Contract.SHOP.buildMainUri();
            }

        };

        request.addParam("PK", shopRID).addParam("SPI", mdRID)
                .fetch(new AuthHolder(SPref.getInstance(ctx).getUserHolder()));



    }

    public interface Callback {
        void onShopInfo(BindingSHOP shop);
    }
}
