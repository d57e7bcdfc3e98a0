// Stand-ins for the library internals that the other TaskDispatcher cases cast their source to, only the members
// those cases read: ProducingSource (case 2, a value producer), LazyOwner / CachedResult (case 4, a holder of a lazy
// result), NestedHolder / NestedInner / FetchTarget (case 6), StoredValue (case 7), AnimatedFloat / AnimatedFloatSource
// (case 13, an animated float over a source), LazyOpenHelper (case 17, FrameworkSQLiteOpenHelper's private settings),
// StateSource (case 18), InputMethodHost (case 19, Compose's InputMethodManagerImpl holding its view), ToggleOwner /
// ToggleState (case 20), JobOwner (case 21, an owner of a coroutine Job), ComponentHost / HostState (case 22),
// InputViewHolder (case 24, the view an input connection is made for), Controller / ControllerHandler (case 25),
// ValueProvider / TypeConverters / ConvertedValue (case 26), PendingCall (case 27, a function with its argument),
// FrameworkOpenHelper / DatabaseRef (case 17, FrameworkSQLiteOpenHelper.OpenHelper and DBRefHolder, private there).
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Lazy;
import kotlinx.coroutines.Job;

interface ProducingSource {
    Object produce();
}

final class CachedResult {
}

final class LazyOwner {
    Lazy lazyResult;
}

interface FetchTarget {
    Object fetch();
}

final class NestedInner {
    FetchTarget target;
}

final class NestedHolder {
    NestedInner inner;
}

final class StoredValue {
}

interface AnimatedFloatSource {
}

final class AnimatedFloat {
    final AnimatedFloatSource source;
    float value;

    AnimatedFloat(AnimatedFloatSource source, float value) {
        this.source = source;
        this.value = value;
    }
}

final class LazyOpenHelper {
    Context context;
    String name;
    SupportSQLiteOpenHelper.Callback callback;
    boolean useNoBackupDirectory;
    boolean allowDataLossOnRecovery;
    boolean writeAheadLoggingEnabled;
}

interface StateSource {
    Object current();
}

final class InputMethodHost {
    View host;
}

interface ToggleState {
    boolean isEnabled();

    boolean isActive();
}

final class ToggleOwner {
    ToggleState state;
}

final class JobOwner {
    Job job;
}

final class HostValue {
    Object value;
}

interface ComponentHost {
    HostValue currentState();
}

final class InputViewHolder {
    View view;
}

interface ControllerHandler {
    void handle();
}

final class Controller {
    ControllerHandler handler;
}

interface ValueProvider {
    Object load();
}

final class ConvertedValue {
}

final class TypeConverters {
    static Object convert(Object value) {
        return value;
    }
}

final class PendingCall {
    Function target;
    Object argument;
}

final class DatabaseRef {
    DatabaseRef(int mergedId) {
    }
}

final class FrameworkOpenHelper extends SQLiteOpenHelper {
    FrameworkOpenHelper(Context context, String name, DatabaseRef ref, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
