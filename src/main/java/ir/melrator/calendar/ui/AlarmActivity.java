/*
 * Alarm screen shown for a due reminder: it can appear over the lock screen, plays a default
 * system sound and vibrates until the activity is destroyed. handleIntent copies the intent's
 * language, title, time and reminder id into state that AlarmScreenContent renders. Both onCreate
 * and onNewIntent route through it, so a new alarm replaces the old sound and vibration.
 */
package ir.melrator.calendar.ui;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import unnamed.AlarmScreenContent;

public final class AlarmActivity extends ComponentActivity {

    public static final int $stable = 8;

    public Ringtone ringtone;
    public Vibrator vibrator;
    /**
     * title, time and language are Compose state, so writes in handleIntent update the screen;
     * reminderId stays -1 when no id was sent.
     */
    public final MutableState title = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState time = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public long reminderId = -1;
    public final MutableState language = SnapshotStateKt.mutableStateOf("fa", SnapshotStateKt.structuralEqualityPolicy());

    public final void handleIntent(Intent intent) {
        // opened again from the recent tasks list: close instead of ringing
        if ((intent.getFlags() & 1048576) != 0) {
            finishAndRemoveTask();
            return;
        }
        String stringExtra = intent.getStringExtra("LANGUAGE");
        if (stringExtra == null) {
            stringExtra = "fa";
        }
        this.language.setValue(stringExtra);
        String stringExtra2 = intent.getStringExtra("TITLE");
        if (stringExtra2 == null) {
            // With no title extra, the default depends only on whether the language is "fa"; any
            // other language gets "Reminder".
            stringExtra2 = stringExtra.equals("fa") ? "\u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0642\u0631\u0627\u0631 \u06cc\u0627 \u0627\u0645\u0648\u0631 \u06a9\u0627\u0631\u06cc" : "Reminder";
        }
        this.title.setValue(stringExtra2);
        String stringExtra3 = intent.getStringExtra("TIME");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.time.setValue(stringExtra3);
        long longExtra = intent.getLongExtra("REMINDER_ID", -1L);
        this.reminderId = longExtra;
        // A real id also names the reminder's notification, so it is cast to int and that
        // notification is cancelled.
        if (longExtra != -1) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.cancel((int) this.reminderId);
            }
        }
        // Stops any sound and vibration from an earlier alarm before starting new ones, so a
        // second intent does not layer two sounds.
        Ringtone ringtone = this.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
        Uri defaultUri = RingtoneManager.getDefaultUri(4);
        // If the first default type has no URI set, the second type's default is used. A null
        // ringtone leaves the field null.
        if (defaultUri == null) {
            defaultUri = RingtoneManager.getDefaultUri(1);
        }
        Ringtone ringtone2 = RingtoneManager.getRingtone(getApplicationContext(), defaultUri);
        if (ringtone2 != null) {
            ringtone2.setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(4).build());
            ringtone2.play();
        } else {
            ringtone2 = null;
        }
        this.ringtone = ringtone2;
        Vibrator vibrator2 = getSystemService(Vibrator.class);
        this.vibrator = vibrator2;
        if (vibrator2 != null) {
            // Timings alternate off and on: 0 ms off, 500 on, 500 off. Repeat index 0 restarts
            // from the first entry, so the vibration continues until cancel().
            vibrator2.vibrate(VibrationEffect.createWaveform(new long[]{0, 500, 500}, 0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // These window settings are applied before super.onCreate. Below SDK 27 the two setters
        // are unavailable, so window flags are added instead.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        getWindow().addFlags(129);
        int i = Build.VERSION.SDK_INT;
        if (i < 27) {
            getWindow().addFlags(2621440);
        }
        super.onCreate(bundle);
        Intent intent = getIntent();
        intent.getClass();
        handleIntent(intent);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1001764587, true, new AlarmScreenContent(0, this)));
    }

    @Override
    public final void onDestroy() {
        // Releases the sound and vibration; without this they would continue after the screen
        // closes.
        super.onDestroy();
        Ringtone ringtone = this.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }
}
