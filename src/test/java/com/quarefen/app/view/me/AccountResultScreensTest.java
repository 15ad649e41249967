/*
 * Checks three signed-in account screens against served JSON: the daily sign-in, the invitation
 * and the identity-verification result. Each test goes through open, which registers one served
 * document under the path the screen requests, saves a token and only then starts the screen.
 * waitFor then advances the main looper until a view shows the answer, and the assertions compare
 * the views with the served fields. The invitation test goes further and decodes the drawn QR
 * bitmap back to text.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The signed-in user's sign-in, invitation and verification-result screens show what the server answered. */
@RunWith(RobolectricTestRunner.class)
public class AccountResultScreensTest {

    /**
     * Supplies the served-document map, the backend behind it and the screen starter shared by the
     * tests.
     */
    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The document and the token must both be in place before start, because the screen may send
     * its request while it is being created and would find neither.
     */
    private <A extends Activity> A open(Class<A> screen, String path, String doc) throws Exception {
        screens.docs.put(path, doc);
        UserUtils.saveToken(app, "tok-1");
        return screens.start(screen, new Intent(app, screen));
    }

    /**
     * Polls up to 300 rounds. Each round moves the looper clock 100 ms and sleeps 10 ms of real
     * time so work on other threads can progress. On timeout it returns quietly, and the next
     * assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 300 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signInShowsDaysPointsAndSignedState() throws Exception {
        UserSignActivity sign = open(UserSignActivity.class, "/v6/user/point/sign/info",
                "{\"sign_days\":3,\"tomorrow_point\":20,\"is_sign\":true}");
        // An empty day count means the answer has not been drawn yet.
        waitFor(() -> !text(sign, R.id.tv_sign_days).isEmpty());
        assertEquals("3", text(sign, R.id.tv_sign_days));
        // The served tomorrow_point of 20 is shown with a plus sign, as "+20".
        assertEquals("+20", text(sign, R.id.tv_sign_tomorrow_cent));
        assertEquals("已签到", text(sign, R.id.tv_sign_go_get_cent));
        // With is_sign true the button reads as already signed and also stops taking taps.
        assertFalse(sign.findViewById(R.id.tv_sign_go_get_cent).isEnabled());
    }

    @Test
    public void invitationShowsTheServedLinkAsQrCode() throws Exception {
        InvitationActivity invitation = open(InvitationActivity.class, "/v6/user/invite/url",
                "{\"url\":\"https://m.example/invite?code=AB12CD\"}");
        ImageView code = invitation.findViewById(R.id.img_share_tdc);
        // The image holds a bitmap drawable only once the QR code has been drawn from the served
        // url.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // One ARGB int per pixel, with the row stride equal to the width.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The decoder throws if no QR code is found, so the test passes only when the bitmap
        // encodes exactly the served url.
        assertEquals("https://m.example/invite?code=AB12CD", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    @Test
    public void refusedVerificationShowsTheDetailsAndTheReason() throws Exception {
        VerifyResultActivity result = open(VerifyResultActivity.class, "/v6/account/certification/info",
                "{\"level\":1,\"status\":3,\"name\":\"张三\",\"idcard\":\"1101**********1234\",\"country\":\"中国\",\"reason\":\"证件照片不清晰\"}");
        // A non-empty name field means the refused record has been drawn.
        waitFor(() -> !text(result, R.id.tv_verify_operate_name).isEmpty());
        assertEquals("张三", text(result, R.id.tv_verify_operate_name));
        assertEquals("1101**********1234", text(result, R.id.tv_verify_operate_id_card_number));
        assertEquals("中国", text(result, R.id.tv_verify_operate_country_name));
        assertEquals("证件照片不清晰", text(result, R.id.tv_verify_reason));
        // Status 3 together with a reason leaves the resubmit button visible.
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_resubmit).getVisibility());
    }
}
