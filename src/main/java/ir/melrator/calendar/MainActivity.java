/*
 * Hosts the Compose UI and turns each launching or re-delivered intent into an observable state
 * value. onCreate sets up edge-to-edge system bars, records the intent's action and "date" extra
 * in intentState, then installs AppContent with this activity. onNewIntent refreshes intentState
 * for intents that arrive while the activity already exists. intentState is the shared channel
 * between the two: it holds a Pair of action and date, or null when there is no action.
 */
package ir.melrator.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import unnamed.AppContent;

public final class MainActivity extends ComponentActivity {

    public static final int stableFlags = 0;

    /**
     * Holds Pair(action, date) or null; the date half is null when the extra is absent. Under the
     * structural equality policy, writing a Pair equal to the current one does not count as a
     * change.
     */
    public final MutableState intentState;

    public MainActivity() {
        this.intentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Decides dark mode from the resources' uiMode bits; SystemBarStyle.auto calls it to
        // choose between each style's two scrim colors.
        Function1<android.content.res.Resources, Boolean> nightModeDetector = res -> (res.getConfiguration().uiMode & 0x30) == 0x20;
        SystemBarStyle systemBarStyleLight = SystemBarStyle.Companion.auto(0, 0, nightModeDetector);
        SystemBarStyle systemBarStyleDark = SystemBarStyle.Companion.auto(android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff), android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b), nightModeDetector);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        android.content.res.Resources resources = decorView.getResources();
        resources.getClass();
        boolean zBooleanValue = ((Boolean) nightModeDetector.invoke(resources)).booleanValue();
        android.content.res.Resources resources2 = decorView.getResources();
        resources2.getClass();
        boolean zBooleanValue2 = ((Boolean) nightModeDetector.invoke(resources2)).booleanValue();
        Window window = getWindow();
        window.getClass();
        // The first style, with both scrims zero, goes to the status bar and the second to the
        // navigation bar, following the parameter order of EdgeToEdge.enable.
        EdgeToEdge.enable(this, systemBarStyleLight, systemBarStyleDark);
        String action = getIntent().getAction();
        String stringExtra = getIntent().getStringExtra("date");
        Log.d("MelraTor", "onCreate action: " + action + ", date: " + stringExtra);
        // An intent without an action leaves the state null, so a date extra on its own is not
        // recorded.
        if (action != null) {
            this.intentState.setValue(new Pair(action, stringExtra));
        }
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1919127039, true, new AppContent(this)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        setIntent(intent);
        String action = intent.getAction();
        String stringExtra = intent.getStringExtra("date");
        Log.d("MelraTor", "onNewIntent action: " + action + ", date: " + stringExtra);
        MutableState mutableState = this.intentState;
        // Clearing first makes the write below differ from the old value, so a repeat of the same
        // action and date is not dropped as equal. With no action, the state ends null instead of
        // keeping the previous pair.
        mutableState.setValue(null);
        if (action != null) {
            mutableState.setValue(new Pair(action, stringExtra));
        }
    }
}
