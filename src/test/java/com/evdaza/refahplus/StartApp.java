package com.evdaza.refahplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import bankserver.BankServer;
import keystore.AndroidKeyStoreStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test): starts the bank-server stand-in, installs the keystore stand-in,
 * points the app at the server by the bank.baseUrl setting, launches the manifest's launcher
 * activity from the application class under Robolectric, follows the activities it starts and
 * prints what each screen shows; a PNG of the last window goes to target/start-screen.png.
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BankServer.start(0);
        AndroidKeyStoreStandIn.install();
        // The setting of app.di.NetworkModule (BASE_URL_PROPERTY); the address in the code stays its default.
        System.setProperty("bank.baseUrl", server.url());
        System.out.println("bank server stand-in: " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        // Follows each started activity (splash -> login or main), at most a few hops.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            String name = intent.getComponent().getClassName();
            System.out.println("launch: " + name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            Activity activity = controller.setup().get();
            shown = activity;
            intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("screen " + name + (activity.isFinishing() ? " (finishing)" : "") + ":");
            printTexts(activity.getWindow().getDecorView(), "  ");
        }
        if (shown != null) writePng(shown.getWindow().getDecorView());
    }

    /** Prints every visible text, hint and button label under [view]. */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view.getClass().getSimpleName();
            if (text.getText().length() > 0) System.out.println(indent + "[" + kind + "] " + text.getText());
            else if (view instanceof EditText && text.getHint() != null)
                System.out.println(indent + "[" + kind + " hint] " + text.getHint());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }

    private static void writePng(View root) {
        try {
            int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window PNG: " + file.getPath());
        } catch (Exception e) {
            System.out.println("no PNG: " + e);
        }
    }
}
