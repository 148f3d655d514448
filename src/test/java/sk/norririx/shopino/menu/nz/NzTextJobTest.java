/*
 * Drives the text-input screen end to end under Robolectric. share() fires an ACTION_SEND intent
 * at the start screen and follows the activities each screen starts (through Backend.started)
 * until NzoTextInputActivity opens. Each test then checks one of three things: the parsed rows on
 * that screen, what the save flow stores in the NZ_L and NZ_O tables, or what a list screen shows.
 * Lists come from NzTestSupport, which stores and syncs them as the list screens do. Every test
 * first makes a Backend user.
 */
package sk.norririx.shopino.menu.nz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzlNewDialog;
import sk.norririx.shopino.menu.nz.nz_utils.NzoTextInputActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.startup.StartupActivity;
import sk.norririx.shopino.utils.VoiceRecognitionActivity;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Items as text: shared from another app into a picked list, typed with the keyword completion,
 * and spoken.
 */
@RunWith(RobolectricTestRunner.class)
public class NzTextJobTest {

    /**
     * The Robolectric application context, used by share() and by every provider query in these
     * tests.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Text shared from another app: the start screen, home, the input screen, then the list picker. */
    @Test
    public void sharedTextGoesIntoAPickedList() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        // Home already holds Milk, so once the three shared rows are added the list must have four
        // items.
        BindingNZ_L home = NzTestSupport.newList(ctx, user, "Home", "Milk");
        // A comma and a newline split the text into three rows; "eggs 6" becomes the name eggs
        // with count 6, as the stored item checks at the end.
        NzoTextInputActivity input = share("eggs 6, butter\ntea");
        RecyclerView rows = input.findViewById(R.id.recyclerView);
        NzTestSupport.layout(rows);
        assertEquals(3, rows.getAdapter().getItemCount());
        // A list already exists, so done shows a picker dialog rather than NzlNewDialog (the next
        // test covers the case with no list).
        shadowOf(input).clickMenuItem(R.id.action_done);
        Backend.idle();

        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 is Home, the only list stored.
        picker.getListView().performItemClick(picker.getListView().getChildAt(0), 0, 0);
        Backend.idle();
        // Choosing the list closes the input screen; the list screen it started is then built from
        // the recorded intent.
        assertTrue(input.isFinishing());
        NzoActivity nzo = Robolectric.buildActivity(NzoActivity.class, Backend.started(NzoActivity.class)).setup().get();
        // Waits for four items: Milk plus the three shared ones.
        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 4);
        assertEquals("6", NzTestSupport.item(ctx, home, "eggs").POCET);
        // Whatever was sent is fetched but not checked here.
        Backend.synced(ctx);
    }

    /** Without any list the shared text goes to a new list. */
    @Test
    public void sharedTextWithoutListsMakesOne() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        NzoTextInputActivity input = share("tea");
        // With no list stored, done opens NzlNewDialog; the wait ends once its fragment is added
        // under its tag.
        shadowOf(input).clickMenuItem(R.id.action_done);
        Backend.await(() -> input.getSupportFragmentManager().findFragmentByTag(NzlNewDialog.TAG) != null);

        AlertDialog newList = (AlertDialog) ((NzlNewDialog) input.getSupportFragmentManager().findFragmentByTag(NzlNewDialog.TAG)).getDialog();
        // no name, no list
        newList.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // The NZ_L table must still be empty, and the same dialog stays in use, so its button is
        // pressed again once a name is typed.
        assertTrue(UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "1=1", BindingNZ_L.class, ctx).isEmpty());
        ((EditText) newList.findViewById(R.id.et)).setText("Tea time");
        newList.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertTrue(input.isFinishing());
        // The new list is found by its typed name; its tea item must have NAKUPIT 1.
        BindingNZ_L made = UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "NAZOV='Tea time'", BindingNZ_L.class, ctx).get(0);
        assertEquals(1, NzTestSupport.item(ctx, made, "tea").NAKUPIT);
    }

    /**
     * Shared rows with a number word inside a name, a decimal count, a compound number word and a
     * count written before the item: each row keeps its whole name and its whole count.
     */
    @Test
    public void sharedTextKeepsNamesAndCounts() throws Exception {
        // No list is made because the check stops at the input screen and nothing is saved.
        Backend.user(ctx);
        // Four lines become four rows, paired with their expected name and count below: "2x
        // chlieb" takes its count from before the name, and the number word dvadsaťjeden gives 21.
        NzoTextInputActivity input = share("cestoviny 2\nmúka 1.5\nvajcia dvadsaťjeden\n2x chlieb");
        RecyclerView rows = NzTestSupport.layout(input.findViewById(R.id.recyclerView));
        String[][] expected = {{"cestoviny", "2"}, {"múka", "1.5"}, {"vajcia", "21"}, {"chlieb", "2"}};
        assertEquals(expected.length, rows.getAdapter().getItemCount());
        // Row i of the laid-out list is checked against expected[i], so the rows must keep the
        // order of the input lines.
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], ((EditText) rows.getChildAt(i).findViewById(R.id.nameET)).getText().toString());
            assertEquals(expected[i][1], ((EditText) rows.getChildAt(i).findViewById(R.id.countET)).getText().toString());
        }
    }

    /**
     * Typed rows: a keyword picked from the completion gives the item its shelf, an empty row is
     * dropped, a zero count becomes one.
     */
    @Test
    public void typedRowsCompletedAndCleaned() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        // The completion below needs keywords in the KEYWORD table, so they are fetched and
        // awaited before anything else.
        LoginRetain.fetchKeywords(user, ctx);
        Backend.await(() -> !UtilDb.buildQueryArr(Contract.KEYWORD.buildMainUri(), "1=1", ModelKEYWORD.class, ctx).isEmpty());
        // The list is made with no items, so the single item found at the end can only come from
        // the typed row.
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        NzTestSupport.clickFab(nzo, R.id.textB);
        // The text FAB item starts the input screen for a result; its intent is kept so the result
        // can be handed back to the list screen.
        Intent inputIntent = Backend.started(NzoTextInputActivity.class);
        NzoTextInputActivity input = Robolectric.buildActivity(NzoTextInputActivity.class, inputIntent).setup().get();

        AutoCompleteTextView name = input.findViewById(R.id.nameET);
        name.requestFocus();
        name.setText("mli");
        // Typing "mli" must narrow the completion to exactly one keyword before the drop-down
        // opens.
        Backend.await(() -> name.getAdapter().getCount() == 1);
        name.showDropDown();
        Backend.idle();
        ListView terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Picking that keyword makes the row's name mlieko and gives it the shelf asserted as
        // REGAL below.
        terms.performItemClick(terms.getChildAt(0), 0, 0);
        ((EditText) input.findViewById(R.id.countET)).setText("0");
        input.findViewById(R.id.addB).performClick();
        shadowOf(input).clickMenuItem(R.id.action_done);
        // addB has committed the row and done has set the result; it is passed to the list screen
        // as onActivityResult would deliver it.
        shadowOf(nzo).receiveResult(inputIntent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);
        BindingNZ_O milk = NzoActivity.getNzo(false, nzo).get(0);
        assertEquals("mlieko", milk.NAZOV);
        assertEquals("1", milk.POCET);
        assertEquals("R20", milk.REGAL);
    }

    /** The mic: once the microphone is allowed, the spoken text becomes rows. */
    @Test
    public void spokenTextBecomesRows() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        NzTestSupport.clickFab(nzo, R.id.textB);
        NzoTextInputActivity input = Robolectric.buildActivity(NzoTextInputActivity.class, Backend.started(NzoTextInputActivity.class)).setup().get();

        // voiceB starts VoiceRecognitionActivity; that screen is built from the recorded intent so
        // its result can be passed back to the input screen.
        input.findViewById(R.id.voiceB).performClick();
        Intent voiceIntent = Backend.started(VoiceRecognitionActivity.class);
        VoiceRecognitionActivity voice = Robolectric.buildActivity(VoiceRecognitionActivity.class, voiceIntent).setup().get();
        // The microphone permission is granted; the shadow recognizer then receives a result
        // bundle holding one phrase.
        Backend.answerPermissions(voice, true);
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("dva rožky a mlieko")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        // The recognition result alone is enough to finish the voice screen.
        assertTrue(voice.isFinishing());
        shadowOf(input).receiveResult(voiceIntent, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());

        RecyclerView rows = NzTestSupport.layout(input.findViewById(R.id.recyclerView));
        // The single spoken phrase must give three rows.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    /** Another app shares the text: the start screen, home, then the input screen it opens. */
    private NzoTextInputActivity share(String text) {
        // The share names StartupActivity as its target, so it opens where a text/plain
        // ACTION_SEND from another app would.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)
                .setClassName(ctx, StartupActivity.class.getName());
        Robolectric.buildActivity(StartupActivity.class, send).setup();
        // The main looper is advanced 200 ms so the start screen can start home; home is then
        // built and starts the input screen that is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Robolectric.buildActivity(MenuActivity.class, Backend.started(MenuActivity.class)).setup();
        return Robolectric.buildActivity(NzoTextInputActivity.class, Backend.started(NzoTextInputActivity.class)).setup().get();
    }
}
