/*
 * SharedState is a two-slot holder whose primary and secondary fields mean different things
 * depending on which constructor filled them, and each method casts the slots back to the types
 * its matching constructor stored. The same class serves as a gradient stop table, an emoji-aware
 * EditText helper, a LiveData state poster, a handler table for a small statement interpreter, a
 * settings lookup backed by a content provider, a billing message sender, a key/value builder and
 * a file-lock holder. Only methods that match the constructor used can run without a
 * ClassCastException. acquireFidLock returns an instance that must later be handed to releaseLock.
 * setState and evaluate rely on the layouts built by the int constructor.
 */
package app.state;

import logging.AdLogger;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.fragment.app.z_2;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.z41;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.play_billing.b2_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d1.w_2;

import app.alert.z0_2;

import quavotro.flashalerts.ui.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import n5.l0_2;

/**
 * Implements several callback interfaces at once. Each callback reads primary and secondary under
 * its own assumed types, so an instance must only be registered for the callback its constructor
 * prepared.
 */
public final class SharedState implements p1.t_2, r5_2, d3.b_2, Continuation, SuccessContinuation, app.language.DialogCallback {
    /**
     * First slot, typed by the constructor. It can hold, for example, a MutableLiveData, a handler
     * map keyed by operation code, an int color array, an EditText, a SparseIntArray cache, a
     * FileChannel or a String key.
     */
    public Object primary;
    /**
     * Second slot, paired with primary. It can hold, for example, a fallback handler, float stop
     * positions, an EmojiEditTextHelper, a callback, a FileLock or a String value.
     */
    public Object secondary;


    /**
     * Stores the arguments in call order. acquireFidLock uses this with (channel, lock), which is
     * why releaseLock casts primary to FileChannel and secondary to FileLock.
     */
    public SharedState(final Object obj, final Object o) {
        this.primary = obj;
        this.secondary = o;
    }


    /**
     * Takes the same two values as the two-argument constructor but in reversed order. The int is
     * never read; it only selects this overload.
     */
    public SharedState(final Object secondary, final Object primary, final int n) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Empty implementation; the call has no effect on either slot.
     */
    @Override
    public final void e() {
    }

    /**
     * Starts primary as an empty SparseIntArray used as the cache in resolveCachedId, and stores
     * l3.e_2.e in secondary, which resolveCachedId later casts to l3.f_2 for cache misses.
     */
    public SharedState() {
        final l3.e_2 e = l3.e_2.e;
        this.primary = new SparseIntArray();
        this.secondary = e;
    }

    /**
     * The number selects a layout. Values 5 and 17 leave both slots null. Value 6 gives an empty
     * string and an empty list. Value 11 builds the interpreter handler table that evaluate reads.
     * Any other value builds a LiveData plus an a2.j_2 and posts p1.t_2.o0 as the first state.
     */
    public SharedState(final int type) {
        if (type != 5) {
            if (type != 6) {
                if (type != 11) {
                    if (type != 17) {
                        this.primary = new MutableLiveData();
                        this.secondary = new a2.j_2();
                        // Goes through setState rather than writing the LiveData directly, so the
                        // initial state is queued with the same main-thread posting and forwarding
                        // rules as every later state.
                        setState(p1.t_2.o0);
                        return;
                    }
                    return;
                }
                // Primary maps the decimal string of an operation code to its handler. Secondary,
                // s_2(6), is never registered and serves only as the fallback in evaluate. Any
                // command missing from the map therefore reaches case 6, which treats it as a call
                // to a function with that name.
                this.primary = new HashMap<>();
                this.secondary = new s_2(6);
                // Registration order matters only when two handlers list the same operation code:
                // the later put replaces the earlier entry under that key.
                registerOperations(new s_2(0));
                registerOperations(new s_2(1));
                registerOperations(new s_2(2));
                registerOperations(new s_2(3));
                registerOperations(new s_2(4));
                registerOperations(new s_2(5));
                registerOperations(new s_2(7));
                return;
            }
            // Primary starts as an empty string and secondary as an empty ArrayList.
            this.primary = "";
            this.secondary = new ArrayList<>();
        }
    }

    /**
     * Two-stop gradient: startColor sits at position 0.0 and endColor at 1.0, with colors and
     * positions kept in parallel arrays of equal length.
     */
    public SharedState(final int startColor, final int endColor) {
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three-stop gradient with the center color fixed halfway, at position 0.5.
     */
    public SharedState(final int startColor, final int centerColor, final int endColor) {
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Only primary is set, and secondary stays null. getKey returns this string, and build would
     * report " value" as missing.
     */
    public SharedState(final String primary) {
        this.primary = primary;
    }

    /**
     * Pairs a URL with the callback that b() signals on failure. b() casts primary back to String
     * and secondary to a3.s_2.
     */
    public SharedState(final String url, final a3.s_2 callback) {
        this.primary = url;
        this.secondary = callback;
    }

    /**
     * Unboxes two parallel lists into int[] and float[] of the colors' size. For example, colors
     * [c1, c2] with positions [0.0f, 1.0f] gives {c1, c2} and {0.0, 1.0}. A positions list shorter
     * than colors throws IndexOutOfBoundsException, and a null element throws NullPointerException
     * on unboxing.
     */
    public SharedState(final ArrayList colors, final ArrayList positions) {
        final int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    public SharedState(final s4.b_2 primary, final s4.b_2 secondary) {
        // getClass() is called only so that a null argument throws NullPointerException before
        // either slot is assigned.
        primary.getClass();
        secondary.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void b(final t5_2 error) {
        // Logs the URL from primary and the error text on separate lines, then reports the failure
        // to the callback in secondary by passing null to c.
        AdLogger.warn("Failed to load URL: " + (String) this.primary + "\n" + error.toString());
        ((a3.s_2) this.secondary).c(null);
    }

    @Override
    public final void k() {
        // Asks the activity in secondary for the permissions listed in primary. The outcome
        // arrives in the activity's onRequestPermissionsResult with request code 123, so that code
        // must match what the activity checks.
        androidx.core.app.ActivityCompat.requestPermissions((MainActivity) this.secondary, (String[]) this.primary, 123);
    }

    /**
     * Number key listeners are returned untouched. Every other listener is wrapped by the emoji
     * helper's internal implementation, so numeric input fields keep their original filtering.
     */
    public final KeyListener filterKeyListener(final KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            return ((EmojiEditTextHelper.HelperInternal) ((EmojiEditTextHelper) this.secondary).mHelper).getKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * Steps run in a fixed order. b() and c() run before the try, and o() runs only if H returns
     * without throwing. k() runs in the finally block, so it follows every attempt, including one
     * where H throws.
     */
    public final void runInTransaction(final d_2 entity) {
        ((w_2) this.primary).b();
        ((w_2) this.primary).c();
        try {
            ((z41) this.secondary).H(entity);
            ((w_2) this.primary).o();
        } finally {
            ((w_2) this.primary).k();
        }
    }

    public final void applyAttributes(final AttributeSet set, final int n) {
        // Resolves attributes against the AppCompatTextView styleable, using the given default
        // style attribute n and no default style resource.
        final TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(set, androidx.appcompat.R.styleable.AppCompatTextView, n, 0);
        boolean b = true;
        try {
            if (obtainStyledAttributes.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                b = obtainStyledAttributes.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            // The boolean is copied out before recycle, because the TypedArray must not be read
            // after it is recycled. It defaults to true when emojiCompatEnabled is absent.
            obtainStyledAttributes.recycle();
        }
        ((EmojiEditTextHelper.HelperInternal) ((EmojiEditTextHelper) this.secondary).mHelper).setEnabled(b);
    }

    /**
     * Hands a new state to LiveData observers and also forwards success and failure states to the
     * tracker held in secondary. The forwarding runs on the calling thread for every call, even
     * when the post was merged with a pending one. So with two quick calls A then B, observers may
     * see only B while secondary still receives both.
     */
    public final void setState(final z5.b_2 state) {
        final MutableLiveData liveData = (MutableLiveData) this.primary;
        boolean postTask = false;
        synchronized (liveData.mDataLock) {
            // The check and the store happen under liveData.mDataLock. Posting happens only when
            // mPendingData held NOT_SET before this call. A call that finds another state pending
            // just replaces it without posting again, so only the latest state is delivered.
            if (liveData.mPendingData == MutableLiveData.NOT_SET) {
                postTask = true;
            }
            liveData.mPendingData = state;
        }
        if (postTask) {
            // The posted runnable later moves mPendingData into the LiveData value on the main
            // thread and resets the pending slot, which is what lets the next call post again.
            ArchTaskExecutor.getInstance().postToMainThread(liveData.mPostValueRunnable);
        }
        // Only p1.s_2 and p1.q_2 states reach secondary. A p1.s_2 goes to j whole, while a p1.q_2
        // passes only its B field to k. Any other state type updates the LiveData alone.
        if (state instanceof p1.s_2) {
            ((a2.j_2) this.secondary).j((p1.s_2) state);
        } else if (state instanceof p1.q_2) {
            final p1.q_2 failure = (p1.q_2) state;
            ((a2.j_2) this.secondary).k(failure.B);
        }
    }

    public SharedState(final EditText primary) {
        this.primary = primary;
        // The helper wraps the same EditText that primary keeps, so filterKeyListener,
        // applyAttributes and createInputConnection all act on this one view.
        this.secondary = new EmojiEditTextHelper(primary);
    }

    public final InputConnection createInputConnection(InputConnection inputConnection, final EditorInfo editorInfo) {
        final EmojiEditTextHelper helper = (EmojiEditTextHelper) this.secondary;
        // A null connection yields null without consulting the helper. Otherwise the helper's
        // onCreateInputConnection wraps the given connection together with editorInfo.
        if (inputConnection != null) {
            inputConnection = ((EmojiEditTextHelper.HelperInternal) helper.mHelper).onCreateInputConnection(inputConnection, editorInfo);
        }
        else {
            // getClass() only enforces that the helper is non-null; it does not change the result.
            helper.getClass();
            inputConnection = null;
        }
        return inputConnection;
    }

    public SharedState(final Context context, final b2_2 primary) {
        // Secondary is built from the context and later receives every message from sendRequest
        // and sendEvent. Primary is the client info attached to each message when it is non-null.
        this.secondary = new z0_2(context);
        this.primary = primary;
    }

    public SharedState(final WorkDatabase primary) {
        this.primary = primary;
        // Passes this instance, the database and the constant 1 to b_2, so the object in secondary
        // can reach both this holder and the database.
        this.secondary = new b_2(this, primary, 1);
    }

    /**
     * Returns a per-key cached int, computing and storing it on the first request. A stored value
     * is returned at once. On a miss, the cache is scanned for any larger key whose value is 0,
     * and a hit makes the result 0 without consulting secondary. Only when no such key exists is
     * l3.f_2.c asked. For example, with cache {20:0} and e = 15 the result is 0, whereas with
     * cache {10:0} c(context, 15) decides.
     */
    public final int resolveCachedId(final Context context, final n3.i_2 source) {
        // Both arguments are checked for null before source.e() is read.
        z_2.checkNotNull(context);
        z_2.checkNotNull(source);
        final int e = source.e();
        // -1 is the absent marker passed as the default to SparseIntArray.get.
        final int value = ((SparseIntArray) this.primary).get(e, -1);
        if (value != -1) {
            return value;
        }
        int index = 0;
        int n = -1;
        while (true) {
            final int size = ((SparseIntArray) this.primary).size();
            if (index >= size) {
                break;
            }
            final int key = ((SparseIntArray) this.primary).keyAt(index);
            // keyAt walks the keys in ascending order, and the first larger key holding 0 ends the
            // scan.
            if (key > e && ((SparseIntArray) this.primary).get(key) == 0) {
                n = 0;
                break;
            }
            ++index;
        }
        if (n == -1) {
            n = ((l3.f_2) this.secondary).c(context, e);
        }
        ((SparseIntArray) this.primary).put(e, n);
        return n;
    }

    /**
     * Runs one statement node: the handler registered for the node's command decides
     * which group of operations (bitwise, comparison, control, logic, loops, arithmetic,
     * function calls or variables) interprets it.
     */
    public final n_2 evaluate(o_2 env, final n_2 node) {
        l0_2.m0(env);
        // Anything that is not an o_2 call node is returned as it is at the end, so plain values
        // pass through evaluate unchanged.
        if (node instanceof com.google.android.gms.internal.measurement.o_2) {
            final com.google.android.gms.internal.measurement.o_2 call = (com.google.android.gms.internal.measurement.o_2) node;
            final ArrayList args = call.d;
            final Map handlers = (Map) this.primary;
            final String command = call.c;
            // The handler is looked up by the command string itself. registerOperations stores
            // keys as decimal operation codes, so only such strings hit the map. Every other
            // command falls back to the handler in secondary.
            final s_2 handler = (s_2) (handlers.containsKey(command)
                    ? (t_2) ((Map) this.primary).get(command)
                    : (s_2) this.secondary);
            // handler.b picks the group of operations, and within a group the ordinal of
            // l0_2.q0(command) picks the operation.
            final int handlerType = handler.b;
            n_2 result;
            switch (handlerType) {
                case 0: {
                    final com.google.android.gms.internal.measurement.w_2 operation = com.google.android.gms.internal.measurement.w_2.ADD;
                    switch (l0_2.q0(command).ordinal()) {
                        case 4: {
                            l0_2.x0(args, 2, "BITWISE_AND");
                            // Both operands are evaluated through env.g and converted with l0_2.c0
                            // before combining. The result is widened to double and wrapped in
                            // g_2, as for every bitwise result here.
                            final int left = l0_2.c0(env.g((n_2) args.get(0)).b0());
                            final Double number = (double) (l0_2.c0(env.g((n_2) args.get(1)).b0()) & left);
                            return new g_2(number);
                        }
                        case 5: {
                            l0_2.x0(args, 2, "BITWISE_LEFT_SHIFT");
                            // The shift count is masked with 0x1f, so only its low five bits
                            // count. For example, a count of 33 becomes 33 & 31 = 1, so 1 shifted
                            // by 33 yields 2.
                            final Double number = (double) (l0_2.c0(env.g((n_2) args.get(0)).b0())
                                    << (int) (l0_2.n0(env.g((n_2) args.get(1)).b0()) & 0x1fL));
                            return new g_2(number);
                        }
                        case 6: {
                            l0_2.x0(args, 1, "BITWISE_NOT");
                            final Double number = (double) ~l0_2.c0(env.g((n_2) args.get(0)).b0());
                            return new g_2(number);
                        }
                        case 7: {
                            l0_2.x0(args, 2, "BITWISE_OR");
                            final int left = l0_2.c0(env.g((n_2) args.get(0)).b0());
                            final Double number = (double) (l0_2.c0(env.g((n_2) args.get(1)).b0()) | left);
                            return new g_2(number);
                        }
                        case 8: {
                            l0_2.x0(args, 2, "BITWISE_RIGHT_SHIFT");
                            final Double number = (double) (l0_2.c0(env.g((n_2) args.get(0)).b0())
                                    >> (int) (l0_2.n0(env.g((n_2) args.get(1)).b0()) & 0x1fL));
                            return new g_2(number);
                        }
                        case 9: {
                            l0_2.x0(args, 2, "BITWISE_UNSIGNED_RIGHT_SHIFT");
                            // Unlike the signed shifts, the left operand goes through l0_2.n0
                            // rather than c0 before the unsigned shift. The count is still masked
                            // to 0..31.
                            final Double number = (double) (l0_2.n0(env.g((n_2) args.get(0)).b0())
                                    >>> (int) (l0_2.n0(env.g((n_2) args.get(1)).b0()) & 0x1fL));
                            return new g_2(number);
                        }
                        case 10: {
                            l0_2.x0(args, 2, "BITWISE_XOR");
                            final int left = l0_2.c0(env.g((n_2) args.get(0)).b0());
                            final Double number = (double) (l0_2.c0(env.g((n_2) args.get(1)).b0()) ^ left);
                            return new g_2(number);
                        }
                        default:
                            // An ordinal this group does not recognize is passed to handler.a
                            // together with the command. The following throw means control never
                            // falls through to the next group.
                            handler.a(command);
                            throw null;
                    }
                }
                case 1: {
                    // Both operands are evaluated before any comparison runs, so side effects in
                    // either one happen even when the outcome is known early.
                    l0_2.x0(args, 2, l0_2.q0(command).name());
                    final n_2 left = env.g((n_2) args.get(0));
                    final n_2 right = env.g((n_2) args.get(1));
                    final int ordinal = l0_2.q0(command).ordinal();
                    boolean matches;
                    // Ordinals 23 and 48 use s_2.d and its negation, and 42 and 43 use s_2.e and
                    // s_2.f as written. 37 and 38 reuse e and f with the operands swapped. 39 and
                    // 40 use l0_2.F0 and its negation.
                    if (ordinal != 23) {
                        if (ordinal != 48) {
                            if (ordinal == 42) {
                                matches = s_2.e(left, right);
                            } else if (ordinal == 43) {
                                matches = s_2.f(left, right);
                            } else {
                                switch (ordinal) {
                                    case 37:
                                        matches = s_2.e(right, left);
                                        break;
                                    case 38:
                                        matches = s_2.f(right, left);
                                        break;
                                    case 39:
                                        matches = l0_2.F0(left, right);
                                        break;
                                    case 40:
                                        matches = !l0_2.F0(left, right);
                                        break;
                                    default:
                                        handler.a(command);
                                        throw null;
                                }
                            }
                        } else {
                            matches = !s_2.d(left, right);
                        }
                    } else {
                        matches = s_2.d(left, right);
                    }
                    // Results are the shared constants n_2.k0 when the comparison holds and n_2.l0
                    // otherwise, never new objects.
                    if (matches) {
                        return n_2.k0;
                    }
                    return n_2.l0;
                }
                case 2: {
                    final com.google.android.gms.internal.measurement.w_2 operation = com.google.android.gms.internal.measurement.w_2.ADD;
                    final int ordinal = l0_2.q0(command).ordinal();
                    if (ordinal != 2) {
                        if (ordinal != 15) {
                            if (ordinal != 25) {
                                if (ordinal != 41) {
                                    if (ordinal != 54) {
                                        if (ordinal != 57) {
                                            com.google.android.gms.internal.measurement.d_2 block;
                                            if (ordinal != 19) {
                                                if (ordinal == 20) {
                                                    l0_2.z0(args, 2, "DEFINE_FUNCTION");
                                                    final m_2 function = s_2.b(env, args);
                                                    result = function;
                                                    final String functionName = function.c;
                                                    // A function whose c field is null is bound under
                                                    // the empty string, so env.l always receives a
                                                    // non-null name.
                                                    env.l(functionName == null ? "" : functionName, result);
                                                    break;
                                                }
                                                if (ordinal == 60) {
                                                    // Expects three arguments: the subject, a list of
                                                    // case expressions and a parallel list of case
                                                    // bodies. Both lists are checked to be d_2 instances
                                                    // before any case runs.
                                                    l0_2.x0(args, 3, "SWITCH");
                                                    final n_2 subject = env.g((n_2) args.get(0));
                                                    final n_2 cases = env.g((n_2) args.get(1));
                                                    final n_2 bodies = env.g((n_2) args.get(2));
                                                    if (!(cases instanceof com.google.android.gms.internal.measurement.d_2)) {
                                                        throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                                                    }
                                                    if (!(bodies instanceof com.google.android.gms.internal.measurement.d_2)) {
                                                        throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                                                    }
                                                    final com.google.android.gms.internal.measurement.d_2 caseList = (com.google.android.gms.internal.measurement.d_2) cases;
                                                    final com.google.android.gms.internal.measurement.d_2 bodyList = (com.google.android.gms.internal.measurement.d_2) bodies;
                                                    boolean matched = false;
                                                    for (int i = 0; i < caseList.g(); i++) {
                                                        // Once a case matches, matched stays true and every
                                                        // later body runs without evaluating its case
                                                        // expression, because the && short-circuits. A
                                                        // control value ends the statement: "break" yields
                                                        // f0, and any other kind is returned upward.
                                                        if (!matched && !subject.equals(env.g(caseList.h(i)))) {
                                                            matched = false;
                                                        } else {
                                                            result = env.g(bodyList.h(i));
                                                            if (result instanceof f_2) {
                                                                if (((f_2) result).d.equals("break")) {
                                                                    return n_2.f0;
                                                                }
                                                                return result;
                                                            }
                                                            matched = true;
                                                        }
                                                    }
                                                    // An extra trailing body serves as the default, and
                                                    // it also runs after matched bodies that did not
                                                    // break. For example, with cases [1, 2], bodies [b1,
                                                    // b2, bd] and subject 2, b2 runs, then bd runs. Only
                                                    // "return" and "continue" from the default escape;
                                                    // anything else gives f0.
                                                    if (caseList.g() + 1 == bodyList.g()) {
                                                        result = env.g(bodyList.h(caseList.g()));
                                                        if (result instanceof f_2) {
                                                            final String kind = ((f_2) result).d;
                                                            if (kind.equals("return") || kind.equals("continue")) {
                                                                return result;
                                                            }
                                                        }
                                                    }
                                                    return n_2.f0;
                                                }
                                                if (ordinal == 61) {
                                                    l0_2.x0(args, 3, "TERNARY");
                                                    // Only the chosen branch is evaluated. The
                                                    // condition's truthiness comes from d().
                                                    return env.g((n_2) (env.g((n_2) args.get(0)).d().booleanValue() ? args.get(1) : args.get(2)));
                                                }
                                                switch (ordinal) {
                                                    case 11:
                                                        // The arguments become a block run on the
                                                        // environment returned by env.f(), unlike ordinals
                                                        // 13 and 19, which run their block on env itself.
                                                        env = env.f();
                                                        block = new com.google.android.gms.internal.measurement.d_2(args);
                                                        return env.h(block);
                                                    case 12:
                                                        l0_2.x0(args, 0, "BREAK");
                                                        // This BREAK returns n_2.i0, while ordinal 15
                                                        // returns n_2.h0; the two are different shared
                                                        // constants.
                                                        return n_2.i0;
                                                    case 13:
                                                        break;
                                                    default:
                                                        handler.a(command);
                                                        throw null;
                                                }
                                            }
                                            // Reached by ordinals 13 and 19. Empty arguments, or a
                                            // first argument that does not evaluate to a d_2 list,
                                            // give f0. Otherwise the list runs as a block in the
                                            // current environment.
                                            if (args.isEmpty()) {
                                                return n_2.f0;
                                            }
                                            final n_2 first = env.g((n_2) args.get(0));
                                            if (!(first instanceof com.google.android.gms.internal.measurement.d_2)) {
                                                return n_2.f0;
                                            }
                                            block = (com.google.android.gms.internal.measurement.d_2) first;
                                            return env.h(block);
                                        }
                                        if (args.isEmpty()) {
                                            // RETURN without arguments gives the constant j0. With
                                            // an argument, the value is wrapped in an f_2 of kind
                                            // "return", which loops, IF and SWITCH pass upward.
                                            return n_2.j0;
                                        }
                                        l0_2.x0(args, 1, "RETURN");
                                        final n_2 returned = env.g((n_2) args.get(0));
                                        result = new f_2("return", returned);
                                        break;
                                    }
                                    // Ordinal 54 returns the raw argument nodes as a list without
                                    // evaluating any of them.
                                    return new com.google.android.gms.internal.measurement.d_2(args);
                                }
                                l0_2.z0(args, 2, "IF");
                                // Condition and both branches are evaluated up front through
                                // env.g, and each branch must evaluate to a d_2 block or the cast
                                // below throws. The chosen block then runs with env.h.
                                final n_2 condition = env.g((n_2) args.get(0));
                                final n_2 thenBranch = env.g((n_2) args.get(1));
                                n_2 elseBranch = null;
                                if (args.size() > 2) {
                                    elseBranch = env.g((n_2) args.get(2));
                                }
                                final n_2 nothing = n_2.f0;
                                if (condition.d()) {
                                    result = env.h((com.google.android.gms.internal.measurement.d_2) thenBranch);
                                } else if (elseBranch != null) {
                                    result = env.h((com.google.android.gms.internal.measurement.d_2) elseBranch);
                                } else {
                                    result = nothing;
                                }
                                // Only control values such as return or break escape an IF. Any
                                // ordinary block result is replaced by f0.
                                if (result instanceof f_2) {
                                    return result;
                                }
                                return nothing;
                            }
                            // Ordinal 25 builds a function with s_2.b and returns it without
                            // binding a name, unlike DEFINE_FUNCTION.
                            return s_2.b(env, args);
                        }
                        l0_2.x0(args, 0, "BREAK");
                        return n_2.h0;
                    }
                    l0_2.x0(args, 3, "APPLY");
                    // APPLY evaluates a target, a method name and an argument list. The list must
                    // be a d_2 and the name non-empty. The call is then delegated to target.a with
                    // the list converted by m().
                    final n_2 target = env.g((n_2) args.get(0));
                    final String functionName = env.g((n_2) args.get(1)).c0();
                    final n_2 functionArgs = env.g((n_2) args.get(2));
                    if (!(functionArgs instanceof com.google.android.gms.internal.measurement.d_2)) {
                        throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s",
                                functionArgs.getClass().getCanonicalName()));
                    }
                    if (functionName.isEmpty()) {
                        throw new IllegalArgumentException("Function name for apply is undefined");
                    }
                    return target.a(functionName, env, ((com.google.android.gms.internal.measurement.d_2) functionArgs).m());
                }
                case 3: {
                    final com.google.android.gms.internal.measurement.w_2 operation = com.google.android.gms.internal.measurement.w_2.ADD;
                    final int ordinal = l0_2.q0(command).ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 47) {
                            l0_2.x0(args, 1, "NOT");
                            // NOT always produces a fresh e_2 Boolean from the operand's
                            // truthiness.
                            final Boolean negated = !env.g((n_2) args.get(0)).d();
                            result = new e_2(negated);
                            break;
                        }
                        if (ordinal != 50) {
                            handler.a(command);
                            throw null;
                        }
                        // OR returns the first operand itself when it is truthy; otherwise it
                        // returns the evaluated second operand. The result is an operand value,
                        // not a Boolean, and the second operand is never evaluated when the first
                        // decides.
                        l0_2.x0(args, 2, "OR");
                        result = env.g((n_2) args.get(0));
                        if (result.d()) {
                            break;
                        }
                    } else {
                        // AND mirrors OR. A falsy first operand is returned without evaluating the
                        // second; otherwise the second operand's value is the result.
                        l0_2.x0(args, 2, "AND");
                        result = env.g((n_2) args.get(0));
                        if (!result.d()) {
                            break;
                        }
                    }
                    return env.g((n_2) args.get(1));
                }
                case 4: {
                    final com.google.android.gms.internal.measurement.w_2 operation = com.google.android.gms.internal.measurement.w_2.ADD;
                    final int ordinal = l0_2.q0(command).ordinal();
                    if (ordinal != 65) {
                        n_2 iterable;
                        n_2 body;
                        v_2 assigner;
                        switch (ordinal) {
                            case 26: {
                                l0_2.x0(args, 3, "FOR_IN");
                                // The loop variable must be a q_2 literal in the node itself,
                                // checked before anything is evaluated. The three FOR_IN forms
                                // differ only in the object that assigns each key.
                                if (!(args.get(0) instanceof q_2)) {
                                    throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                                }
                                final String variable = ((n_2) args.get(0)).c0();
                                final n_2 object = env.g((n_2) args.get(1));
                                final n_2 loopBody = env.g((n_2) args.get(2));
                                final v_2 keyAssigner = new c_2(env, 12, variable);
                                // Iterates over the keys produced by object.h0(), and s_2.c drives
                                // the body for each key through the assigner.
                                return s_2.c(keyAssigner, object.h0(), loopBody);
                            }
                            case 27: {
                                l0_2.x0(args, 3, "FOR_IN_CONST");
                                if (!(args.get(0) instanceof q_2)) {
                                    throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                                }
                                final String variable = ((n_2) args.get(0)).c0();
                                final n_2 object = env.g((n_2) args.get(1));
                                final n_2 loopBody = env.g((n_2) args.get(2));
                                final v_2 keyAssigner = new l_2(env, 11, variable);
                                return s_2.c(keyAssigner, object.h0(), loopBody);
                            }
                            case 28: {
                                l0_2.x0(args, 3, "FOR_IN_LET");
                                if (!(args.get(0) instanceof q_2)) {
                                    throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                                }
                                final String variable = ((n_2) args.get(0)).c0();
                                final n_2 object = env.g((n_2) args.get(1));
                                final n_2 loopBody = env.g((n_2) args.get(2));
                                final v_2 keyAssigner = new m3_2(env, 11, variable);
                                return s_2.c(keyAssigner, object.h0(), loopBody);
                            }
                            case 29: {
                                l0_2.x0(args, 4, "FOR_LET");
                                // The initializer list is evaluated, but the condition and update
                                // nodes stay unevaluated so they can be re-run each iteration. The
                                // body is evaluated once into a block.
                                final n_2 initializers = env.g((n_2) args.get(0));
                                if (!(initializers instanceof com.google.android.gms.internal.measurement.d_2)) {
                                    throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                                }
                                final com.google.android.gms.internal.measurement.d_2 names = (com.google.android.gms.internal.measurement.d_2) initializers;
                                final n_2 loopCondition = (n_2) args.get(1);
                                final n_2 update = (n_2) args.get(2);
                                final n_2 loopBody = env.g((n_2) args.get(3));
                                o_2 scope = env.f();
                                for (int i = 0; i < names.g(); i++) {
                                    final String variable = names.h(i).c0();
                                    // Each listed name's current value from env is copied into a
                                    // fresh environment from env.f().
                                    scope.l(variable, env.i(variable));
                                }
                                // Each pass tests the condition and runs the body in env. "break"
                                // stops the loop, and "return" is passed upward. Other control
                                // kinds fall through to the next iteration.
                                while (env.g(loopCondition).d()) {
                                    final n_2 outcome = env.h((com.google.android.gms.internal.measurement.d_2) loopBody);
                                    if (outcome instanceof f_2) {
                                        final f_2 control = (f_2) outcome;
                                        if ("break".equals(control.d)) {
                                            break;
                                        }
                                        if ("return".equals(control.d)) {
                                            return control;
                                        }
                                    }
                                    // A new environment is made each iteration, the loop names are
                                    // copied from the previous one, and the update runs in the new
                                    // one, which then replaces scope.
                                    final o_2 nextScope = env.f();
                                    for (int i = 0; i < names.g(); i++) {
                                        final String variable = names.h(i).c0();
                                        nextScope.l(variable, scope.i(variable));
                                    }
                                    nextScope.g(update);
                                    scope = nextScope;
                                }
                                return n_2.f0;
                            }
                            case 30: {
                                l0_2.x0(args, 3, "FOR_OF");
                                if (!(args.get(0) instanceof q_2)) {
                                    throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                                }
                                final String variable = ((n_2) args.get(0)).c0();
                                iterable = env.g((n_2) args.get(1));
                                body = env.g((n_2) args.get(2));
                                assigner = new c_2(env, 12, variable);
                                break;
                            }
                            case 31: {
                                l0_2.x0(args, 3, "FOR_OF_CONST");
                                if (!(args.get(0) instanceof q_2)) {
                                    throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                                }
                                final String variable = ((n_2) args.get(0)).c0();
                                iterable = env.g((n_2) args.get(1));
                                body = env.g((n_2) args.get(2));
                                assigner = new l_2(env, 11, variable);
                                break;
                            }
                            case 32: {
                                l0_2.x0(args, 3, "FOR_OF_LET");
                                if (!(args.get(0) instanceof q_2)) {
                                    throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                                }
                                final String variable = ((n_2) args.get(0)).c0();
                                iterable = env.g((n_2) args.get(1));
                                body = env.g((n_2) args.get(2));
                                assigner = new m3_2(env, 11, variable);
                                break;
                            }
                            default:
                                handler.a(command);
                                throw null;
                        }
                        // FOR_OF needs an evaluated value that implements Iterable; anything else
                        // throws before the body runs.
                        if (!(iterable instanceof Iterable)) {
                            throw new IllegalArgumentException("Non-iterable type in for...of loop.");
                        }
                        return s_2.c(assigner, ((Iterable) iterable).iterator(), body);
                    }
                    l0_2.x0(args, 4, "WHILE");
                    // Argument order is condition, update, initial check, body. Only the body is
                    // evaluated up front; the three others are evaluated when used.
                    final n_2 condition = (n_2) args.get(0);
                    final n_2 update = (n_2) args.get(1);
                    final n_2 initialCheck = (n_2) args.get(2);
                    final n_2 loopBody = env.g((n_2) args.get(3));
                    f_2 control;
                    // The body runs once up front when the initial check holds, then loops on the condition.
                    if (env.g(initialCheck).d()) {
                        final n_2 outcome = env.h((com.google.android.gms.internal.measurement.d_2) loopBody);
                        if (outcome instanceof f_2) {
                            control = (f_2) outcome;
                            if ("break".equals(control.d)) {
                                return n_2.f0;
                            }
                            if ("return".equals(control.d)) {
                                return control;
                            }
                        }
                    }
                    // After the up-front pass, the condition is tested before each further pass,
                    // and update runs after each further pass. So update does not run between the
                    // up-front pass and the first condition test. "continue" falls through to
                    // update.
                    while (true) {
                        if (!env.g(condition).d()) {
                            return n_2.f0;
                        }
                        final n_2 outcome = env.h((com.google.android.gms.internal.measurement.d_2) loopBody);
                        if (outcome instanceof f_2) {
                            control = (f_2) outcome;
                            if ("break".equals(control.d)) {
                                return n_2.f0;
                            }
                            if ("return".equals(control.d)) {
                                break;
                            }
                        }
                        env.g(update);
                    }
                    // Reached only through the "return" branch, so control is always that return
                    // value here.
                    return control;
                }
                case 5: {
                    final com.google.android.gms.internal.measurement.w_2 operation = com.google.android.gms.internal.measurement.w_2.ADD;
                    final int ordinal = l0_2.q0(command).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 21) {
                            if (ordinal != 59) {
                                // Ordinals 52 and 53 evaluate both operands and return the first
                                // one's value. Ordinals 55 and 56 evaluate and return their single
                                // operand.
                                if (ordinal != 52 && ordinal != 53) {
                                    if (ordinal != 55 && ordinal != 56) {
                                        switch (ordinal) {
                                            case 44: {
                                                l0_2.x0(args, 2, "MODULUS");
                                                final Double number = env.g((n_2) args.get(0)).b0()
                                                        % env.g((n_2) args.get(1)).b0();
                                                return new g_2(number);
                                            }
                                            case 45: {
                                                l0_2.x0(args, 2, "MULTIPLY");
                                                final double left = env.g((n_2) args.get(0)).b0();
                                                final Double number = env.g((n_2) args.get(1)).b0() * left;
                                                return new g_2(number);
                                            }
                                            case 46: {
                                                l0_2.x0(args, 1, "NEGATE");
                                                final Double number = -env.g((n_2) args.get(0)).b0();
                                                return new g_2(number);
                                            }
                                            default:
                                                handler.a(command);
                                                throw null;
                                        }
                                    }
                                    l0_2.x0(args, 1, command);
                                    return env.g((n_2) args.get(0));
                                }
                                l0_2.x0(args, 2, command);
                                result = env.g((n_2) args.get(0));
                                env.g((n_2) args.get(1));
                                break;
                            }
                            l0_2.x0(args, 2, "SUBTRACT");
                            final n_2 minuend = env.g((n_2) args.get(0));
                            // Subtraction is computed as the negated right operand plus the left.
                            // For example, 5 - 3 becomes -3.0 + 5.0 = 2.0.
                            final Double negated = -env.g((n_2) args.get(1)).b0();
                            final Double subtrahend = negated == null ? Double.valueOf(Double.NaN) : negated;
                            final double base = minuend.b0();
                            final Double difference = subtrahend + base;
                            return new g_2(difference);
                        }
                        l0_2.x0(args, 2, "DIVIDE");
                        final Double quotient = env.g((n_2) args.get(0)).b0()
                                / env.g((n_2) args.get(1)).b0();
                        return new g_2(quotient);
                    }
                    l0_2.x0(args, 2, "ADD");
                    final n_2 left = env.g((n_2) args.get(0));
                    final n_2 right = env.g((n_2) args.get(1));
                    // Numeric addition happens only when neither operand is a j_2 or a q_2.
                    // Otherwise both sides are turned into text with c0 and concatenated, so "a"
                    // plus "b" gives "ab".
                    if (!(left instanceof j_2) && !(left instanceof q_2)
                            && !(right instanceof j_2) && !(right instanceof q_2)) {
                        final double leftNumber = left.b0();
                        final Double sum = right.b0() + leftNumber;
                        return new g_2(sum);
                    }
                    final String leftText = left.c0();
                    final String rightText = right.c0();
                    return new q_2(String.valueOf(leftText).concat(String.valueOf(rightText)));
                }
                case 6: {
                    // Commands that reach the fallback handler are treated as function names. The
                    // name must be non-empty and defined in env, and its value must be an h_2,
                    // which receives the raw, unevaluated argument nodes.
                    if (command == null || command.isEmpty() || !env.m(command)) {
                        throw new IllegalArgumentException(String.format("Command not found: %s", command));
                    }
                    final n_2 function = env.i(command);
                    if (!(function instanceof h_2)) {
                        throw new IllegalArgumentException(String.format("Function %s is not defined", command));
                    }
                    return ((h_2) function).b(env, args);
                }
                default: {
                    final com.google.android.gms.internal.measurement.w_2 operation = com.google.android.gms.internal.measurement.w_2.ADD;
                    final int ordinal = l0_2.q0(command).ordinal();
                    if (ordinal != 3) {
                        if (ordinal != 14) {
                            if (ordinal == 24) {
                                // Evaluates every argument in order and keeps the last value. A
                                // control value anywhere in the list throws IllegalStateException.
                                l0_2.z0(args, 1, "EXPRESSION_LIST");
                                result = n_2.f0;
                                for (int i = 0; i < args.size(); i++) {
                                    result = env.g((n_2) args.get(i));
                                    if (result instanceof f_2) {
                                        throw new IllegalStateException("ControlValue cannot be in an expression list");
                                    }
                                }
                                break;
                            }
                            if (ordinal == 33) {
                                l0_2.x0(args, 1, "GET");
                                final n_2 name = env.g((n_2) args.get(0));
                                // The variable name is itself evaluated and must produce a q_2
                                // string before env.i looks it up.
                                if (!(name instanceof q_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for get var. got %s",
                                            name.getClass().getCanonicalName()));
                                }
                                return env.i(name.c0());
                            }
                            if (ordinal == 49) {
                                l0_2.x0(args, 0, "NULL");
                                return n_2.g0;
                            }
                            if (ordinal == 58) {
                                l0_2.x0(args, 3, "SET_PROPERTY");
                                final n_2 target = env.g((n_2) args.get(0));
                                final n_2 property = env.g((n_2) args.get(1));
                                result = env.g((n_2) args.get(2));
                                // Setting a property on f0 or g0 throws. A d_2 target with a g_2
                                // property stores at the integer index, and a j_2 target stores
                                // under the property's text. Any other target leaves the value
                                // unstored but still returns it.
                                if (target == n_2.f0 || target == n_2.g0) {
                                    throw new IllegalStateException(String.format("Can't set property %s of %s", property.c0(), target.c0()));
                                }
                                if (target instanceof com.google.android.gms.internal.measurement.d_2 && property instanceof g_2) {
                                    ((com.google.android.gms.internal.measurement.d_2) target).o(property.b0().intValue(), result);
                                    return result;
                                }
                                if (target instanceof j_2) {
                                    ((j_2) target).A(property.c0(), result);
                                }
                                return result;
                            }
                            if (ordinal == 17) {
                                if (args.isEmpty()) {
                                    return new com.google.android.gms.internal.measurement.d_2();
                                }
                                // Elements are evaluated in order and stored at positions 0, 1, 2
                                // and so on. An element that evaluates to a control value aborts
                                // with IllegalStateException.
                                final com.google.android.gms.internal.measurement.d_2 array = new com.google.android.gms.internal.measurement.d_2();
                                result = array;
                                int position = 0;
                                for (final n_2 element : (ArrayList<n_2>) args) {
                                    final n_2 evaluated = env.g(element);
                                    if (evaluated instanceof f_2) {
                                        throw new IllegalStateException("Failed to evaluate array element");
                                    }
                                    array.o(position, evaluated);
                                    position++;
                                }
                                break;
                            }
                            if (ordinal == 18) {
                                if (args.isEmpty()) {
                                    return new k_2();
                                }
                                // Arguments alternate key and value, so an odd count, such as 3,
                                // throws before anything is evaluated. Keys are converted to text
                                // with c0 before being stored.
                                if (args.size() % 2 != 0) {
                                    throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s",
                                            Integer.valueOf(args.size())));
                                }
                                final k_2 object = new k_2();
                                result = object;
                                for (int i = 0; i < args.size() - 1; i += 2) {
                                    final n_2 key = env.g((n_2) args.get(i));
                                    final n_2 entryValue = env.g((n_2) args.get(i + 1));
                                    if (key instanceof f_2 || entryValue instanceof f_2) {
                                        throw new IllegalStateException("Failed to evaluate map entry");
                                    }
                                    object.A(key.c0(), entryValue);
                                }
                                break;
                            }
                            if (ordinal != 35 && ordinal != 36) {
                                switch (ordinal) {
                                    case 62: {
                                        l0_2.x0(args, 1, "TYPEOF");
                                        final n_2 operand = env.g((n_2) args.get(0));
                                        final String type;
                                        // The checks run in a fixed order: r, e_2, g_2, q_2, m_2.
                                        // o_2 nodes and control values are rejected, and every
                                        // other value reports "object".
                                        if (operand instanceof com.google.android.gms.internal.measurement.r) {
                                            type = "undefined";
                                        } else if (operand instanceof e_2) {
                                            type = "boolean";
                                        } else if (operand instanceof g_2) {
                                            type = "number";
                                        } else if (operand instanceof q_2) {
                                            type = "string";
                                        } else if (operand instanceof m_2) {
                                            type = "function";
                                        } else {
                                            if (operand instanceof com.google.android.gms.internal.measurement.o_2
                                                    || operand instanceof f_2) {
                                                throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                                            }
                                            type = "object";
                                        }
                                        return new q_2(type);
                                    }
                                    case 63:
                                        l0_2.x0(args, 0, "UNDEFINED");
                                        // UNDEFINED checks that it has no arguments, then leaves
                                        // the switch and returns f0.
                                        break;
                                    case 64:
                                        l0_2.z0(args, 1, "VAR");
                                        for (final n_2 element : (ArrayList<n_2>) args) {
                                            final n_2 name = env.g(element);
                                            if (!(name instanceof q_2)) {
                                                throw new IllegalArgumentException(String.format("Expected string for var name. got %s",
                                                        name.getClass().getCanonicalName()));
                                            }
                                            // Each evaluated name must be a q_2, and it is
                                            // declared through env.k with f0 as its starting
                                            // value.
                                            env.k(name.c0(), n_2.f0);
                                        }
                                        break;
                                    default:
                                        handler.a(command);
                                        throw null;
                                }
                            } else {
                                l0_2.x0(args, 2, "GET_PROPERTY");
                                final n_2 target = env.g((n_2) args.get(0));
                                final n_2 property = env.g((n_2) args.get(1));
                                // A d_2 target with a property accepted by l0_2.D0 is read by
                                // integer index. A j_2 target is read by the property text.
                                if (target instanceof com.google.android.gms.internal.measurement.d_2 && l0_2.D0(property)) {
                                    return ((com.google.android.gms.internal.measurement.d_2) target).h(property.b0().intValue());
                                }
                                if (target instanceof j_2) {
                                    return ((j_2) target).z(property.c0());
                                }
                                // Strings answer "length" and in-range indices. For example, "abc"
                                // with "length" gives 3.0 and with 1 gives "b". Every other
                                // combination falls through to f0.
                                if (target instanceof q_2) {
                                    if ("length".equals(property.c0())) {
                                        final Double length = (double) target.c0().length();
                                        return new g_2(length);
                                    }
                                    if (l0_2.D0(property) && property.b0() < target.c0().length()) {
                                        return new q_2(String.valueOf(target.c0().charAt(property.b0().intValue())));
                                    }
                                }
                            }
                        } else {
                            l0_2.z0(args, 2, "CONST");
                            if (args.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s",
                                        Integer.valueOf(args.size())));
                            }
                            // Arguments alternate name and value, so the count must be even. Each
                            // value is bound through env.k, and its name is then marked TRUE in
                            // the map held in env's f field.
                            for (int i = 0; i < args.size() - 1; i += 2) {
                                final n_2 name = env.g((n_2) args.get(i));
                                if (!(name instanceof q_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for const name. got %s",
                                            name.getClass().getCanonicalName()));
                                }
                                final String constName = name.c0();
                                env.k(constName, env.g((n_2) args.get(i + 1)));
                                ((Map) env.f).put(constName, Boolean.TRUE);
                            }
                        }
                        return n_2.f0;
                    }
                    l0_2.x0(args, 2, "ASSIGN");
                    final n_2 name = env.g((n_2) args.get(0));
                    if (!(name instanceof q_2)) {
                        throw new IllegalArgumentException(String.format("Expected string for assign var. got %s",
                                name.getClass().getCanonicalName()));
                    }
                    // Assignment only updates a name that env.m already reports. The check runs
                    // before the right-hand side is evaluated, so an undefined name throws without
                    // any side effects from that value.
                    if (!env.m(name.c0())) {
                        throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", name.c0()));
                    }
                    final n_2 assigned = env.g((n_2) args.get(1));
                    env.l(name.c0(), assigned);
                    return assigned;
                }
            }
            // Branches that leave the outer switch with break return whatever result they set,
            // such as a function, an OR or AND operand, or a new array.
            return result;
        }
        return node;
    }

    /**
     * Looks a key up in the cached settings table, loading it from the content provider
     * when it is not cached yet.
     */
    public final Object queryValue() {
        // Primary holds the m3_2 whose d field supplies the Context, and secondary holds the key
        // to look up.
        final m3_2 provider = (m3_2) this.primary;
        final String key = (String) this.secondary;
        final ContentResolver contentResolver = ((Context) provider.d).getContentResolver();
        final Uri contentUri = h3_2.a;
        Object version;
        String value;
        // All shared cache state in h3_2 is read and reset under the class lock. The first call
        // creates the map, clears the flag and registers a content observer on h3_2.a, including
        // descendant URIs.
        synchronized (h3_2.class) {
            if (h3_2.e == null) {
                h3_2.d.set(false);
                h3_2.e = new HashMap<>(16, 1.0F);
                h3_2.j = new Object();
                contentResolver.registerContentObserver(h3_2.a, true, new g3_2(0));
            } else if (h3_2.d.getAndSet(false)) {
                h3_2.e.clear();
                h3_2.f.clear();
                h3_2.g.clear();
                h3_2.h.clear();
                h3_2.i.clear();
                h3_2.j = new Object();
            }
            // The token is read under the lock, before the provider query that runs outside the
            // lock, and is passed to h3_2.a together with the key and the query result.
            version = h3_2.j;
            value = null;
            // A key cached with a null value still counts as present, so it returns null without
            // querying the provider again.
            if (h3_2.e.containsKey(key)) {
                final String cached = (String) h3_2.e.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            final int prefixCount = h3_2.k.length;
        }
        // The key is passed as the only selection argument with a null projection, and the value
        // is read from column 1 of the first row.
        final Cursor cursor = contentResolver.query(h3_2.a, null, null, new String[]{key}, null);
        if (cursor != null) {
            String string;
            try {
                // An empty cursor records a null value for the key through h3_2.a. A null cursor
                // returns null without recording anything.
                if (!cursor.moveToFirst()) {
                    h3_2.a(version, key, null);
                    return value;
                }
                string = cursor.getString(1);
            } finally {
                cursor.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            h3_2.a(version, key, string);
            if (string != null) {
                value = string;
            }
            return value;
        }
        return value;
    }

    @Override
    public final Task then(final Object o) {
        // A null argument skips the side effects, and the method always returns a Task already
        // completed with null.
        if ((q6.a_2) o != null) {
            // Calls are made in order on the same k6.k_2 reached through secondary: the static b
            // first, then e on its l field with the executor from primary, then trySetResult(null)
            // on its p field.
            k6.k_2.b((k6.k_2) ((l_2) ((a3.z_2) this.secondary).c).e);
            ((k6.k_2) ((l_2) ((a3.z_2) this.secondary).c).e).l.e(null, (Executor) this.primary);
            ((k6.k_2) ((l_2) ((a3.z_2) this.secondary).c).e).p.trySetResult(null);
        }
        return Tasks.forResult(null);
    }

    public final void sendRequest(final w1_2 request) {
        try {
            // Builds one g2_2 message. The optional client info from primary is attached first,
            // then the request. builder.c() runs before each write to builder.d.
            final com.google.android.gms.internal.play_billing.y_2 builder = g2_2.n();
            final b2_2 clientInfo = (b2_2) this.primary;
            if (clientInfo != null) {
                builder.c();
                g2_2.q((g2_2) builder.d, clientInfo);
            }
            builder.c();
            g2_2.m((g2_2) builder.d, request);
            ((z0_2) this.secondary).f((g2_2) builder.a());
        }
        catch (final Throwable t) {
            // Any Throwable from building or sending is caught here, so a failed send never
            // reaches the caller.
            final int a = com.google.android.gms.internal.play_billing.p_2.a;
        }
    }

    /**
     * Registers a handler under the decimal string of each operation code it lists. For example,
     * an operation whose c field is 42 is stored under "42", which is the command string evaluate
     * must receive to pick this handler.
     */
    public final void registerOperations(final s_2 handler) {
        for (final com.google.android.gms.internal.measurement.w_2 operation : (ArrayList<com.google.android.gms.internal.measurement.w_2>) handler.a) {
            ((Map) this.primary).put(Integer.valueOf(operation.c).toString(), handler);
        }
    }

    @Override
    public final Object then(Task task) {
        final k3.c_2 rpc = (k3.c_2) this.primary;
        final Bundle bundle = (Bundle) this.secondary;
        rpc.getClass();
        // Failed tasks, or successful ones whose result bundle lacks "google.messenger", are
        // returned unchanged. Otherwise the task is replaced by rpc.a(bundle) chained with
        // d2.i_2.h, and Runnable::run as the executor runs that continuation on the completing
        // thread.
        if (task.isSuccessful()) {
            final Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                task = rpc.a(bundle).onSuccessTask(Runnable::run, d2.i_2.h);
            }
        }
        return task;
    }

    public final void sendEvent(final t1_2 event) {
        try {
            final com.google.android.gms.internal.play_billing.y_2 builder = g2_2.n();
            final b2_2 clientInfo = (b2_2) this.primary;
            if (clientInfo != null) {
                builder.c();
                g2_2.q((g2_2) builder.d, clientInfo);
            }
            builder.c();
            g2_2.r((g2_2) builder.d, event);
            ((z0_2) this.secondary).f((g2_2) builder.a());
        }
        catch (final Throwable t) {
            final int a = com.google.android.gms.internal.play_billing.p_2.a;
        }
    }

    /**
     * Takes the exclusive file lock used while generating an installation id;
     * returns null when the lock cannot be taken.
     */
    public static SharedState acquireFidLock(final Context context) {
        FileLock lock = null;
        FileChannel channel;
        try {
            // The lock file lives in the app's files directory, and mode "rw" creates it when it
            // does not exist.
            final File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            try {
                // lock() blocks until an exclusive lock on the whole file is granted. On success,
                // the channel and lock are returned together, and the caller must later pass the
                // holder to releaseLock.
                lock = channel.lock();
                return new SharedState(channel, lock);
            }
            catch (final IOException | Error | OverlappingFileLockException ex) {
            }
        }
        catch (final IOException | Error | OverlappingFileLockException ex) {
            channel = null;
        }
        // Reached only on failure. Whatever was opened is released and closed, ignoring
        // IOException, and null tells the caller that no lock is held.
        if (lock != null) {
            try {
                lock.release();
            }
            catch (final IOException ex) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            }
            catch (final IOException ex) {
            }
        }
        return null;
    }

    /**
     * Collects the names of missing fields in order. For example, with both slots null the message
     * ends in " key value". With both present, a new m6.z_2 is built from the key and the value.
     */
    public final m6.z_2 build() {
        String missing;
        if ((String) this.primary == null) {
            missing = " key";
        } else {
            missing = "";
        }
        if ((String) this.secondary == null) {
            missing = missing.concat(" value");
        }
        if (missing.isEmpty()) {
            return new m6.z_2((String) this.primary, (String) this.secondary);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final Long getLongValue(final String key) {
        // One-parameter query bound to the given key at index 1. b() runs on the database before
        // the query is made.
        final d1.z_2 query = d1.z_2.w(1, "SELECT long_value FROM Preference where `key`=?");
        query.g(1, key);
        ((w_2) this.primary).b();
        final Cursor cursor = b4.u_2.j((w_2) this.primary, query);
        try {
            // Returns null when no row matches or when long_value is SQL NULL. The finally block
            // closes the cursor and then calls x() on the query, whether or not reading succeeded.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.x();
        }
    }

    public final String getKey() {
        return (String) this.primary;
    }

    /**
     * Valid only for instances whose secondary was filled with a Map; others throw
     * ClassCastException.
     */
    public final Map getMap() {
        return (Map) this.secondary;
    }

    /**
     * Releases the FileLock in secondary before closing the FileChannel in primary. An IOException
     * from either step is caught and ignored.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        }
        catch (final IOException ex) {}
    }
}
