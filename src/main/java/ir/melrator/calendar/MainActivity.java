package ir.melrator.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import unnamed.AppContent;
import unnamed.LabeledOption;
import unnamed.er0;
import unnamed.gg0;
import unnamed.hg0;
import unnamed.ig0;
import unnamed.jg0;
import unnamed.ox;
import unnamed.p52;
import unnamed.px;
import unnamed.q33;
import unnamed.r33;
import unnamed.ux;

public final class MainActivity extends ox {

    public final p52 intentState;

    public MainActivity() {
        // Starts as null, meaning no launch action is pending.
        this.intentState = er0.A(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        q33 nightModeDetector = q33.f;
        r33 systemBarStyleLight = new r33(0, 0, nightModeDetector);
        r33 systemBarStyleDark = new r33(gg0.a, gg0.b, nightModeDetector);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        android.content.res.Resources resources = decorView.getResources();
        resources.getClass();
        // Both the light and dark flags are read from the same decor view resources.
        boolean zBooleanValue = ((Boolean) nightModeDetector.invoke(resources)).booleanValue();
        android.content.res.Resources resources2 = decorView.getResources();
        resources2.getClass();
        boolean zBooleanValue2 = ((Boolean) nightModeDetector.invoke(resources2)).booleanValue();
        // API 29 and above use a different system bar styler.
        jg0 apiQStyler = android.os.Build.VERSION.SDK_INT >= 29 ? new ig0() : new hg0();
        Window window = getWindow();
        window.getClass();
        apiQStyler.a(systemBarStyleLight, systemBarStyleDark, window, decorView, zBooleanValue, zBooleanValue2);
        String action = getIntent().getAction();
        String stringExtra = getIntent().getStringExtra("date");
        Log.d("MelraTor", "onCreate action: " + action + ", date: " + stringExtra);
        // A launch without an action leaves the state as it was, so only intents with an action,
        // such as notification taps carrying a date, reach the UI.
        if (action != null) {
            this.intentState.setValue(new LabeledOption(action, stringExtra));
        }
        px.a(this, new ux(new AppContent(this), true, 1919127039));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Replaces the stored intent so later calls to getIntent see this one rather than the
        // launch intent.
        setIntent(intent);
        String action = intent.getAction();
        String stringExtra = intent.getStringExtra("date");
        Log.d("MelraTor", "onNewIntent action: " + action + ", date: " + stringExtra);
        p52 mutableState = this.intentState;
        // Cleared first so that observers still see a change when the new action and date equal
        // the previous ones.
        mutableState.setValue(null);
        if (action != null) {
            mutableState.setValue(new LabeledOption(action, stringExtra));
        }
    }
}
