package com.evdaza.refahplus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import bankserver.BankServer;
import com.evdaza.refahplus.ui.login.LoginActivity;
import keystore.AndroidKeyStoreStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test): starts the bank-server stand-in, installs the keystore stand-in,
 * points the app at the server by the bank.baseUrl setting, launches the manifest's launcher
 * activity from the application class under Robolectric, follows the activities it starts and
 * prints what each screen shows; on the login screen it logs in as a user would (mobile and national
 * code typed, the OTP the stand-in sent typed, submit), so the main screen follows. A PNG of the last
 * window goes to target/start-screen.png. The settings start.mobile and start.nationalCode give the user.
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            if (intent == null && activity instanceof LoginActivity) intent = logIn((LoginActivity) activity);
        }
        for (int i = 0; i < 20; i++) idle();
        if (shown != null) writePng(shown.getWindow().getDecorView());
    }

    /** Types the user's mobile and national code, then the OTP the stand-in sent; answers the next screen. */
    private static Intent logIn(LoginActivity login) {
        String mobile = System.getProperty("start.mobile", "09121234567");
        System.out.println("log in: " + mobile);
        login.getBinding().mobileInput.setValue(mobile);
        login.getBinding().nationalInput.setValue(System.getProperty("start.nationalCode", "0012345679"));
        login.getBinding().resendButton.performClick();
        String otp = null;
        for (int i = 0; i < 200 && (otp = server.lastOtp(mobile)) == null; i++) idle();
        if (otp == null) return null;
        System.out.println("OTP from the bank server stand-in: " + otp);
        login.getBinding().codeInput.setValue(otp);
        login.getBinding().submitButton.performClick();
        Intent next = null;
        for (int i = 0; i < 200 && (next = shadowOf(login).getNextStartedActivity()) == null; i++) idle();
        return next;
    }

    /** Runs the main looper while the network calls answer on other threads. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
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
