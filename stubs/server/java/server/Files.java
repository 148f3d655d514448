package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

import server.ReplacementServer.Response;
import server.Store.Account;

import static server.Store.empty;
import static server.Store.num;
import static server.Store.s;

/**
 * Images and files. A key is an uploaded file, a seed image (a plain solid-colour PNG drawn here
 * from the colour the seed gives it), a leaflet page "pdfKey!n" (a PNG, one colour per page) or a
 * leaflet PDF (a minimal PDF with one line of text per page). Terms texts come from the seed.
 * Unknown keys answer 404, so the app's downloaders report them as missing.
 */
class Files {

    private final Store st;
    private final Catalogue c;

    Files(Store st, Catalogue c) {
        this.st = st;
        this.c = c;
    }

    /** ?data={"Key":…} (get_attachment): a terms text (a PDF for a shop's OBCH_PODM or VER_SYS), or any file key. */
    Response attachment(String data) {
        String key = null;
        try {
            key = s(new JsonParser().parse(data).getAsJsonObject(), "Key");
        } catch (Exception ignored) {
        }
        if (key != null && st.attachments.containsKey(key)) {
            if (st.catByPk("SHOPS", "OBCH_PODM", key) != null || st.catByPk("SHOPS", "VER_SYS", key) != null) {
                return Response.of(200, "application/pdf", pdf(st.attachments.get(key).replaceAll("<[^>]*>", " "), 1));
            }
            return Response.of(200, "text/html; charset=utf-8", st.attachments.get(key).getBytes(StandardCharsets.UTF_8));
        }
        return file(key);
    }

    /** GET /image/key, and the file keys of get_attachment. */
    Response file(String key) {
        if (empty(key)) {
            return Response.notFound();
        }
        byte[] up = st.uploads.get(key);
        if (up != null) {
            return Response.of(200, up.length > 3 && up[1] == 'P' && up[2] == 'N' ? "image/png" : "image/jpeg", up);
        }
        String colour = st.imageColours.get(key);
        if (colour != null) {
            return png(64, 64, Color.decode(colour));
        }
        int bang = key.lastIndexOf('!');
        if (bang > 0) {
            JsonObject leaflet = c.leafletByPdf(key.substring(0, bang));
            int page = (int) num(key.substring(bang + 1));
            if (leaflet != null && page >= 1 && page <= num(s(leaflet, "POCET_STRAN"))) {
                return png(210, 297, Color.getHSBColor((page * 0.17f) % 1f, 0.35f, 0.95f));
            }
            return Response.notFound();
        }
        JsonObject leaflet = c.leafletByPdf(key);
        if (leaflet != null) {
            return Response.of(200, "application/pdf", pdf(s(leaflet, "NAZOV"), (int) num(s(leaflet, "POCET_STRAN"))));
        }
        return Response.notFound();
    }

    /**
     * Upload: ?DATA={"PKV","FileName","Type"} and the JPEG as body. The file gets a key that
     * /image/ serves, and the entity PKV names gets it as its image (KK front or back, purchase
     * receipt, list item or product-report photo). An empty body (the app's unused direct upload)
     * is accepted and ignored.
     */
    Response upload(Account u, String data, byte[] body) {
        if (u == null) {
            return Api.fail(3, "Používateľ nie je prihlásený");
        }
        JsonObject cfg;
        try {
            cfg = new JsonParser().parse(data).getAsJsonObject();
        } catch (Exception e) {
            return Api.fail(2, "DATA chýba");
        }
        JsonObject reply = Api.okJson();
        String pkv = s(cfg, "PKV");
        reply.addProperty("PK", pkv);
        if (body.length == 0) {
            return Api.ok(reply);
        }
        Map<String, String> row = st.row(pkv);
        if (row == null || !st.visible(u, row)) {
            return Api.fail(4, "Záznam " + pkv + " neexistuje");
        }
        String key = "IMG" + st.nextPk();
        st.uploads.put(key, body);
        String type = s(cfg, "Type") == null ? "" : s(cfg, "Type");
        switch (type) {
            case "SHOPINO-CC-FRONT":
                row.put("IMG_FRONT", key);
                break;
            case "SHOPINO-CC-BACK":
                row.put("IMG_BACK", key);
                break;
            default:
                row.put("IMG", key);
        }
        st.touch(row);
        reply.addProperty("Key", key);
        return Api.ok(reply);
    }

    static Response png(int w, int h, Color colour) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Response.of(200, "image/png", out.toByteArray());
    }

    /** A minimal PDF: one A4 page per leaflet page, each with the leaflet name and page number. */
    static byte[] pdf(String title, int pages) {
        String name = Store.filter(title == null ? "" : title).replaceAll("[^ -~]", "").replaceAll("[()\\\\]", "");
        pages = Math.max(1, pages);
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int objects = 3 + 2 * pages;
        int[] offsets = new int[objects + 1];
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        offsets[1] = sb.length();
        sb.append("1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets[2] = sb.length();
        sb.append("2 0 obj\n<< /Type /Pages /Kids [").append(kids).append("] /Count ").append(pages).append(" >>\nendobj\n");
        offsets[3] = sb.length();
        sb.append("3 0 obj\n<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>\nendobj\n");
        for (int i = 0; i < pages; i++) {
            int page = 4 + 2 * i;
            String text = "BT /F1 24 Tf 72 760 Td (" + name + " - " + (i + 1) + "/" + pages + ") Tj ET";
            offsets[page] = sb.length();
            sb.append(page).append(" 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ")
                    .append(page + 1).append(" 0 R >>\nendobj\n");
            offsets[page + 1] = sb.length();
            sb.append(page + 1).append(" 0 obj\n<< /Length ").append(text.length()).append(" >>\nstream\n").append(text).append("\nendstream\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects + 1).append("\n0000000000 65535 f \n");
        for (int i = 1; i <= objects; i++) {
            sb.append(String.format("%010d 00000 n \n", offsets[i]));
        }
        sb.append("trailer\n<< /Size ").append(objects + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
