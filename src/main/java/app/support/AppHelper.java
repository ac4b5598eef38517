/*
 * Holds several unrelated helpers in one type whose three untyped fields, state, prefs and source,
 * mean different things depending on which constructor filled them. Each method casts those fields
 * back to what its matching constructor stored, so a method works only on an instance built for
 * it. The groups are: property builders that reject missing values, an HTTPS GET client with query
 * and header helpers plus a JSON reader for its responses, notification posting with an optional
 * downloaded picture, a settings continuation that starts two report tasks, a byte reader packing
 * elements into a shared buffer, class-based object encoding, and preference logic that derives
 * stored flags from the ringer mode and a daily time window.
 */
package app.support;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.z_2;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.alert.DispatchRunnable;
import app.alert.MessageWrapper;

import app.auth.AuthToken;
import app.auth.TokenStatus;

import app.encoderconfig.FallbackEncoder;

import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;

import app.http.HttpResponse;
import app.http.Logger;

import app.messaging.ImageFetcher;
import app.messaging.NotificationFactory;

import app.net.RequestFactory;

import app.notification.NotificationInfo;

import app.protobuf.ObjectEncoderContext;

import app.queue.ElementReader;
import app.queue.ElementStream;
import app.queue.FileQueue;

import app.report.BinaryImage;
import app.report.CrashThread;
import app.report.FrameList;

import app.settings.RequestParams;
import app.settings.SettingsData;

import app.tasks.ControllerTasks;
import app.tasks.InstallationIdProvider;
import app.tasks.ReportCoordinator;
import app.tasks.ReportTask;
import app.tasks.ResourceUtils;

import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Implements then for the task continuation and readElement for the queue reader; both depend on
 * the constructor used, as do all other instance methods.
 */
public final class AppHelper implements SuccessContinuation, ElementReader {
    /**
     * Shared slot whose type depends on the constructor: an editor, context, cursor array, query
     * map, executor, timestamp or other value.
     */
    public Object state;
    /**
     * Shared slot whose type depends on the constructor: preferences, a URL, a layout, an
     * executor, a byte buffer, an encoder map or a name.
     */
    public Object prefs;
    /**
     * Shared slot whose type depends on the constructor: a logger, a header map, a card view, a
     * message, a queue, a report task or a fallback encoder.
     */
    public Object source;

    public AppHelper() {}

    /**
     * Sets up the preference methods: prefs is the private preference file, state its editor and
     * source a logger that those methods dereference before reading.
     */
    public AppHelper(Context context) {
        this.source = new Logger();
        this.prefs = context.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        this.state = ((SharedPreferences) this.prefs).edit();
    }

    /**
     * Builds a card holding one centered yellow text line; state keeps the context and prefs the
     * layout, but the card is not added to that layout here.
     */
    public AppHelper(
            Context context,
            LinearLayout linearLayout) {
        this.state = context;
        this.prefs = linearLayout;
        // Converts dp to pixels with the display density, so at density 2.0 this gives 10 px; the
        // int cast drops any fraction.
        int cardMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        int textMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());
        this.source = new CardView(context, null, R.attr.cardViewStyle);

        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(cardMargin, cardMargin, cardMargin, cardMargin);
        ((CardView) this.source).setLayoutParams(cardParams);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(textMargin, textMargin, textMargin, textMargin);

        TextView textView = new TextView(context);
        textView.setText(context.getResources().getString(R.string.already_full));
        textView.setTextColor(context.getResources().getColor(R.color.colorYellow));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);

        ((CardView) this.source).addView(textView);
    }

    /**
     * Sets up showNotification: state is the context for system services, prefs the executor that
     * downloads the picture and source the incoming message.
     */
    public AppHelper(
            Context context,
            MessageWrapper data,
            ExecutorService executorService) {
        this.prefs = executorService;
        this.state = context;
        this.source = data;
    }

    /**
     * Records which framework wraps the app: prefs becomes "Unity" with state holding the resource
     * text, "Flutter" when the asset can be opened, or null otherwise.
     */
    public AppHelper(m3_2 dataCollectionArbiter) {
        this.source = dataCollectionArbiter;
        int unityResourceId = ResourceUtils.getResourceId(
                "com.google.firebase.crashlytics.unity_version",
                "string",
                ((Context) dataCollectionArbiter.d));

        // A zero resource id is taken to mean the string resource does not exist.
        if (unityResourceId != 0) {
            this.prefs = "Unity";
            this.state = ((Context) dataCollectionArbiter.d)
                    .getResources()
                    .getString(unityResourceId);
        } else {
            boolean hasAssets = false;
            if (((Context) dataCollectionArbiter.d).getAssets() != null) {
                // The asset is opened only to test that it exists and is closed at once; any
                // IOException leaves hasAssets false.
                try {
                    InputStream stream =
                            ((Context) dataCollectionArbiter.d).getAssets().open("flutter_assets/NOTICES.Z");
                    if (stream != null) {
                        stream.close();
                    }
                    hasAssets = true;
                } catch (IOException ignored) {

                }
            }
            if (hasAssets) {
                this.prefs = "Flutter";
            } else {
                this.prefs = null;
            }
            this.state = null;
        }
    }

    /**
     * Sets up readElement: prefs is the destination buffer and state a one-element array used as
     * the write cursor shared across calls.
     */
    public AppHelper(FileQueue wrapped, byte[] buffer, int[] pos) {
        this.source = wrapped;
        this.prefs = buffer;
        this.state = pos;
    }

    /**
     * Sets up executeGet: prefs is the base URL, state the query parameters, and source a fresh
     * header map that putHeader and addAppHeaders fill.
     */
    public AppHelper(
            String str,
            HashMap hashMap) {
        this.prefs = str;
        this.state = hashMap;
        this.source = new HashMap();
    }

    /**
     * Sets up parseJsonResponse, which casts source to the logger set here; a null URL is rejected
     * before any field is assigned.
     */
    public AppHelper(String str, RequestFactory client) {
        Logger logger = Logger.defaultLogger;
        if (str == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.source = logger;
        this.state = client;
        this.prefs = str;
    }

    /**
     * Sets up encodeObject: prefs maps classes to encoders, state is a second configuration map
     * and source the fallback encoder.
     */
    public AppHelper(
            HashMap objectConfigs,
            HashMap objectConfigs2,
            FallbackEncoder fallbackEncoder) {
        this.prefs = objectConfigs;
        this.state = objectConfigs2;
        this.source = fallbackEncoder;
    }

    /**
     * Sets up then: source is the report task, state the executor for sending and prefs the id
     * sent only when the task asks for it.
     */
    public AppHelper(
            ReportTask createNewFileTask,
            Executor executor,
            String str) {
        this.source = createNewFileTask;
        this.state = executor;
        this.prefs = str;
    }

    /**
     * All three of prefs, state and source must be non-null; each missing one adds its name with a
     * leading space, so a missing name and address give "Missing required properties: name
     * address".
     */
    public final BinaryImage buildBinaryImage() {
        String missing = "";
        if (((String) this.prefs) == null) {
            missing = " name";
        }
        if (((String) this.state) == null) {
            missing += " code";
        }
        if (((Long) this.source) == null) {
            missing += " address";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new BinaryImage((String) this.prefs, (String) this.state, (Long) this.source);
        }
    }

    /**
     * Appends the query, applies the headers in source, then reads the whole body as UTF-8 text in
     * 8192-char chunks.
     */
    public final HttpResponse executeGet() throws IOException {
        String str = (String) this.prefs;
        int responseCode;
        String body;
        HttpsURLConnection httpsURLConnection = null;
        InputStream inputStream = null;
        try {
            str = appendQuery(str, (Map) this.state);
            URL url = new URL(str);
            httpsURLConnection = (HttpsURLConnection) url.openConnection();
            // Both the connect and read timeouts are 10 seconds, so a stalled server surfaces as
            // an exception rather than a hang.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            Iterator it = ((Map) this.source).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // HttpURLConnection throws here for status codes of 400 and above, so such responses
            // reach the caller as an IOException instead of an HttpResponse.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            } else {
                body = null;
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }

        }
        return new HttpResponse(responseCode, 3, body);
    }

    /**
     * Returns true when the message asks for no UI or once a notification is posted, and false
     * only when the app process is in the foreground.
     */
    public final boolean showNotification() {
        ExecutorService executorService;
        if (((MessageWrapper) this.source).getBooleanValue("gcm.n.noui")) {
            return true;
        }
        // Nothing is shown while this app's own process runs in the foreground
        boolean isForeground = false;
        // The foreground check runs only while input is not restricted by the keyguard; on a
        // locked screen isForeground stays false and the notification is posted.
        if (!((KeyguardManager) ((Context) this.state).getSystemService("keyguard"))
                .inKeyguardRestrictedInputMode()) {
            boolean skipDelay = z_2.isAtLeastLollipop();
            // When this check returns false the thread waits 10 ms before reading the process
            // list.
            if (!skipDelay) {
                SystemClock.sleep(10L);
            }
            int myPid = android.os.Process.myPid();
            List runningAppProcesses =
                    ((ActivityManager) ((Context) this.state).getSystemService(Context.ACTIVITY_SERVICE))
                            .getRunningAppProcesses();
            // A null list or no entry matching this pid leaves the process treated as not in the
            // foreground.
            if (runningAppProcesses != null) {
                Iterator iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                            (ActivityManager.RunningAppProcessInfo) iterator.next();
                    if (runningAppProcessInfo.pid == myPid) {
                        isForeground = runningAppProcessInfo.importance
                                == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                        break;
                    }
                }
            }
        }
        if (isForeground) {
            return false;
        }
        String bundleValue = ((MessageWrapper) this.source).getBundleValue("gcm.n.image");
        ImageFetcher imageFetcher = null;
        // A missing, empty or malformed image URL simply means no picture; the notification is
        // still posted.
        if (!TextUtils.isEmpty(bundleValue)) {
            try {
                imageFetcher = new ImageFetcher(new URL(bundleValue));
            } catch (MalformedURLException unused) {
            }
        }
        // The download is submitted before the notification is built, so fetching runs alongside
        // builder setup and its result is awaited afterwards.
        if (imageFetcher != null) {
            executorService = (ExecutorService) this.prefs;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            imageFetcher.future = executorService.submit(new DispatchRunnable(imageFetcher, 21, taskCompletionSource));
            imageFetcher.task = taskCompletionSource.getTask();
        }
        NotificationInfo notificationInfo =
                NotificationFactory.create((Context) this.state, (MessageWrapper) this.source);
        NotificationCompat.Builder builder = (NotificationCompat.Builder) notificationInfo.builder;
        if (imageFetcher != null) {
            try {
                Task task = imageFetcher.task;
                z_2.checkNotNull(task);
                // Waits at most 5 seconds; a timeout or interruption closes the fetcher and posts
                // without a picture, and an interrupt also restores the thread's interrupt flag
                // for callers.
                Bitmap bitmap = (Bitmap) Tasks.await(task, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                IconCompat iconCompat;
                // A null bitmap leaves the picture icon null, and the large icon is set from the
                // same null value.
                if (bitmap == null) {
                    iconCompat = null;
                } else {
                    iconCompat = new IconCompat(1);
                    iconCompat.mObj1 = bitmap;
                }
                pictureStyle.mPictureIcon = iconCompat;
                // Setting the big large icon to null with its set flag true hides the large icon
                // while the notification is expanded.
                pictureStyle.mBigLargeIcon = null;
                pictureStyle.mBigLargeIconSet = true;
                builder.setStyle(pictureStyle);
            } catch (ExecutionException e) {
                // A failed download only converts its cause to a string; the notification is then
                // posted without a picture.
                Objects.toString(e.getCause());
            } catch (InterruptedException unused) {
                imageFetcher.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException unused2) {
                imageFetcher.close();
            }
        }
        ((NotificationManager) ((Context) this.state).getSystemService("notification"))
                .notify((String) notificationInfo.tag, notificationInfo.id, builder.build());
        return true;
    }

    /**
     * prefs (name), state (importance) and source (frames) must all be non-null; missing ones are
     * listed in the exception message in that order.
     */
    public final CrashThread buildCrashThread() {
        String missing = "";
        if (((String) this.prefs) == null) {
            missing = " name";
        }
        if (((Integer) this.state) == null) {
            missing += " importance";
        }
        if (((FrameList) this.source) == null) {
            missing += " frames";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new CrashThread(
                    (String) this.prefs, (Integer) this.state, (FrameList) this.source);
        }
    }

    /**
     * Only status codes 200 to 203 are parsed; any other code, or a body that is not a valid JSON
     * object, yields null instead of an exception.
     */
    public final JSONObject parseJsonResponse(HttpResponse httpResponse) {
        int code = httpResponse.code;
        ((Logger) this.source).getClass();
        boolean success = code == 200 || code == 201 || code == 202 || code == 203;
        if (success) {
            try {
                return new JSONObject(httpResponse.body);
            } catch (Exception unused) {
                ((Logger) this.source).getClass();
                ((Logger) this.source).getClass();
            }
        } else {
            ((Logger) this.source).getClass();
        }

        return null;
    }

    /**
     * A null settings value completes at once with null; otherwise the controller submission and
     * the report send start together and the returned task finishes when both have.
     */
    @Override
    public final Task then(Object foo) {
        SettingsData settings = (SettingsData) foo;
        Task task;
        if (settings == null) {
            task = Tasks.forResult(null);
        } else {
            Task[] tasks = new Task[2];
            tasks[0] = ControllerTasks.submit(((ReportTask) this.source).controller);
            ReportTask reportTask = (ReportTask) this.source;
            ReportCoordinator coordinator = reportTask.controller.reportCoordinator;
            Executor executor = (Executor) this.state;
            // The stored id is passed only when the report task's includeId is true; otherwise
            // sendReports gets null.
            tasks[1] = coordinator.sendReports(reportTask.includeId ? (String) this.prefs : null, executor);
            task = Tasks.whenAll(tasks);
        }
        return task;
    }

    /**
     * Copies byteCount bytes into the buffer at the cursor and advances it, so elements pack back
     * to back: reading 4 then 6 bytes from cursor 0 fills 0–3 and 4–9 and leaves the cursor at 10.
     */
    @Override
    public final void readElement(ElementStream sink, int byteCount) throws IOException {
        try {
            // A read that throws leaves the cursor unchanged; the buffer size is not checked here,
            // so the caller must size it.
            sink.read((byte[]) this.prefs, ((int[]) this.state)[0], byteCount);
            ((int[]) this.state)[0] += byteCount;
        } finally {
            // The element stream is closed whether or not the read succeeded.
            sink.close();
        }
    }

    /**
     * Builds key=value pairs joined by "&", URL-encoding only values in UTF-8 and writing a null
     * value as empty; pair order follows the map's iteration order. For {a:"x y", b:null} the
     * query is "a=x+y&b=".
     */
    public static String appendQuery(String str, Map map) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        // The first entry is handled before the loop; each pass encodes the pending value, then
        // starts the next pair.
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            builder.append((String) entry.getKey());
            builder.append("=");
            String value = entry.getValue() == null ? "" : (String) entry.getValue();
            while (true) {
                builder.append(URLEncoder.encode(value, "UTF-8"));
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry nextEntry = (Map.Entry) it.next();
                builder.append("&");
                builder.append((String) nextEntry.getKey());
                builder.append("=");
                value = nextEntry.getValue() == null ? "" : (String) nextEntry.getValue();
            }
        }
        String string = builder.toString();
        // An empty map leaves the URL unchanged, with no "?" added.
        if (string.isEmpty()) {
            return str;
        }
        // A URL that already has a query gets "&" before the new pairs unless it already ends with
        // "&"; otherwise "?" separates them.
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                string = "&".concat(string);
            }
            return e_2.o(str, string);
        }
        return com.google.android.material.datepicker.g_2.q(str, "?", string);
    }

    /**
     * Null values are skipped, so optional request fields that are absent send no header; a
     * repeated name overwrites the earlier value.
     */
    public static void putHeader(AppHelper appHelper, String name, String value) {
        if (value != null) {
            ((Map) appHelper.source).put(name, value);
        }
    }

    /**
     * Sets the fixed client type and Accept headers and copies device, OS and installation id from
     * the request parameters; any of these that are null are left out.
     */
    public static void addAppHeaders(
            AppHelper appHelper,
            RequestParams requestParams) {
        putHeader(appHelper, "X-CRASHLYTICS-GOOGLE-APP-ID", requestParams.googleAppId);
        putHeader(appHelper, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(appHelper, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.7");
        putHeader(appHelper, "Accept", "application/json");
        putHeader(appHelper, "X-CRASHLYTICS-DEVICE-MODEL", requestParams.deviceModel);
        putHeader(appHelper, "X-CRASHLYTICS-OS-BUILD-VERSION", requestParams.osBuildVersion);
        putHeader(appHelper, "X-CRASHLYTICS-OS-DISPLAY-VERSION", requestParams.osDisplayVersion);
        putHeader(
                appHelper,
                "X-CRASHLYTICS-INSTALLATION-ID",
                ((InstallationIdProvider) requestParams.installationIdProvider).getInstallationId());
    }

    /**
     * build_version and display_version are stored even when null, and appendQuery then writes
     * them with empty values; instance is added only when non-empty.
     */
    public static HashMap buildReportParams(RequestParams requestParams) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", requestParams.buildVersion);
        hashMap.put("display_version", requestParams.displayVersion);
        hashMap.put("source", Integer.toString(requestParams.source));
        String instanceId = requestParams.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            hashMap.put("instance", instanceId);
        }
        return hashMap;
    }

    /**
     * Chooses an encoder by the object's exact runtime class, so a subclass without its own entry
     * throws EncodingException; a null object writes nothing.
     */
    public final void encodeObject(Object foo, ByteArrayOutputStream outputStream) throws IOException {
        Map objectEncoders = (Map) this.prefs;
        // The context gets both maps and the fallback encoder, not just the chosen encoder.
        ObjectEncoderContext encoderContext = new ObjectEncoderContext(
                outputStream,
                objectEncoders,
                (Map) this.state,
                (ObjectEncoder) this.source);
        if (foo != null) {
            Encoder encoder = (ObjectEncoder) objectEncoders.get(foo.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + String.valueOf(foo.getClass()));
            }
            encoder.encode(foo, encoderContext);
        }
    }

    /**
     * Only the expiration timestamp in state is required; prefs and source may be null and are
     * passed through as they are.
     */
    public final AuthToken buildAuthToken() {
        String missing = "";
        if (((Long) this.state) == null) {
            missing = " tokenExpirationTimestamp";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new AuthToken(
                    (String) this.prefs, (Long) this.state, (TokenStatus) this.source);
        }
    }

    /**
     * Stores true under mttsAeyqSd only when all three stored flags are true, each defaulting to
     * true when absent; flags true, true, false give false.
     */
    public final void persistFlags() {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.state;
        ((Logger) this.source).getClass();
        boolean firstEnabled = ((SharedPreferences) this.prefs).getBoolean("KEOJLPvsOx", true);
        ((Logger) this.source).getClass();
        ((Logger) this.source).getClass();
        // Short-circuit evaluation skips reading later keys once an earlier flag is false.
        boolean allEnabled = firstEnabled
                && ((SharedPreferences) this.prefs).getBoolean("MpCaoRooeW", true)
                && ((SharedPreferences) this.prefs).getBoolean("lenohOBMbu", true);
        // apply updates the in-memory preferences at once, so a value just written through this
        // editor is seen by the next read from prefs.
        editor.putBoolean("mttsAeyqSd", allEnabled).apply();
    }

    /**
     * Clears KEOJLPvsOx, then sets it back to true only when the flag for the current ringer mode
     * is true; a missing audio service or an unknown mode leaves it false.
     */
    public final void checkRingerMode() {
        Context context = ContextManager.getAppContext();
        ((Logger) this.source).getClass();
        SharedPreferences prefs = context.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        // Replaces prefs and state with the application's preference file and a fresh editor, so
        // the instance's earlier preferences are not used here.
        this.prefs = prefs;
        this.state = prefs.edit();
        ((Logger) this.source).getClass();
        ((SharedPreferences.Editor) this.state).putBoolean("KEOJLPvsOx", false);
        ((SharedPreferences.Editor) this.state).apply();
        AudioManager audioManager =
                (AudioManager) ContextManager.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        int ringerMode = audioManager.getRingerMode();
        // Silent mode checks NWgeojdHcA, vibrate checks jPkYlPGTqt and normal checks HQXmfJdcZK;
        // each defaults to true when never stored.
        if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
            if (ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
                if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
                    ((Logger) this.source).getClass();
                    ((Logger) this.source).getClass();
                    if (!sharedPreferences.getBoolean("HQXmfJdcZK", true)) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                SharedPreferences sharedPreferences2 = (SharedPreferences) this.prefs;
                ((Logger) this.source).getClass();
                ((Logger) this.source).getClass();
                if (!sharedPreferences2.getBoolean("jPkYlPGTqt", true)) {
                    return;
                }
            }
        } else {
            SharedPreferences sharedPreferences3 = (SharedPreferences) this.prefs;
            ((Logger) this.source).getClass();
            ((Logger) this.source).getClass();
            if (!sharedPreferences3.getBoolean("NWgeojdHcA", true)) {
                return;
            }
        }
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.state;
        ((Logger) this.source).getClass();
        // persistFlags is not called here, so the combined flag keeps its old value until
        // something else recomputes it.
        editor.putBoolean("KEOJLPvsOx", true).apply();
    }

    /**
     * Builds today's window start (end defaults to 06:00) and the current time cut to the minute,
     * stores whether now lies inside the window under lenohOBMbu, then recomputes the combined
     * flag.
     */
    public final void updateQuietHours() {
        Locale locale = Locale.US;
        String hour =
                new SimpleDateFormat("H", locale).format(new Date());
        String minute =
                new SimpleDateFormat("m", locale).format(new Date());
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        // start of the time window, today
        Calendar windowStart = Calendar.getInstance();
        // The stored start defaults to 18:00.
        windowStart.set(Calendar.HOUR_OF_DAY, sharedPreferences.getInt("dOLrEwvhBI", 18));
        windowStart.set(Calendar.MINUTE, sharedPreferences.getInt("FQYdXdSUqo", 0));
        windowStart.set(Calendar.SECOND, 0);
        windowStart.set(Calendar.MILLISECOND, 0);
        // end of the time window, today
        Calendar windowEnd = Calendar.getInstance();
        windowEnd.set(Calendar.HOUR_OF_DAY, sharedPreferences.getInt("uphOVtkmWn", 6));
        windowEnd.set(Calendar.MINUTE, sharedPreferences.getInt("VLYQYluocE", 0));
        windowEnd.set(Calendar.SECOND, 0);
        windowEnd.set(Calendar.MILLISECOND, 0);
        // current time, to the minute
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        now.set(Calendar.MINUTE, Integer.parseInt(minute));
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        boolean inWindow;
        // A start later than the end means the window crosses midnight; the branches below split
        // on whether now, the start hour and the end hour fall before noon.
        if (windowStart.getTimeInMillis() > windowEnd.getTimeInMillis()) {
            // the window runs past midnight
            if (Integer.parseInt(hour) < 12
                    && sharedPreferences.getInt("dOLrEwvhBI", 18) < 12
                    && sharedPreferences.getInt("uphOVtkmWn", 6) < 12) {
                inWindow = !(now.getTimeInMillis() <= windowStart.getTimeInMillis()
                        && now.getTimeInMillis() >= windowEnd.getTimeInMillis());
            } else if (Integer.parseInt(hour) >= 12
                    && sharedPreferences.getInt("dOLrEwvhBI", 18) < 12
                    && sharedPreferences.getInt("uphOVtkmWn", 6) < 12) {
                inWindow = !(now.getTimeInMillis() <= windowStart.getTimeInMillis()
                        && now.getTimeInMillis() >= windowEnd.getTimeInMillis());
            } else if (Integer.parseInt(hour) < 12
                    && sharedPreferences.getInt("dOLrEwvhBI", 18) >= 12
                    && sharedPreferences.getInt("uphOVtkmWn", 6) < 12) {
                // Morning now, evening start, morning end: for 18:00–06:00 at 05:00, now is not at
                // or after 06:00, so inWindow is true; at 07:00 both tests hold and inWindow is
                // false.
                inWindow = !(now.getTimeInMillis() <= windowStart.getTimeInMillis()
                        && now.getTimeInMillis() >= windowEnd.getTimeInMillis());
            } else if (Integer.parseInt(hour) >= 12
                    && sharedPreferences.getInt("dOLrEwvhBI", 18) >= 12
                    && sharedPreferences.getInt("uphOVtkmWn", 6) < 12) {
                // For 18:00–06:00 at 20:30, now is after the start, so inWindow is true.
                inWindow = now.getTimeInMillis() > windowStart.getTimeInMillis();
            } else if (Integer.parseInt(hour) < 12
                    && sharedPreferences.getInt("dOLrEwvhBI", 18) >= 12
                    && sharedPreferences.getInt("uphOVtkmWn", 6) >= 12) {
                // Morning now with both hours after noon, as in 23:00–14:00 at 09:00: inside only
                // while now is before the end.
                inWindow = now.getTimeInMillis() < windowEnd.getTimeInMillis();
            } else if (Integer.parseInt(hour) >= 12
                    && sharedPreferences.getInt("dOLrEwvhBI", 18) >= 12
                    && sharedPreferences.getInt("uphOVtkmWn", 6) >= 12) {
                inWindow = !(now.getTimeInMillis() <= windowStart.getTimeInMillis()
                        && now.getTimeInMillis() >= windowEnd.getTimeInMillis());
            } else {
                // Any other combination returns without writing the flag or recomputing the
                // combined flag.
                return;
            }
        } else {
            // Same-day window with both ends excluded: for 09:00–17:00, 12:00 is inside and 09:00
            // is not; equal start and end never count as inside.
            inWindow = !(now.getTimeInMillis() <= windowStart.getTimeInMillis()
                    || now.getTimeInMillis() >= windowEnd.getTimeInMillis());
        }
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.state;
        // The window flag is written before persistFlags runs, so the combined flag reflects the
        // new value.
        editor.putBoolean("lenohOBMbu", inWindow).apply();
        persistFlags();
    }
}
