/*
 * Checks that verifyLicense reports failure when the SDK singleton is initialised with no keys, or
 * with a secret that does not decrypt. Each callback is recorded, so the test demands exactly one
 * fail and no success.
 */
package com.belretra.esignsdk;

import static org.junit.Assert.assertEquals;

import com.rendara.Launch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The e-sign licence check stays in force: no keys, or keys whose secret does not decrypt, fail it. */
@RunWith(RobolectricTestRunner.class)
public class EsignSdkTest {

    @Before
    public void setUp() {
        Launch.backend();
    }

    @Test
    public void verifyLicenseFailsWithoutKeysAndWithKeysThatDoNotDecrypt() {
        // Null app key and null secret.
        assertEquals(List.of("fail"), verify(null, null));
        // 32 bytes that are no secret encrypted under this key.
        assertEquals(List.of("fail"), verify("rendara", "MDEyMzQ1Njc4OWFiY2RlZjAxMjM0NTY3ODlhYmNkZWY="));
    }

    private static List<String> verify(String appKey, String appSecret) {
        List<String> got = new ArrayList<>();
        // The same instance serves every call, and init runs on it before each check.
        EsignSdk sdk = EsignSdk.getInstance();
        sdk.init(appKey, appSecret);
        sdk.verifyLicense(RuntimeEnvironment.getApplication(), new EsignSdk.ResultCallback() {
            @Override
            public void onSuccess() {
                got.add("success");
            }

            @Override
            public void onFail() {
                got.add("fail");
            }
        });
        // The recorded callbacks are read only after Launch.idle() returns.
        Launch.idle();
        return got;
    }
}
