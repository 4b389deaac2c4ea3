package com.brivivel.android.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Starts the app the way Android starts it (its Application, then the launcher activity named in its manifest) under
 * Robolectric, against the stand-in server, and takes a person's steps. After each step it prints the texts on screen
 * and saves a PNG under target/start/.
 *
 * Steps: {@code click:<view id name or text>}, {@code type:<view id name>=<text>}, {@code menu} (opens the drawer), {@code back}, {@code wait:<ms>}.
 */
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("start.steps", String.join("\n", args));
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

        private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

        @Test
        public void start() throws Exception {
            StubServer server = new StubServer();
            server.start(0);
            System.setProperty("brivivel.rpc.url", server.rpcUrl());
            try {
                Session session = new Session(controllers);
                session.launch();
                session.show("start");
                String steps = System.getProperty("start.steps", "");
                for (String step : steps.split("\n")) {
                    if (!step.isEmpty()) {
                        session.step(step);
                        session.show(step);
                    }
                }
            } finally {
                server.stop();
            }
        }
    }

    /** One run of the app: the activities started so far, the current one last. */
    static class Session {

        private final List<ActivityController<? extends Activity>> controllers;
        private final Map<Activity, Intent> requests = new HashMap<>();
        private int shot;

        Session(List<ActivityController<? extends Activity>> controllers) {
            this.controllers = controllers;
        }

        void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launcher == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            start(launcher);
            settle(2500);
        }

        /** Starts the activity of the intent on top, pausing and stopping the one under it, as Android does. */
        @SuppressWarnings("unchecked")
        private void start(Intent intent) throws Exception {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && bringBack(type, intent)) {
                return;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!controllers.isEmpty()) {
                    controllers.remove(controllers.size() - 1).pause().stop().destroy();
                }
            }
            ActivityController<? extends Activity> under = top();
            if (under != null) {
                under.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            requests.put(controller.get(), intent);
            if (under != null) {
                under.stop();
            }
        }

        /** FLAG_ACTIVITY_CLEAR_TOP: the activities above one of this type close, and it gets the intent. */
        private boolean bringBack(Class<? extends Activity> type, Intent intent) {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = controllers.get(i);
                if (controller.get().getClass() == type && !controller.get().isFinishing()) {
                    while (controllers.size() > i + 1) {
                        controllers.remove(controllers.size() - 1).pause().stop().destroy();
                    }
                    controller.restart().start().newIntent(intent).resume();
                    return true;
                }
            }
            return false;
        }

        private ActivityController<? extends Activity> top() {
            return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
        }

        /** Destroys finished activities on top and brings the one under them back, as Android does. */
        private void popFinished() {
            while (!controllers.isEmpty() && top().get().isFinishing()) {
                ActivityController<? extends Activity> finished = controllers.remove(controllers.size() - 1);
                finished.pause().stop().destroy();
                ActivityController<? extends Activity> under = top();
                if (under != null && !under.get().isFinishing()) {
                    under.restart().start();
                    deliverResult(finished.get(), under.get());
                    under.resume();
                }
            }
        }

        /** Hands the result of a finished activity to the one that started it for a result, as Android does. */
        private void deliverResult(Activity finished, Activity under) {
            try {
                shadowOf(under).receiveResult(requests.remove(finished), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without a request code: nothing to hand back
            }
        }

        Activity current() {
            for (int i = controllers.size() - 1; i >= 0; i--) {
                Activity activity = controllers.get(i).get();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            return null;
        }

        /** Lets the main looper and the background threads run for about ms, following started activities. */
        void settle(long ms) throws Exception {
            long end = System.currentTimeMillis() + ms;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    // an action of the manifest's own activities, such as the splash's
                    next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                }
                if (next != null && next.getComponent() != null) {
                    start(next);
                }
                popFinished();
            } while (System.currentTimeMillis() < end);
        }

        void step(String step) throws Exception {
            if (step.equals("back")) {
                current().onBackPressed();
            } else if (step.equals("menu")) {
                // the drawer opens without its slide, which Robolectric's paused clock leaves half done
                drawer(current().getWindow().getDecorView()).openDrawer(GravityCompat.START, false);
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(step.substring(5)));
                return;
            } else if (step.startsWith("click:")) {
                // a tap lands on the nearest clickable view that holds the one named (a card around its title)
                View view = find(step.substring(6));
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
            } else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                editText(find(parts[0])).setText(parts[1]);
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            settle(1500);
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
            List<View> roots = roots();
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
            throw new IllegalArgumentException("no view with id or text \"" + idOrText + "\" on screen");
        }

        static View byText(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

        /** The dialog on top, if one shows, then the current activity's window. */
        private List<View> roots() {
            List<View> roots = new ArrayList<>();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
            Activity activity = current();
            if (activity != null) {
                roots.add(activity.getWindow().getDecorView());
            }
            return roots;
        }

        void show(String step) throws Exception {
            Activity activity = current();
            System.out.println("== " + step + " -> " + (activity == null ? "(no activity)" : activity.getClass().getSimpleName()));
            List<View> roots = roots();
            for (View root : roots) {
                printTexts(root);
            }
            if (!roots.isEmpty()) {
                save(roots.get(0));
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
            int width = Math.max(root.getWidth(), 1);
            int height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File dir = new File("target/start");
            dir.mkdirs();
            File file = new File(dir, String.format("step-%02d.png", shot++));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   [screen saved to " + file + "]");
        }
    }
}
