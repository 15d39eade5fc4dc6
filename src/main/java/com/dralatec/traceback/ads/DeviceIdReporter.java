/*
 * Requests the AppMetrica device id asynchronously and passes it to the attribution callback under
 * the name "yandex". The callback receives a one-entry map from "deviceId" to the id, plus the id
 * itself. When the id is null or the request fails, the callback is never called.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.yandex.metrica.AppMetricaDeviceIDListener;
import com.yandex.metrica.YandexMetrica;

import java.util.Collections;

/**
 * Reports the device id that the Yandex AppMetrica SDK gives the device.
 */
final class DeviceIdReporter implements AttributionInitializer {

    private static final String TAG = "DeviceIdReporter";
    private static final String NAME = "yandex";
    private static final String DEVICE_ID = "deviceId";

    @Override
    public final void initialize(Context context, final AttributionCallback callback) {
        YandexMetrica.requestAppMetricaDeviceID(new AppMetricaDeviceIDListener() {
            @Override
            public void onLoaded(String deviceId) {
                // A null id is dropped silently, so callers cannot tell it apart from a request
                // that is still pending.
                if (deviceId != null) {
                    callback.onAttribution(NAME, Collections.singletonMap(DEVICE_ID, deviceId), deviceId);
                }
            }

            @Override
            public void onError(Reason reason) {
                // Errors are only logged at debug level, and the callback receives no error
                // notice.
                LogUtils.LogDebug(TAG, String.valueOf(reason));
            }
        });
    }
}
