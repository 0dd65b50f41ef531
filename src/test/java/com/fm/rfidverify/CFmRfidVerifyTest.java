/*
 * Drives the CFmRfidVerify SDK under Robolectric with a shadow NFC adapter. Each test switches NFC
 * hardware on or off, builds a plain Activity and calls initNFC on it. It then dispatches tags
 * through ShadowNfcAdapter as if they were held to the phone. Results come back through the SDK's
 * getters and through a VerifyCallback that turns each call into a string, so the order of answers
 * can be compared as one list.
 */
package com.fm.rfidverify;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The NFC tag verification SDK held in the tree (J-SDK-08), on Android's NFC classes as Robolectric provides them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CFmRfidVerifyTest {

    /**
     * ShadowNfcAdapter keeps its hardware flag and adapter state in static fields, so without this
     * reset the next test would start from the previous test's setting.
     */
    @After
    public void resetNfc() {
        ShadowNfcAdapter.reset();
    }

    /**
     * Builds a tag that has only an identifier, with empty tech and extras arrays, so it carries
     * no technology such as NfcV.
     */
    private static Tag tag(byte[] id) {
        return Tag.createMockTag(id, new int[0], new Bundle[0], 0L);
    }

    /**
     * Each callback becomes one string appended to out: a success carries the received value and a
     * result code carries its number, so a test can check the whole sequence with one list
     * equality.
     */
    private static VerifyCallback recording(List<String> out) {
        return new VerifyCallback() {
            @Override public void onSuccess(String recv, String sendmsg) { out.add("success:" + recv); }
            @Override public void onResultCode(int code) { out.add("code:" + code); }
        };
    }

    // J-SDK-08 / J-MALL-19: initNFC puts the activity in NfcV reader mode; a tag held to the phone
    // reaches the page's TagInterface and its UID reads back as upper-case hex
    @Test
    public void readerModeReportsTheTagAndItsUid() {
        // The shadow's hardware flag and the FEATURE_NFC system feature are both switched on so
        // that getDefaultAdapter below yields an adapter for the activity.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // The adapter is enabled before initNFC runs, so the SDK finds a working adapter.
        shadowOf(adapter).setEnabled(true);
        CFmRfidVerify sdk = new CFmRfidVerify();
        List<Tag> seen = new ArrayList<>();
        // seen::add fits TagInterface's single method, so every tag the SDK forwards is collected
        // in arrival order.
        sdk.setTagInterface(seen::add);

        sdk.initNFC(activity);
        assertTrue(shadowOf(adapter).isInReaderMode());
        // Before any tag has arrived the UID getter gives an empty string, not null.
        assertEquals("", sdk.getStringUid());

        // Four ID bytes; the expected UID is each byte as two upper-case hex digits in order, so
        // 0xE0 gives E0 and 0x0A gives 0A, which makes E004010A.
        Tag tag = tag(new byte[]{(byte) 0xE0, 0x04, 0x01, 0x0A});
        // The tag goes to the reader-mode callback that initNFC registered, the same path a real
        // tag takes.
        shadowOf(adapter).dispatchTagDiscovered(tag);

        // Exactly one tag reached the page, so the SDK forwards each discovery once.
        assertEquals(1, seen.size());
        assertEquals("E004010A", sdk.getStringUid());
    }

    @Test
    public void withoutNfcNothingIsEnabled() {
        // With no hardware reported, the SDK's adapter stays null, the UID stays empty, and
        // initNFC must return without throwing.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CFmRfidVerify sdk = new CFmRfidVerify();
        sdk.initNFC(activity);
        assertEquals(null, sdk.getmNfcAdapter());
        assertEquals("", sdk.getStringUid());
    }

    // A tag that is not ISO 15693 (no NfcV) is answered with 103; a random shorter than 4 bytes with 107
    @Test
    public void verificationResultCodes() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        shadowOf(adapter).setEnabled(true);
        CFmRfidVerify sdk = new CFmRfidVerify();
        sdk.initNFC(activity);
        // An eight-byte tag with no tech list is discovered first, so verifySm7 has a current tag
        // to check.
        shadowOf(adapter).dispatchTagDiscovered(tag(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}));

        List<String> out = new ArrayList<>();
        // The first call passes an eight-byte hex random and the second only one byte; each must
        // produce exactly one result code and no success, recorded in call order.
        sdk.verifySm7("0102030405060708", recording(out));
        sdk.verifySm7("01", recording(out));
        assertEquals(List.of("code:" + Constant.NFC_NO_NFCV, "code:" + Constant.NFC_NO_ERROR), out);
        assertFalse(out.get(0).startsWith("success"));
    }
}
