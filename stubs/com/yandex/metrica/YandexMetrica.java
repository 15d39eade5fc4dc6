// Stand-in for the Yandex AppMetrica SDK's entry class (com.yandex.metrica.YandexMetrica): only the static
// call the code makes, which stores the listener.
package com.yandex.metrica;

public class YandexMetrica {

    private static AppMetricaDeviceIDListener deviceIdListener;

    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        deviceIdListener = listener;
    }
}
