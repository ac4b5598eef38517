/*
 * Handles messages in one of two modes fixed by the constructor. Mode 0 serves a dialog, held
 * through a WeakReference, by running click listeners or dismissing. Mode 1 runs on a given looper
 * for a zk1 owner: it passes queue requests to codecQueue.a, records the first failure in
 * codecQueue.d, and returns each request to the shared pool zk1.g.
 */
package app.alert;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.yk1;
import com.google.android.gms.internal.ads.zk1;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageHandler extends Handler {
    public final int mode;
    public final Object owner;

    public MessageHandler(DialogInterface dialogInterface) {
        this.mode = 0;
        this.owner = new WeakReference(dialogInterface);
    }

    @Override
    public final void handleMessage(Message message) {
        int currentMode = this.mode;
        RuntimeException failure = null;
        if (currentMode == 0) {
            int code = message.what;
            // -1, -2 and -3 are the DialogInterface button codes, and the listener receives the
            // dialog, null once collected, together with the code. Code 1 dismisses the
            // DialogInterface carried in obj, and any other code is ignored.
            if (code != -3 && code != -2 && code != -1) {
                if (code == 1) {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                }
                return;
            }
            ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.owner).get(), message.what);
            return;
        }
        yk1 request = null;
        zk1 codecQueue = (zk1) this.owner;
        ArrayDeque pending = zk1.g;
        int messageType = message.what;
        if (messageType == 0) {
            request = (yk1) message.obj;
            int index = request.a;
            int size = request.b;
            long presentationTimeUs = request.d;
            int flags = request.e;
            try {
                // Offset is always 0; the request's a, b, d and e supply index, size, presentation
                // time and flags.
                codecQueue.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                failure = e;
                // Keep only the first recorded failure.
                while (!codecQueue.d.compareAndSet(null, failure) && codecQueue.d.get() == null) {
                }
            }
        } else if (messageType == 1) {
            request = (yk1) message.obj;
            int index = request.a;
            MediaCodec.CryptoInfo cryptoInfo = request.c;
            long presentationTimeUs = request.d;
            int flags = request.e;
            try {
                // Secure queueing is serialized across all instances by the static lock zk1.h.
                synchronized (zk1.h) {
                    codecQueue.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e) {
                failure = e;
                while (!codecQueue.d.compareAndSet(null, failure) && codecQueue.d.get() == null) {
                }
            }
        } else if (messageType != 2) {
            // An unknown what is recorded as a failure carrying that value, while code 2 instead
            // calls codecQueue.e.k().
            failure = new IllegalStateException(String.valueOf(message.what));
            while (!codecQueue.d.compareAndSet(null, failure) && codecQueue.d.get() == null) {
            }
        } else {
            codecQueue.e.k();
        }
        // Requests from codes 0 and 1 go back to the pool even after a failure, under the pool's
        // lock since it is a plain ArrayDeque.
        if (request != null) {
            ArrayDeque pool = zk1.g;
            synchronized (pool) {
                pool.add(request);
            }
        }
    }

    public MessageHandler(zk1 codecQueue, Looper looper) {
        super(looper);
        this.mode = 1;
        this.owner = codecQueue;
    }
}
