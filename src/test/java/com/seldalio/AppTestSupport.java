package com.seldalio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seldalio.activity.MainActivity;
import com.seldalio.database.DatabaseHandler;
import com.seldalio.model.KickedModel;
import com.seldalio.model.MasterKickModel;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a person does: starts MainActivity, clicks, types into dialogs, and reads
 * what the screens and lists show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected MainActivity activity;

    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    /**
     * Runs what the main looper has due, a bounded number of tasks: Home's timer re-posts itself
     * with no delay, so idle() never returns while a session runs.
     */
    protected static void settle() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_wrapper);
    }

    protected int background(int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** Types into the open dialog's field (when fieldId is not 0) and presses one of its buttons. */
    protected static void answerDialog(int fieldId, String input, int buttonId) {
        AlertDialog dialog = dialog();
        if (fieldId != 0) {
            ((EditText) dialog.findViewById(fieldId)).setText(input);
        }
        dialog.findViewById(buttonId).performClick();
        settle();
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The rows that a list shows, each as its texts joined by "|", bound as RecyclerView binds them. */
    protected List<String> rows(int recyclerId) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(recyclerId)) {
            rows.add(texts(row).substring(1));
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    protected List<View> rowViews(int recyclerId) {
        RecyclerView recycler = (RecyclerView) activity.findViewById(recyclerId);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return "|" + ((TextView) view).getText();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** Taps a row of the Logs session history, as a person opens that session. */
    protected void tapSession(int row) {
        rowViews(R.id.recycler).get(row).findViewById(R.id.group_layout_1).performClick();
        settle();
    }

    /** Records a session through Home: the given kicks, then Stop Session and Yes. */
    protected void recordSession(int kicks) {
        click(R.id.btn_home);
        click(R.id.start_session_btn);
        for (int i = 0; i < kicks; i++) {
            click(R.id.kicked_now_btn);
        }
        stopSession();
    }

    /** Stop Session on Home, answered Yes. */
    protected void stopSession() {
        click(R.id.start_session_btn);
        answerDialog(0, null, R.id.yes_btn);
    }

    /** Stores a stopped session and its kicks, as Stop Session leaves them. */
    protected static void storeSession(DatabaseHandler db, String groupId, int kicks, String duration, String day,
                                       String month, String start, String stop, String hour) {
        for (int i = 1; i <= kicks; i++) {
            KickedModel kick = new KickedModel();
            kick.setKickId(i);
            kick.setDate("2026 MAR 02");
            kick.setTime("10:0" + i + ":00");
            kick.setStatus(1);
            kick.setGroupId(groupId);
            db.addKickDetails(kick);
        }
        MasterKickModel session = new MasterKickModel();
        session.setGroupId(groupId);
        session.setCount(kicks);
        session.setDuration(duration);
        session.setDay(day);
        session.setMonth(month);
        session.setNotes("notes of " + groupId);
        session.setStartSession(start);
        session.setStopSession(stop);
        session.setSessionHour(hour);
        db.addMasterKickDetails(session);
    }
}
