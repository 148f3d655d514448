/*
 * Response to an order request, carrying its items, ids, pickup time, payment data and total;
 * getNiceDate formats the confirmed pickup time for display.
 */
package sk.norririx.shopino.service.requester;

import android.content.Context;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import sk.norririx.shopino.provider.model.ModelOBJ_O;
import sk.norririx.shopino.utils.UtilDate;

public class RequestInputObj extends RequestInput {

    public ArrayList<ModelOBJ_O> Items;
    public String OrderId, PickupTimeConfirmed, PayQRCode,
            ShopinoCartId, PayOptions, Hash, TotalAmount;

    public RequestInputObj() {
        Items = new ArrayList<>();
    }

    public String getNiceDate(Context context) {
        String out = null;
        try {
            // Short local time, a newline, then a date relative to now in medium format; any parse
            // or format failure returns null.
            out = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(UtilDate.parseDate(PickupTimeConfirmed))) + '\n' +
                    UtilDate.getNiceDate(UtilDate.parseDate(PickupTimeConfirmed),
                            System.currentTimeMillis(),
                            DateFormat.getDateInstance(DateFormat.MEDIUM),
                            context);
        } catch (Exception e) {
        }
        return out;
    }
}
