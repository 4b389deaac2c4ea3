package com.brivivel.android.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.fragments.camera.CameraFragment;
import com.brivivel.android.app.gcm.FcmIntentService;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.PhotoUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer;

/**
 * Starts the app the way Android starts it (its Application, then the launcher activity named in its manifest) under
 * Robolectric, against the stand-in server, and takes a person's steps. After each step it prints the texts on screen
 * and saves a PNG under target/start/.
 *
 * Steps: {@code click:<view id name or text>}, {@code longclick:<view id name or text>}, {@code type:<view id name>=<text>},
 * {@code typemore:<view id name>=<text>}, {@code menu} (opens the drawer), {@code up}, {@code back}, {@code wait:<ms>},
 * {@code grant}, {@code pick:<file>}, {@code pull}, {@code open:<uri>}, {@code push:<key>=<value>,...}, {@code alarms},
 * {@code notification:<text>}, {@code network:off}, {@code network:on} (README).
 * The system property {@code start.guide=true} starts the guide flavour.
 */
public class StartApp {

    public static void main(String[] args) {
        // JUnit passes no arguments to a test, so the steps travel in a system property, one step
        // per line.
        System.setProperty("start.steps", String.join("\n", args));
        // Runs the steps as a Robolectric test so the app gets a simulated Android. The exit code
        // is 1 when it fails.
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Run {

        /**
         * Shared with the Session; the last element is the activity on top.
         */
        private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

        @Test
        public void start() throws Exception {
            StubServer server = new StubServer();
            // Port 0 lets the system choose a free port; the URLs below are read from the server
            // after it has started.
            server.start(0);
            // Set before the app launches, so the app reads these URLs when it starts.
            System.setProperty("brivivel.rpc.url", server.rpcUrl());
            System.setProperty("twitter4j.restBaseURL", server.baseUrl() + "/twitter/");
            System.setProperty("twitter4j.oauth2.tokenURL", server.baseUrl() + "/twitter/oauth2/token");
            try {
                Session session = new Session(controllers);
                session.launch();
                session.show("start");
                String steps = System.getProperty("start.steps", "");
                for (String step : steps.split("\n")) {
                    // Empty lines are skipped, so a trailing newline or empty arguments add no
                    // step.
                    if (!step.isEmpty()) {
                        session.step(step);
                        session.show(step);
                    }
                }
            } finally {
                // Stopped even when a step throws, so the port is freed.
                server.stop();
            }
        }
    }

    /** One run of the app: the activities started so far, the current one last. */
    static class Session {

        private final List<ActivityController<? extends Activity>> controllers;
        private final Map<Activity, Intent> requests = new HashMap<>();
        private final Set<Object> answered = new HashSet<>();
        private final Set<Notification> shown = new HashSet<>();
        /** The file that the activity started for a result outside the app (open or next) answers with (pick:). */
        private Uri picked;
        /** The last intent that went to another app (a browser, a player, a picker), and the activity that sent it. */
        Intent outside;
        private ActivityController<? extends Activity> outsideCaller;
        /** The requests handed to Android's download manager that are printed already. */
        private int downloads;
        private int shot;
        /** What the windows are drawn on between the steps. */
        private Bitmap frame;

        /** The last exception that no code of the app caught, on any thread: on a device it would close the app. */
        volatile Throwable crash;

        Session(List<ActivityController<? extends Activity>> controllers) {
            this.controllers = controllers;
            // The handler is process-wide and each new Session replaces it. An exception on a
            // background thread is recorded and printed here instead of ending the run.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                crash = e;
                System.out.println("!! the app crashed (a device would close it), on " + thread.getName() + ":");
                e.printStackTrace(System.out);
            });
        }

        void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            if (Boolean.getBoolean("start.guide")) {
                // the guide flavour: the manifest's meta-data says the app is not social
                ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                        .applicationInfo;
                // A manifest without meta-data leaves metaData null, so a bundle is made before
                // the flag is put.
                info.metaData = info.metaData != null ? info.metaData : new Bundle();
                info.metaData.putBoolean(AppMetadataHelper.IS_SOCIAL, false);
            }
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launcher == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            start(launcher);
            // Settling for 2.5 s lets a first screen that forwards to another (a splash) get
            // there.
            settle(2500);
        }

        /** Starts the activity of the intent on top, pausing and stopping the one under it, as Android does. */
        @SuppressWarnings("unchecked")
        private void start(Intent intent) throws Exception {
            // Only intents that name a component get here; settle resolves the app's implicit ones
            // first.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // CLEAR_TOP reuses a live activity of the type. When there is none, it falls through
            // to a plain start.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && bringBack(type, intent)) {
                return;
            }
            // CLEAR_TASK destroys the whole stack from the top down before the new activity is
            // made.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!controllers.isEmpty()) {
                    controllers.remove(controllers.size() - 1).pause().stop().destroy();
                }
            }
            // Order as on a device: the one under pauses before the new one is created and
            // resumed, and stops only afterwards.
            ActivityController<? extends Activity> under = top();
            if (under != null) {
                under.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            // Kept so that the result of this activity can later be handed back with the intent
            // that started it.
            requests.put(controller.get(), intent);
            if (under != null) {
                under.stop();
            }
        }

        /** FLAG_ACTIVITY_CLEAR_TOP: the activities above one of this type close, and it gets the intent. */
        private boolean bringBack(Class<? extends Activity> type, Intent intent) {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = controllers.get(i);
                // A finishing activity of the type is skipped, since it is about to go.
                if (controller.get().getClass() == type && !controller.get().isFinishing()) {
                    while (controllers.size() > i + 1) {
                        controllers.remove(controllers.size() - 1).pause().stop().destroy();
                    }
                    // The kept activity was stopped under the others, so it restarts and starts
                    // before it gets the intent and resumes.
                    controller.restart().start().newIntent(intent).resume();
                    return true;
                }
            }
            return false;
        }

        private ActivityController<? extends Activity> top() {
            return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
        }

        /**
         * The app's own camera screen (there is no camera here) takes the picked file as its photo once the app's check
         * of its permissions passes: it hands it on as the camera hands a photo it took.
         */
        private boolean cameraTakes() {
            // The picked file is used at most once: it is cleared as soon as a camera screen takes
            // it.
            if (picked != null && current() instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof CameraFragment && PhotoUtils.isAbleToTakePhoto(fragment.getContext())) {
                        ((CameraFragment) fragment).onPhotoCaptured(picked);
                        picked = null;
                        return true;
                    }
                }
            }
            return false;
        }

        /** An intent that no activity of the app takes goes to another app: it is printed, and answered after pick:. */
        private void toAnotherApp(Intent intent) {
            outside = intent;
            // Remembered so that a later pick: can answer the activity that sent the intent.
            outsideCaller = top();
            System.out.println("   -> another app: " + intent.toInsecureString());
            if (picked != null) {
                answerPick();
            }
        }

        /**
         * The other app, when started for a result, answers RESULT_OK with the picked file; its caller is covered by it
         * (paused, stopped) and comes back with the answer, as Android does.
         */
        private void answerPick() {
            ActivityController<? extends Activity> caller = outsideCaller;
            // A permission request is answered by grant, not with a file; with no caller there is
            // no one to answer.
            if (caller == null || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(outside.getAction())) {
                return;
            }
            // Paused and stopped, then restarted, as if the other app's screen had covered the
            // caller.
            caller.pause().stop();
            caller.restart().start();
            try {
                // receiveResult throws when the intent was not started for a result. The file and
                // caller then stay set for a later request.
                shadowOf(caller.get()).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(picked));
                picked = null;
                outsideCaller = null;
            } catch (RuntimeException notForResult) {
                // started without a request code: no answer
            }
            // Resumed in both cases, so the caller is never left stopped.
            caller.resume();
        }

        /** Destroys finished activities on top and brings the one under them back, as Android does. */
        private void popFinished() {
            // A loop, because closing one activity can leave a finishing one under it.
            while (!controllers.isEmpty() && top().get().isFinishing()) {
                ActivityController<? extends Activity> finished = controllers.remove(controllers.size() - 1);
                finished.pause().stop().destroy();
                ActivityController<? extends Activity> under = top();
                // A finishing activity under the top gets no result and is not resumed; the next
                // pass removes it.
                if (under != null && !under.get().isFinishing()) {
                    under.restart().start();
                    // The result arrives between start and resume, the order Android uses.
                    deliverResult(finished.get(), under.get());
                    under.resume();
                }
            }
        }

        /** Hands the result of a finished activity to the one that started it for a result, as Android does. */
        private void deliverResult(Activity finished, Activity under) {
            try {
                // remove drops the entry, so the map holds only activities that are still open.
                shadowOf(under).receiveResult(requests.remove(finished), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without a request code: nothing to hand back
            }
        }

        Activity current() {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                Activity activity = controllers.get(i).get();
                // Skips activities that are finishing or destroyed but not yet removed; returns
                // null when none is left.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            return null;
        }

        /** Lets the main looper and the background threads run for about ms, following started activities. */
        void settle(long ms) throws Exception {
            // Bounded by wall-clock time. Each pass moves the looper's clock by 100 ms and sleeps
            // 50 ms of real time, so simulated time runs ahead of real time. For example,
            // settle(1000) makes at most 20 passes, up to 2 s on the looper.
            long end = System.currentTimeMillis() + ms;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                frame();
                Thread.sleep(50);
                // Robolectric records started activities instead of starting them; each pass takes
                // at most one of them.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // An implicit intent is resolved against the app's own manifest. If no activity of
                // the app takes it, it has no component and goes to another app.
                if (next != null && next.getComponent() == null) {
                    // an action of the manifest's own activities, such as the splash's
                    next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                }
                if (next != null && next.getComponent() != null) {
                    start(next);
                    // A camera screen that has just started may take a file picked before it
                    // appeared.
                    cameraTakes();
                } else if (next != null) {
                    toAnotherApp(next);
                }
                printDownloads();
                popFinished();
            } while (System.currentTimeMillis() < end);
        }

        /**
         * Draws the windows that changed, as Android does on each frame: a slide (a sliding panel, a sheet, a drawer)
         * moves on a frame and ends on one.
         */
        private void frame() {
            Activity activity = current();
            Dialog dialog = shownDialog();
            for (View root : new View[] {activity == null ? null : activity.getWindow().getDecorView(),
                    dialog == null ? null : dialog.getWindow().getDecorView()}) {
                // Only windows that changed and have a size are drawn; a view with zero size
                // cannot make a bitmap.
                if (root != null && root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                    // The bitmap grows when a window is larger and is otherwise reused; it never
                    // shrinks.
                    if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                        frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    }
                    root.draw(new android.graphics.Canvas(frame));
                }
            }
        }

        /** Each request handed to Android's download manager is printed, as intents handed outside are. */
        private void printDownloads() {
            DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            // downloads counts the requests already printed, so each request is printed once.
            while (downloads < shadowOf(manager).getRequestCount()) {
                DownloadManager.Request request = shadowOf(manager).getRequest(downloads++);
                System.out.println("   -> download manager: " + shadowOf(request).getUri() + " \""
                        + shadowOf(request).getTitle() + "\"");
            }
        }

        void step(String step) throws Exception {
            if (step.equals("back")) {
                // the key goes to the window on top: a shown dialog or bottom sheet first
                Dialog dialog = shownDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    current().onBackPressed();
                }
            } else if (step.equals("menu")) {
                // Opens the first DrawerLayout found in the window, from its start edge.
                drawer(current().getWindow().getDecorView()).openDrawer(GravityCompat.START);
            } else if (step.startsWith("wait:")) {
                // Returns early, so a wait is not followed by the usual extra 1.5 s.
                settle(Long.parseLong(step.substring(5)));
                return;
            } else if (step.startsWith("click:")) {
                click(step.substring(6));
            } else if (step.startsWith("longclick:")) {
                View view = find(step.substring(10));
                // Climbs to the nearest ancestor that handles long clicks, stopping at the root.
                while (!view.isLongClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performLongClick();
            } else if (step.startsWith("tap:")) {
                // a finger down and up at a place in the view, given as fractions of its width and height
                String[] parts = step.substring(4).split("@", 2);
                View view = find(parts[0]);
                String[] at = parts[1].split(",");
                float x = view.getWidth() * Float.parseFloat(at[0]);
                float y = view.getHeight() * Float.parseFloat(at[1]);
                long now = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up comes 50 ms after the down, well inside a press, so it reads as a tap.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            } else if (step.equals("up")) {
                tapNavigation(current().getWindow().getDecorView());
            } else if (step.startsWith("type:") || step.startsWith("typemore:")) {
                // a keyboard types at the cursor and leaves it after the text; type: first selects the whole text
                String[] parts = step.substring(step.indexOf(':') + 1).split("=", 2);
                EditText field = editText(find(parts[0]));
                if (step.startsWith("type:")) {
                    field.selectAll();
                }
                // A new cursor position of 1 leaves the cursor after the text; a selected text is
                // replaced.
                field.onCreateInputConnection(new EditorInfo()).commitText(parts[1], 1);
            } else if (step.equals("grant")) {
                grant();
            } else if (step.startsWith("pick:")) {
                picked = Uri.fromFile(new File(step.substring(5)).getAbsoluteFile());
                // A camera screen takes the file first; otherwise it answers the last request that
                // went outside.
                if (!cameraTakes()) {
                    answerPick();
                }
            } else if (step.equals("pull")) {
                pull(current().getWindow().getDecorView());
            } else if (step.startsWith("open:")) {
                // a link handed over by a browser: a VIEW intent in a new task
                Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5)))
                        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                start(link);
            } else if (step.startsWith("push:")) {
                push(step.substring(5));
            } else if (step.equals("alarms")) {
                ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.ALARM_SERVICE));
                // Every alarm fires regardless of its trigger time, in the order listed.
                for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                    alarms.fireAlarm(alarm);
                }
            } else if (step.startsWith("notification:")) {
                tapNotification(step.substring(13));
            } else if (step.equals("network:off") || step.equals("network:on")) {
                network(step.equals("network:on"));
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            // Every step except wait: ends with 1.5 s of settling.
            settle(1500);
        }

        /**
         * A tap: on a row of a list, the list's item click; else the nearest clickable view that holds the one named
         * (a card around its title), which does nothing when disabled, or the link in a text; else the toolbar's menu
         * item of that title.
         */
        private void click(String idOrText) throws Exception {
            View view = findOrNull(idOrText);
            if (view == null) {
                menuItem(idOrText);
                return;
            }
            // Climbs to a clickable ancestor, but stops at a list row, whose click the list itself
            // handles.
            while (!view.isClickable() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else if (view.isEnabled() && link(view) != null) {
                link(view).onClick(view);
            } else if (view.isEnabled()) {
                view.performClick();
            }
        }

        /** The link that a tap on a text without a click listener of its own opens (autoLink, HTML links). */
        private static ClickableSpan link(View view) {
            // A text with a click listener of its own is clicked normally; otherwise only the
            // text's first link is followed.
            if (!(view instanceof TextView) || view.hasOnClickListeners() || !(((TextView) view).getText() instanceof Spanned)) {
                return null;
            }
            Spanned text = (Spanned) ((TextView) view).getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            return links.length > 0 ? links[0] : null;
        }

        /**
         * The visible item of that title in a shown toolbar's menu (shown or in its overflow), picked as a tap picks
         * it; a hidden item is not on screen.
         */
        private void menuItem(String title) throws Exception {
            for (View root : roots()) {
                for (Menu menu : toolbarMenus(root, new ArrayList<>())) {
                    for (int i = 0; i < menu.size(); i++) {
                        MenuItem item = menu.getItem(i);
                        if (item.isVisible() && title.contentEquals(String.valueOf(item.getTitle()))) {
                            // performItemAction is called through reflection on the menu's class,
                            // with flags 0, to pick the item as a tap does.
                            menu.getClass().getMethod("performItemAction", MenuItem.class, int.class)
                                    .invoke(menu, item, 0);
                            return;
                        }
                    }
                }
            }
            throw new IllegalArgumentException("no view or menu item with id or text \"" + title + "\" on screen");
        }

        private static List<Menu> toolbarMenus(View view, List<Menu> menus) {
            // A shown toolbar's menu is taken and its children are not searched further.
            if (view.isShown() && view instanceof Toolbar) {
                menus.add(((Toolbar) view).getMenu());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    toolbarMenus(((ViewGroup) view).getChildAt(i), menus);
                }
            }
            return menus;
        }

        /** Taps the navigation button (menu icon or back arrow) of the first shown toolbar that has one. */
        private static void tapNavigation(View root) {
            List<View> toolbars = new ArrayList<>();
            collect(root, Toolbar.class, toolbars);
            for (View toolbar : toolbars) {
                Drawable icon = ((Toolbar) toolbar).getNavigationIcon();
                // The navigation button is the child ImageButton that draws this very icon,
                // compared by identity.
                for (int i = 0; icon != null && toolbar.isShown() && i < ((ViewGroup) toolbar).getChildCount(); i++) {
                    View child = ((ViewGroup) toolbar).getChildAt(i);
                    if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == icon) {
                        child.performClick();
                        return;
                    }
                }
            }
            throw new IllegalArgumentException("no toolbar with a navigation button on screen");
        }

        /** The shown views of the type, in the order of the view tree. */
        private static void collect(View view, Class<?> type, List<View> found) {
            if (type.isInstance(view) && view.isShown()) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), type, found);
                }
            }
        }

        /** The permissions that the activities asked for are granted, each answer handed back as Android does. */
        private void grant() {
            for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
                ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
                // The last request stays recorded after it is answered; the answered set makes
                // each request handled only once.
                if (request != null && answered.add(request)) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    // Only the activity on top is resumed. It is paused around the callback, as
                    // when the permission dialog covers it.
                    boolean resumed = controller == top();
                    if (resumed) {
                        controller.pause();
                    }
                    controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    if (resumed) {
                        controller.resume();
                    }
                }
            }
        }

        /** A pull to refresh on the first shown list that has one: its spinner shows and its listener runs. */
        private static void pull(View root) throws Exception {
            List<View> layouts = new ArrayList<>();
            collect(root, SwipeRefreshLayout.class, layouts);
            for (View layout : layouts) {
                if (layout.isEnabled()) {
                    // The listener is private, and setRefreshing(true) shows the spinner without
                    // calling it, so the listener is called directly.
                    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                    listener.setAccessible(true);
                    ((SwipeRefreshLayout) layout).setRefreshing(true);
                    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
                    return;
                }
            }
            throw new IllegalArgumentException("no list to pull on screen");
        }

        /** A message from Firebase: the service is made on the main thread, the message handled on a thread of its own. */
        private void push(String data) throws Exception {
            RemoteMessage.Builder message = new RemoteMessage.Builder("demo-app@fcm");
            // The data is written as key=value pairs separated by commas. A value may contain "="
            // but not ",".
            for (String pair : data.split(",")) {
                String[] parts = pair.split("=", 2);
                message.addData(parts[0], parts[1]);
            }
            FcmIntentService service = Robolectric.setupService(FcmIntentService.class);
            // A message is handled off the main thread. The main looper is settled meanwhile, so
            // work posted back from the handler runs.
            Thread thread = new Thread(() -> service.onMessageReceived(message.build()), "Firebase-Messaging");
            thread.start();
            // Waits at most 10 s of real time for the handler to finish.
            for (long end = System.currentTimeMillis() + 10000; thread.isAlive() && System.currentTimeMillis() < end; ) {
                settle(100);
            }
            service.onDestroy();
        }

        /**
         * The network goes or comes back: the connectivity that the app reads changes (no active network when off), and
         * Android's broadcast goes to the receivers registered for it. The stand-in server stays reachable.
         */
        @SuppressWarnings("deprecation")
        private static void network(boolean on) {
            Application app = RuntimeEnvironment.getApplication();
            // The app sees no connection as a null active network.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
                    ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                            true, NetworkInfo.State.CONNECTED)
                    : null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !on));
        }

        /** Taps the posted notification whose title or text is the one given: its content intent is sent. */
        private void tapNotification(String text) throws Exception {
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            for (StatusBarNotification posted : manager.getActiveNotifications()) {
                Notification notification = posted.getNotification();
                if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                        || text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    notification.contentIntent.send();
                    if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                        manager.cancel(posted.getTag(), posted.getId());
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("no notification \"" + text + "\"");
        }

        static DrawerLayout drawer(View view) {
            if (view instanceof DrawerLayout) {
                return (DrawerLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    DrawerLayout found = drawer(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** The view itself when it is a text field, else the first text field inside it. */
        private static EditText editText(View view) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    EditText found = editText(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private View find(String idOrText) {
            View view = findOrNull(idOrText);
            if (view == null) {
                throw new IllegalArgumentException("no view with id or text \"" + idOrText + "\" on screen");
            }
            return view;
        }

        private View findOrNull(String idOrText) {
            List<View> roots = roots();
            // getIdentifier returns 0 when no id has that name, and then only text is matched.
            // Roots are tried newest popup first; in each, an id wins over text.
            int id = current().getResources().getIdentifier(idOrText, "id", current().getPackageName());
            for (View root : roots) {
                View view = id != 0 ? root.findViewById(id) : null;
                if (view == null) {
                    view = byText(root, idOrText);
                }
                if (view != null) {
                    return view;
                }
            }
            return null;
        }

        static View byText(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            // an empty field shows its hint
            if (view instanceof TextView && text.contentEquals(((TextView) view).length() > 0 || ((TextView) view).getHint() == null
                    ? ((TextView) view).getText() : ((TextView) view).getHint())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = byText(group.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** The popups (menus, drop-downs) that show, newest first, then the dialog on top, then the current activity's window. */
        private List<View> roots() {
            List<View> roots = popups();
            Dialog dialog = shownDialog();
            if (dialog != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
            Activity activity = current();
            if (activity != null) {
                roots.add(activity.getWindow().getDecorView());
            }
            return roots;
        }

        /** The dialog (or bottom sheet) on top, when it shows. */
        static Dialog shownDialog() {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is looked at, and only while it shows and its activity still
            // exists.
            return dialog != null && dialog.isShowing() && !ownerGone(dialog.getContext()) ? dialog : null;
        }

        /** A dialog of a destroyed activity is gone with its window, as Android removes it. */
        private static boolean ownerGone(Context context) {
            // Unwraps context wrappers until it reaches the activity behind the dialog, if there
            // is one.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity && ((Activity) context).isDestroyed();
        }

        private static List<View> popups() {
            List<View> popups = new ArrayList<>();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                // Sub-window types are the popups attached to a window. Inserting each at 0
                // reverses the window manager's order.
                int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
                if (type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                        && window.isShown()) {
                    popups.add(0, window);
                }
            }
            return popups;
        }

        void show(String step) throws Exception {
            Activity activity = current();
            System.out.println("== " + step + " -> " + (activity == null ? "(no activity)" : activity.getClass().getSimpleName()));
            List<View> roots = roots();
            for (View root : roots) {
                printTexts(root);
            }
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            for (StatusBarNotification posted : notifications.getActiveNotifications()) {
                if (shown.add(posted.getNotification())) {
                    System.out.println("   [notification] " + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                            + ": " + posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
                }
            }
            if (!roots.isEmpty()) {
                // Skipping as many roots as there are popups picks the dialog when one shows, else
                // the activity's window. For example, with 1 popup, a dialog and an activity,
                // index 1 is the dialog; the index is capped at the last root.
                save(roots.get(Math.min(popups().size(), roots.size() - 1)));
            }
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    System.out.println("   " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }

        private void save(View root) throws Exception {
            // A view that is not laid out has size 0; the minimum of 1×1 still gives a bitmap to
            // save.
            int width = Math.max(root.getWidth(), 1);
            int height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File dir = new File("target/start");
            dir.mkdirs();
            // Numbered across the run: the "start" screen is step-00.png, and each later step
            // takes the next number.
            File file = new File(dir, String.format("step-%02d.png", shot++));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   [screen saved to " + file + "]");
        }
    }
}
