/*
 * Renders barcode content as a bitmap inside a frame that shows a spinner until the image is
 * ready. loadData resolves a format name through mapFormat, which falls back to the first format
 * getFormats proposes for the content. It then starts a BgJob that encodes with the matching zxing
 * Writer off the main thread and draws the bit matrix pixel by pixel. The field data holds the
 * latest request, and a job whose input no longer equals it, after a newer loadData or destroy,
 * drops its bitmap. decodeEanToBitmap does the same encoding synchronously, and the validate
 * helpers decide which formats can take a given string.
 */
package view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.Writer;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import sk.norririx.shopino.R;

@SuppressWarnings("ALL")
public class CodeView extends FrameLayout {
    /**
     * The thirteen formats getWriter can build, searched in order by mapFormat for an exact name
     * match.
     */
    private static final ArrayList<BarcodeFormat> allCodeFormats = new ArrayList<>(Arrays.asList(BarcodeFormat.AZTEC, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E));
    OnEanLoadCallback callback;
    /**
     * Content of the most recent loadData call, or null after destroy; BgJob compares its own
     * input to this to tell whether its result is still wanted.
     */
    private String data;
    private ImageView imageView;
    private ProgressBar progress;

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Encodes synchronously and returns null if the writer rejects the content; an unknown format
     * throws from getWriter because that call sits outside the try. Linear codes use the given
     * size, square ones get a side of half the width, so 400 by 100 gives a 200 by 200 QR code.
     * Each matrix cell becomes one black or white pixel.
     */
    public static Bitmap decodeEanToBitmap(String ean, String codeFormat, int _width, int _height) {
        BarcodeFormat format = mapFormat(codeFormat, ean);
        Writer writer = getWriter(format);
        Bitmap out;
        try {
            int width = _width;
            int height = _height;
            if (isSqareCode(format.name())) {
                width = width / 2;
                height = width;
            }
            BitMatrix bm = writer.encode(ean, format, width, height);
            out = Bitmap.createBitmap(bm.getWidth(),
                    bm.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(Color.WHITE);
            Paint white = new Paint();
            white.setAntiAlias(false);
            white.setColor(Color.WHITE);
            Paint black = new Paint();
            black.setAntiAlias(false);
            black.setColor(Color.BLACK);
            for (int i = 0; i < bm.getWidth(); i++) {
                for (int j = 0; j < bm.getHeight(); j++) {
                    canvas.drawPoint(i, j, bm.get(i, j) ? black : white);
                }
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches on substrings of the format name, so callers pass BarcodeFormat.name() or a string
     * containing it.
     */
    public static boolean isSqareCode(String codeFormat) {
        return codeFormat.contains("AZTEC") || codeFormat.contains("DATA_MATRIX") || codeFormat.contains("QR_CODE") || codeFormat.contains("AZTEC");
    }

    /**
     * True when origin, a BarcodeFormat name, is among the formats getFormats proposes for the
     * content _new; "EAN_8" for "12345678" gives true.
     */
    public static boolean isFormatValid(String origin, String _new) {
        ArrayList<BarcodeFormat> formats = getFormats(_new);
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            if (((BarcodeFormat) iterator.next()).name().equals(origin)) {
                return true;
            }
        }
        return false;
    }

    public CodeView(@NonNull Context context) {
        super(context);
        init();
    }

    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        initLayouts();
    }

    public void setCallback(OnEanLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds the spinner and image children only when the frame is empty; if children already
     * exist they are looked up by their resource ids instead. Either way the view starts in the
     * loading state, with the image hidden until BgJob delivers a bitmap.
     */
    private void initLayouts() {
        if (getChildCount() == 0) {
            this.progress = new ProgressBar(getContext());
            LayoutParams lpp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lpp.gravity = 17;
            this.progress.setLayoutParams(lpp);
            this.progress.setId(R.id.progress);
            addView(this.progress);
            this.imageView = new ImageView(getContext());
            LayoutParams lpiv = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lpp.gravity = 17;
            this.imageView.setLayoutParams(lpiv);
            this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageView.setId(R.id.imageView);
            addView(this.imageView);
        } else {
            this.progress = (ProgressBar)findViewById(R.id.progress);
            this.imageView = (ImageView)findViewById(R.id.imageView);
        }
        this.progress.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.GONE);
    }

    /**
     * Measures with both specs 0, the unspecified mode, and lays itself out at the measured size
     * so getWidth gives a maximum width to encode with.
     */
    public void loadData(String data, BarcodeFormat format) {
        measure(0, 0);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int width = getWidth();
        loadData(width, data, format);
    }

    public void loadData(int width, String data, BarcodeFormat format) {
        // Must be stored before the job starts, since the job checks this value both when drawing
        // and when delivering the result.
        this.data = data;
        new BgJob(format, width).execute(new String[]{data});
    }

    public void loadData(int width, String data, String format) {
        loadData(width, data, mapFormat(format, data));
    }

    public void loadData(String data, String format) {
        loadData(data, mapFormat(format, data));
    }

    /**
     * Clearing data makes any running job discard its bitmap, and the spinner is shown again as if
     * loading.
     */
    public void destroy() {
        this.data = null;
        this.imageView.setImageBitmap(null);
        this.progress.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a format to a new zxing writer by enum name; any format outside the thirteen cases
     * throws, which BgJob turns into a failed load.
     */
    private static Writer getWriter(BarcodeFormat format) {
        switch (format.name()) {
            case "AZTEC": {
                return new AztecWriter();
            }
            case "CODABAR": {
                return new CodaBarWriter();
            }
            case "CODE_39": {
                return new Code39Writer();
            }
            case "CODE_93": {
                return new Code93Writer();
            }
            case "CODE_128": {
                return new Code128Writer();
            }
            case "DATA_MATRIX": {
                return new DataMatrixWriter();
            }
            case "EAN_8": {
                return new EAN8Writer();
            }
            case "EAN_13": {
                return new EAN13Writer();
            }
            case "ITF": {
                return new ITFWriter();
            }
            case "PDF_417": {
                return new PDF417Writer();
            }
            case "QR_CODE": {
                return new QRCodeWriter();
            }
            case "UPC_A": {
                return new UPCAWriter();
            }
            case "UPC_E": {
                return new UPCEWriter();
            }
            default: {
                throw new RuntimeException("ERR: " + format);
            }
        }
    }

    /**
     * Normalizes a name such as " QR CODE " to "QR_CODE" and matches it exactly, case included,
     * against allCodeFormats. If nothing matches, the first format getFormats proposes for the
     * content is used; that list always ends with four two-dimensional formats, so it is never
     * empty.
     */
    private static BarcodeFormat mapFormat(String format, String input) {
        String formatNew = format.trim().replace(" ", "_");
        Iterator iterator = allCodeFormats.iterator();
        BarcodeFormat format1;
        while (iterator.hasNext()) {
            format1 = (BarcodeFormat) iterator.next();
            String name = format1.name();
            if (name.equals(formatNew)) {
                return format1;
            }
        }
        return getFormats(input).get(0);
    }

    private static int calculateWidth(int maxWidth, BarcodeFormat format) {
        // Square formats get a third of the width, all others the full width.
        return format != BarcodeFormat.QR_CODE && format != BarcodeFormat.DATA_MATRIX && format != BarcodeFormat.AZTEC ? maxWidth : maxWidth / 3;
    }

    /**
     * Builds an ordered list of formats that can take the content, most specific first. For
     * "12345678": all digits and length 8 give EAN_8 and UPC_E, even length gives ITF, then come
     * CODE_93, CODE_39, CODE_128 and CODABAR, and PDF_417, QR_CODE, AZTEC and DATA_MATRIX are
     * always appended. An empty string counts as all digits of even length, so ITF comes first for
     * it.
     */
    public static ArrayList<BarcodeFormat> getFormats(String input) {
        ArrayList<BarcodeFormat> out = new ArrayList();
        String s = input.trim();
        boolean isStandardUpc = checkStandardUPCEANChecksum(s);
        // Stays true only if every character is a digit; the numeric-only formats below depend on
        // it.
        boolean flag = true;

        for (int i = 0; i < s.length(); ++i) {
            if (!Character.isDigit(s.codePointAt(i))) {
                flag = false;
                break;
            }
        }

        if (flag) {
            if (s.length() == 8) {
                out.add(BarcodeFormat.EAN_8);
                out.add(BarcodeFormat.UPC_E);
            }

            // EAN_13 and UPC_A also need a valid check digit.
            if (s.length() == 13 && isStandardUpc) {
                out.add(BarcodeFormat.EAN_13);
            }

            if ((s.length() == 11 || s.length() == 12) && isStandardUpc) {
                out.add(BarcodeFormat.UPC_A);
            }

            if (s.length() % 2 == 0 && s.length() <= 80) {
                out.add(BarcodeFormat.ITF);
            }

            if (s.length() >= 1 && s.length() <= 80) {
                out.add(BarcodeFormat.CODE_93);
            }
        }

        if (s.length() >= 1 && s.length() <= 80 && validate39(s)) {
            out.add(BarcodeFormat.CODE_39);
        }

        if (s.length() >= 1 && s.length() <= 80 && validate128(s)) {
            out.add(BarcodeFormat.CODE_128);
        }

        if (validateCodabar(s)) {
            out.add(BarcodeFormat.CODABAR);
        }

        out.add(BarcodeFormat.PDF_417);
        out.add(BarcodeFormat.QR_CODE);
        out.add(BarcodeFormat.AZTEC);
        out.add(BarcodeFormat.DATA_MATRIX);
        return out;
    }

    /**
     * Checks Codabar guard rules without encoding: the upper-cased first and last characters must
     * both come from START_END_CHARS or both from ALT_START_END_CHARS, or neither may be a guard,
     * in which case the default guard wraps the content. "A123B" passes, "A123" fails, and "123"
     * becomes "A123A" and passes. Inner characters must be digits, '-', '$' or one of the
     * ten-module characters; anything else returns false.
     */
    private static boolean validateCodabar(String contents) {
        try {
            if (contents.length() < 2) {
                contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
            } else {
                char firstChar = Character.toUpperCase(contents.charAt(0));
                char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
                boolean startsNormal = arrayContains(START_END_CHARS, firstChar);
                boolean endsNormal = arrayContains(START_END_CHARS, lastChar);
                boolean startsAlt = arrayContains(ALT_START_END_CHARS, firstChar);
                boolean endsAlt = arrayContains(ALT_START_END_CHARS, lastChar);
                if (startsNormal) {
                    if (!endsNormal) {
                        throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                    }
                } else if (startsAlt) {
                    if (!endsAlt) {
                        throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                    }
                } else {
                    if (endsNormal || endsAlt) {
                        throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                    }
                    contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
                }
            }
            int resultLength = 20;
            for (int i = 1; i < contents.length() - 1; i++) {
                if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                    resultLength += 9;
                } else if (arrayContains(CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED, contents.charAt(i))) {
                    resultLength += 10;
                } else {
                    throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    static boolean arrayContains(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts only characters found in ALPHABET_STRING, so lowercase letters fail; each
     * character's pattern is expanded into nine bar widths while checking.
     */
    private static boolean validate39(String input) {
        int[] widths = new int[9];
        int length = input.length();
        try {
            int codeWidth = 25 + length;
            for (int i = 0; i < input.length(); i++) {
                int indexInString = ALPHABET_STRING.indexOf(input.charAt(i));
                if (indexInString < 0) {
                    throw new IllegalArgumentException("Bad contents: " + input);
                }
                toIntArray(CHARACTER_ENCODINGS[indexInString], widths);
                for (int width : widths) {
                    codeWidth += width;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the low nine bits of a from most to least significant, writing 2 for a set bit and 1
     * for a clear one; a value with only bit 8 set yields 2 followed by eight 1s.
     */
    private static void toIntArray(int a, int[] toReturn) {
        for (int i = 0; i < 9; i++) {
            int temp = a & (1 << (8 - i));
            toReturn[i] = temp == 0 ? 1 : 2;
        }
    }

    /**
     * Accepts printable ASCII from space to tilde plus the four escape characters; empty input
     * passes.
     */
    private static boolean validate128(String input) {
        try {
            for (int i = 0; i < input.length(); i++) {
                char next = input.charAt(i);
                if (next < ' ' || next > '~') {
                    switch (next) {
                        case ESCAPE_FNC_1:
                        case ESCAPE_FNC_2:
                        case ESCAPE_FNC_3:
                        case ESCAPE_FNC_4:
                            break;
                        default:
                            throw new IllegalArgumentException("Bad character in input: " + next);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Treats the last character as the check digit: digits in every second place counted back from
     * the second-last are summed and tripled, the others are added, and the total must be a
     * multiple of 10. For "4006381333931" this gives 23 times 3 plus 21, which is 90, so true.
     * Empty input or any non-digit returns false.
     */
    static boolean checkStandardUPCEANChecksum(CharSequence s) {
        try {
            int length = s.length();
            if (length == 0) {
                return false;
            }
            int sum = 0;
            int i;
            for (i = length - 2; i >= 0; i -= 2) {
                int digit = s.charAt(i) - '0';
                if (digit < 0 || digit > 9) {
                    throw FormatException.getFormatInstance();
                }
                sum += digit;
            }
            sum *= 3;
            for (i = length - 1; i >= 0; i -= 2) {
                int digit = s.charAt(i) - '0';
                if (digit < 0 || digit > 9) {
                    throw FormatException.getFormatInstance();
                }
                sum += digit;
            }
            return sum % 10 == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Code 39 characters; a character's index here selects its pattern in CHARACTER_ENCODINGS.
     */
    static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%";
    static final int[] CHARACTER_ENCODINGS = {
            0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, // 0-7
            0x124, 0x064, 0x109, 0x049, 0x148, 0x019, 0x118, 0x058, // 8-9, A-F
            0x00D, 0x10C, 0x04C, 0x01C, 0x103, 0x043, 0x142, 0x013, // G-N
            0x112, 0x052, 0x007, 0x106, 0x046, 0x016, 0x181, 0x0C1, // O-V
            0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x094, // W-Z, -, ., space, *
            0x0A8, 0x0A2, 0x08A, 0x02A // $, /, +, %
    };
    /**
     * Characters validate128 accepts outside the printable range.
     */
    private static final char ESCAPE_FNC_1 = 'ñ';
    private static final char ESCAPE_FNC_2 = 'ò';
    private static final char ESCAPE_FNC_3 = 'ó';
    private static final char ESCAPE_FNC_4 = 'ô';

    /**
     * Codabar start and stop guards; ALT_START_END_CHARS is the second set, and content must begin
     * and end with guards from the same set.
     */
    private static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};
    private static final char[] ALT_START_END_CHARS = {'T', 'N', '*', 'E'};
    // Codabar characters counted as ten modules wide instead of nine.
    private static final char[] CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED = {'/', ':', '+', '.'};
    /**
     * Guard added on both sides of content that has none.
     */
    private static final char DEFAULT_GUARD = START_END_CHARS[0];


    /**
     * Encodes one string off the main thread and hands the bitmap to the view, unless a newer
     * request has replaced it.
     */
    private class BgJob extends AsyncTask<String, Integer, Bitmap> {
        private final int maxWidth;
        BarcodeFormat format;
        private String param;

        public BgJob(BarcodeFormat format, int maxSize) {
            this.format = format;
            this.maxWidth = maxSize;
        }

        /**
         * Linear codes are requested at the full width and a third of it in height, square codes
         * at half the width on both sides, so 600 gives 600 by 200 or 300 by 300. The data check
         * comes before the pixel loop so stale jobs skip drawing.
         */
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap;
            this.param = params[0];

            try {
                Writer writer = getWriter(this.format);
                int width = this.maxWidth;
                int height = this.maxWidth / 3;
                if (CodeView.isSqareCode(this.format.name())) {
                    width /= 2;
                    height = width;
                }

                BitMatrix bm = writer.encode(this.param, this.format, width, height);
                bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                Paint white = new Paint();
                white.setAntiAlias(false);
                white.setColor(Color.WHITE);
                Paint black = new Paint();
                black.setAntiAlias(false);
                black.setColor(Color.BLACK);
                if (!TextUtils.isEmpty(CodeView.this.data) && CodeView.this.data.equals(this.param)) {
                    for (int i = 0; i < bm.getWidth(); ++i) {
                        for (int j = 0; j < bm.getHeight(); ++j) {
                            canvas.drawPoint((float) i, (float) j, bm.get(i, j) ? black : white);
                        }
                    }
                } else {
                    bitmap.recycle();
                    bitmap = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }

            return bitmap;
        }

        /**
         * Runs on the main thread. A bitmap that still matches data is shown and reported through
         * onEanLoadOK, and a stale one is recycled without a callback. A null result, from a
         * failed encode or from a job dropped in doInBackground, reports onEanLoadERR. Each
         * callback call has its own try, so a callback that was never set does not keep the
         * spinner from being hidden.
         */
        protected void onPostExecute(Bitmap bitmap) {
            try {
                if (bitmap != null && !TextUtils.isEmpty(CodeView.this.data) && CodeView.this.data.equals(this.param)) {
                    CodeView.this.imageView.setImageBitmap(bitmap);
                    CodeView.this.imageView.setVisibility(View.VISIBLE);

                    try {
                        CodeView.this.callback.onEanLoadOK();
                    } catch (Exception e) {
                    }
                } else if (bitmap != null) {
                    bitmap.recycle();
                } else {
                    try {
                        CodeView.this.callback.onEanLoadERR(this.param, this.format.name());
                    } catch (Exception e) {
                    }
                }

                CodeView.this.progress.setVisibility(View.GONE);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Told on the main thread whether a loadData call produced an image; the error call gets the
     * content and the format name.
     */
    public interface OnEanLoadCallback {
        void onEanLoadOK();

        void onEanLoadERR(String code, String format);
    }
}
