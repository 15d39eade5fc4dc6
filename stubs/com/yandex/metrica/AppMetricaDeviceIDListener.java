// Stand-in for the Yandex AppMetrica SDK's device id listener (com.yandex.metrica.AppMetricaDeviceIDListener).
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {

    void onLoaded(String deviceId);

    void onError(Reason reason);

    enum Reason {
    }
}
