package tk.velsato.android_help_library.view;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import tk.velsato.android_help_library.R;

/**
 * Create a custom keyboardview that can be shown and hidden
 * by the activity user or if the EditText component
 * gains or loses focus respectively.  Forces the keyboard
 * to only appear when the EditText gets focus and to hide
 * when the EditText loses focus.
 */
public class CustomKeyboard {


    /**
     * A link to the KeyboardView that is used to render this CustomKeyboard.
     */
    private KeyboardView mKeyboardView;
    /**
     * A link to the activity that hosts the {@link #mKeyboardView}.
     */
    private Activity mHostActivity;

    /**
     * Create a custom keyboard, that uses the KeyboardView (with resource id <var>viewid</var>) of the <var>host</var> activity.
     * Note that the <var>host</var> activity must have a <var>KeyboardView</var> in its layout (typically aligned with the bottom of the activity).
     * @param host		The hosting activity.
     * @param viewid	The id of the KeyboardView.
     */
    public CustomKeyboard(Activity host, int viewid) {
        mHostActivity = host;
        // The result is cast and used at once, so the id must resolve to a KeyboardView in the
        // host's current layout.
        mKeyboardView = (KeyboardView)mHostActivity.findViewById(viewid);
        mKeyboardView.setPreviewEnabled(false);  // NOTE Do not show the preview balloons
        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
        // Hide the standard keyboard initially
        mHostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * Returns whether the CustomKeyboard is visible.
     */
    public boolean isCustomKeyboardVisible() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }


    /**
     * Maps the view-local touch x to a character index: touchX / textSize, scaled by 1.5 and
     * clamped to 0..length. For example, 90 / 30 = 3, times 1.5 gives 4.5, so the index is
     * 4. Any exception, including one from a null stored event, is only printed.
     */
    private static void moveCursor(EditText edittext, MotionEvent event) {
        try {
            float xV = 0;
            float xE = event.getX();
            float size = edittext.getTextSize();
            float position = (xE - xV) / size;
            position += (position / 2);
            if ((int) position > edittext.getText().toString().length()) {
                position = edittext.getText().toString().length();
            }else if(position<0.5){
                position=0;
            }

            edittext.setSelection((int) position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Make the linked KeyboardView visible, and enable it.
     */
    public void showCustomKeyboard( View v ) {

        EditText mEditText = ((EditText)v);
        EditTextTag tag = EditTextTag.getTag(mEditText);

        // The input type given to registerEditText picks the layout. Only TYPE_NUMBER_FLAG_DECIMAL
        // gets the decimal layout; every other value, including the TYPE_NULL default, gets the
        // real-number layout.
        int layoutId=0;
        if(tag.inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            layoutId = R.xml.keyboard_number_decimal;
        }else if(tag.inputType ==InputType.TYPE_NULL) {
            layoutId = R.xml.keyboard_number_real;
        }else{
            layoutId = R.xml.keyboard_number_real;
        }

        mKeyboardView.setKeyboard(new Keyboard(mHostActivity, layoutId));
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        // Hides the system soft keyboard so that only this keyboard shows.
        if( v!=null ) ((InputMethodManager)mHostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Make the CustomKeyboard invisible, and disable it.
     */
    public void hideCustomKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
    }

    /**
     * Register <var>edittext</var> for using this custom keyboard.
     *
     * @param edittext   The EditText.
     */
    public void registerEditText(final EditText edittext, int inputType) {

        // This tag object carries the input type and the last touch event between the listeners
        // via setTag.
        EditTextTag tag = new EditTextTag();
        tag.inputType = inputType;
        edittext.setTag(tag);
        // A double tap selects the whole text.
        final GestureDetector gestureDetector = new GestureDetector(edittext.getContext(), new GestureDetector.SimpleOnGestureListener() {
            public boolean onDoubleTap(MotionEvent e) {
                edittext.setSelection(0, edittext.getText().toString().length());
                return true;
            }

            public boolean onDoubleTapEvent(MotionEvent e) {
                edittext.setSelection(0, edittext.getText().toString().length());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }



        });
        // A long press shows the keyboard if it is hidden and selects all. Returning true consumes
        // the press.
        edittext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isCustomKeyboardVisible()) showCustomKeyboard(v);
                edittext.setSelection(0, edittext.getText().toString().length());
                return true;
            }
        });

        // Set the OnFocusChangeListener so that shows/hides the CustomKeyboard accordingly.
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the keyboard and selects all; losing focus hides it.
                if (hasFocus) {
                    showCustomKeyboard(v);
                    EditText et=(EditText)v;
                    et.setSelection(0, et.getText().toString().length());
                } else hideCustomKeyboard();
            }
        });

        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCustomKeyboardVisible()) {
                    showCustomKeyboard(view);
                }
                EditText et = (EditText) view;

                try {
                    // Places the cursor from the last touch stored by the touch listener.
                    EditTextTag editTextTag = EditTextTag.getTag(view);
                    moveCursor(et,editTextTag.event);
                    view.setTag(editTextTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        edittext.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final EditText e=((EditText) v);
                // The input type is TYPE_NULL while the touch is handled, so the touch does not
                // bring up the system keyboard. Afterwards it is set to TYPE_CLASS_TEXT, whatever
                // it was before.
                e.setInputType(InputType.TYPE_NULL);
                boolean eaten = gestureDetector.onTouchEvent(event);

                EditTextTag tag=EditTextTag.getTag(e);
                // Only touches the gesture detector did not consume are stored and passed on to
                // the EditText. Returning true means this listener always consumes the touch.
                if (!eaten) {
                    tag.event=event;
                    e.setTag(tag);
                    e.onTouchEvent(event);
                }
                e.setCursorVisible(true);
                e.setInputType(InputType.TYPE_CLASS_TEXT);
                return true;
            }
        });
    }

    private static class EditTextTag{
        /**
         * Returns a fresh default tag when none is set. The fresh tag is not attached unless the
         * caller calls setTag.
         */
        public static EditTextTag getTag(View view){
            EditTextTag out = (EditTextTag)view.getTag();
            if(out==null){
                out=new EditTextTag();
            }
            return out;
        }
        public boolean isConfirmed=false;
        public int inputType=InputType.TYPE_NULL;
        public MotionEvent event;

    }

    /**
     * This call-back is invoked by the KeyboardView when keys are pressed.
     */
    private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {

        /** Special key code for going to the previous input field. */
        public final static int CodePrev = 55000;
        /** Special key code for clearing the current input field. */
        public final static int CodeClear = 55001;
        /** Special key code for going to the next input field. */
        public final static int CodeNext = 55005;
        /** Special key code for canceling the input dialog. */
        public final static int CodeCancel = -3;

        public final static int CodeDelete = Keyboard.KEYCODE_DELETE;
        // Inserted as char 44, which is ',', the same character the single-separator checks look
        // for.
        public final static int CodeDOT = 44;

        /**
         * Called when the user presses a key. This is sent before the {@link #onKey} is called.
         * For keys that repeat, this is only called once.
         * @param primaryCode    the unicode of the key being pressed. If the touch is not on a valid key, the value will be zero.
         */
        public void onPress(int primaryCode) {
        }

        /**
         * Called when the user releases a key. This is sent after the {@link #onKey} is called.
         * For keys that repeat, this is only called once.
         * @param primaryCode    the code of the key that was released
         */
        public void onRelease(int primaryCode) {
        }

        /**
         * Send a key press to the listener.
         * @param primaryCode    this is the key that was pressed
         * @param keyCodes       the codes for all the possible alternative keys
         *                       with the primary code being the first. If the primary key
         *                       code is a single character such as an alphabet or number or
         *                       symbol, the alternatives will include other characters that
         *                       may be on the same key or adjacent keys. These codes are
         *                       useful to correct for accidental presses of a key adjacent to
         *                       the intended key.
         */
        public void onKey(int primaryCode, int[] keyCodes) {
            // NOTE We can say '<Key android:codes="49,50" ... >' in the xml file; all codes come in keyCodes, the first in this list in primaryCode
            // Get the EditText and its Editable
            View focusCurrent = mHostActivity.getWindow().getCurrentFocus();
            // Keys go to whichever EditText holds window focus. When nothing, or a non-EditText,
            // has focus, the key is ignored.
            if( focusCurrent==null || !(focusCurrent instanceof EditText) ) return;
            EditText edittext = (EditText) focusCurrent;
            Editable editable = edittext.getText();
            int start = edittext.getSelectionStart();
            int end = edittext.getSelectionEnd();

            // Apply the key to the edittext
            if( primaryCode==CodeCancel ) {
                hideCustomKeyboard();
            } else if( primaryCode==CodePrev ) {
                // Hides the keyboard and clears focus first. The new field's focus listener then
                // shows the keyboard again. The KeyboardView itself is never focused.
                View focusNew= edittext.focusSearch(View.FOCUS_LEFT);
                edittext.clearFocus();
                hideCustomKeyboard();

                if( focusNew!=null &&  !(focusNew instanceof KeyboardView)) focusNew.requestFocus();

            } else if( primaryCode==CodeClear ) {
                editable.clear();
            } else if( primaryCode==CodeNext ) {
                View focusNew= edittext.focusSearch(View.FOCUS_RIGHT);
                edittext.clearFocus();
                hideCustomKeyboard();

                if( focusNew!=null && !(focusNew instanceof KeyboardView)) focusNew.requestFocus();
            } else if( primaryCode==CodeDelete ) {
                if( editable!=null ){
                    // With no selection, removes the character before the caret. At position 0
                    // this is delete(0, 0), which removes nothing. With a selection, removes the
                    // selection.
                    if (start > 0 && start == end){
                        editable.delete(start - 1, start);
                    }else {
                        editable.delete(start, end);
                    }
                }
            }else if(end!=start){
                // The typed character replaces the selection. A comma replaces it only when the
                // selection holds the existing comma or no comma exists, so at most one comma
                // remains.
                String subString = editable.subSequence(start, end).toString();
                if(primaryCode==CodeDOT) {    // only one decimal separator is allowed
                    if (subString.contains(",") || !editable.toString().contains(",")) {
                        editable.delete(start,end);
                        editable.insert(start, Character.toString((char)primaryCode));
                    }
                }else {
                    editable.delete(start,end);
                    editable.insert(start, Character.toString((char)primaryCode));
                }
            }
            else {
                // Without a selection, a comma is inserted only when the text has none.
                if(primaryCode==CodeDOT){
                    if(!editable.toString().contains(",")) editable.insert(start, Character.toString((char)primaryCode));
                }else{
                    editable.insert(start, Character.toString((char)primaryCode));
                }
            }
        }

        @Override public void onText(CharSequence text) {}
        @Override public void swipeLeft() {}
        @Override public void swipeRight() {}
        @Override public void swipeDown() {}
        @Override public void swipeUp() {}
    };
}
