package com.lanrorio.airport.flightsstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.amadeus.android.Amadeus;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import localapi.FlightStatusServer;
import localapi.TravelApiServer;

/**
 * The start (README: {@code mvn -q -Pstart test}): Robolectric is the app's host here. It starts the
 * replacement servers and points the app's settings at them, launches the manifest's launcher activity
 * with the real App, runs the main looper over the start's delays, starts each activity the app starts
 * as a host would, and writes what is on screen to target/start/screen.png and screen.txt.
 * {@code -Dstart.seconds=N} sets how long it runs (default 40 s of app time); {@code
 * -Dstart.clicks=id1,id2,...} then taps the views with these id names one after another (in the dialog
 * on top, else in the activity on top), 5 s of app time apart. A click {@code text:Some label} taps the
 * shown view with that text, or its nearest clickable parent (a list row); {@code some_id=some text} types
 * the text into that field (a SearchView takes it as its query); {@code back} presses back on the activity
 * on top. An activity that finishes with a result hands it to the one below, as a host does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        FlightStatusServer flightStatus = FlightStatusServer.start(0, "local-aviation-key");
        TravelApiServer travel = TravelApiServer.start(0, "local-client-id", "local-client-secret");
        try {
            Constants.INSTANCE.setURL(flightStatus.baseUrl());
            Amadeus.Builder.Hosts.PRODUCTION.setValue(travel.baseUrl());
            run(Integer.getInteger("start.seconds", 40), System.getProperty("start.clicks", ""));
        } finally {
            flightStatus.stop();
            travel.stop();
        }
    }

    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private static void run(int seconds, String clicks) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        stack.push(launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        settle(seconds);
        for (String click : clicks.split(",")) {
            String name = click.trim(), typed = null;
            if (name.isEmpty() || stack.isEmpty()) continue;
            if (!name.startsWith("text:") && name.contains("=")) {
                typed = name.substring(name.indexOf('=') + 1);
                name = name.substring(0, name.indexOf('='));
            }
            View view = name.equals("back") ? null : find(name);
            if (name.equals("back")) stack.peek().get().onBackPressed();
            else if (view == null) {
                System.out.println("No view '" + click.trim() + "' on screen; stopped there.");
                break;
            } else if (typed == null) view.performClick();
            else if (view instanceof SearchView) ((SearchView) view).setQuery(typed, false);
            else ((TextView) view).setText(typed);
            settle(5);
        }
        write(stack.isEmpty() ? null : stack.peek().get());
    }

    /** Runs the main looper for the given app time, starting and finishing activities as a host does. */
    private static void settle(int seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int step = 0; step < seconds * 4 && !stack.isEmpty(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (!stack.isEmpty()) stack.peek().pause().stop();
                stack.push(launch(next));
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty() && shadowOf(done).getResultIntent() != null) {
                    shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().restart().resume();
            }
        }
    }

    /** The view with that id name, or for text:Label the one labelled so, in the dialog on top, else in the activity on top. */
    private static View find(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), name) : null;
        return view != null ? view : find(stack.peek().get().getWindow().getDecorView(), name);
    }

    private static View find(View root, String name) {
        Application app = RuntimeEnvironment.getApplication();
        if (!name.startsWith("text:")) return root.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
        View view = labelled(root, name.substring("text:".length()));
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    /** The first shown text view, depth first, whose text (trimmed, as screen.txt shows it) is the label; typed text is no label. */
    private static View labelled(View view, String label) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && !(view instanceof EditText) && label.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void write(Activity top) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder texts = new StringBuilder();
        Bitmap bitmap = null;
        if (top != null) {
            View root = top.getWindow().getDecorView();
            bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            texts.append("[").append(top.getClass().getSimpleName()).append("]\n");
            collect(root, texts);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View decor = dialog.getWindow().getDecorView();
                int[] at = new int[2];
                decor.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                decor.draw(canvas);
                canvas.restore();
                texts.append("[dialog]\n");
                collect(decor, texts);
            }
        }
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            out.print(texts);
        }
        System.out.println("On screen (target/start/screen.png):\n" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
