/*
 * Fills a session config builder from a use-case config. If the config supplies a default config
 * through config.l(), that default's device and session callbacks and its values are copied in
 * first, and its template replaces the fallback from q.a(). After that, the implicit options, the
 * template type, the device, session and capture callbacks, and three session options are set.
 * Each of these is read from config with its own default. Last, Camera2CaptureOptions built from
 * the same config are passed to builder.b.c.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.Iterator;

public final class Camera2ConfigApplier implements androidx.camera.core.impl.q.d {
    public static final Camera2ConfigApplier INSTANCE = new Camera2ConfigApplier();

    @Override // androidx.camera.core.impl.q.d
    public final void a(androidx.camera.core.impl.s<?> config, androidx.camera.core.impl.q.b builder) {
        androidx.camera.core.impl.q defaultConfig = config.l();
        // Starts as n.A and is replaced by the default config's options when one exists; it is
        // then copied into captureBuilder.b by m.C.
        androidx.camera.core.impl.Config implicitOptions = androidx.camera.core.impl.n.A;
        androidx.camera.core.impl.d.a captureBuilder = builder.b;
        int templateType = androidx.camera.core.impl.q.a().f.c;
        if (defaultConfig != null) {
            implicitOptions = defaultConfig.f.b;
            int defaultTemplate = defaultConfig.f.c;
            Iterator<CameraDevice.StateCallback> deviceCallbacks = defaultConfig.b.iterator();
            while (deviceCallbacks.hasNext()) {
                CameraDevice.StateCallback deviceCallback = deviceCallbacks.next();
                // The contains check keeps device callbacks from being added twice. Session
                // callbacks below go through builder.b with no such check here.
                if (!builder.c.contains(deviceCallback)) {
                    builder.c.add(deviceCallback);
                }
            }
            Iterator<CameraCaptureSession.StateCallback> sessionCallbacks = defaultConfig.c.iterator();
            while (sessionCallbacks.hasNext()) {
                builder.b(sessionCallbacks.next());
            }
            builder.b.a(defaultConfig.f.d_3);
            // Only takes effect when a default config exists; otherwise the q.a() fallback stays.
            templateType = defaultTemplate;
        }
        captureBuilder.b = androidx.camera.core.impl.m.C(implicitOptions);
        // An explicit TEMPLATE_TYPE option wins. For example, with a default template of 1 and no
        // option set, captureBuilder.c becomes 1.
        captureBuilder.c = config.d(Camera2Options.TEMPLATE_TYPE_OPTION, Integer.valueOf(templateType)).intValue();
        // The fallback is a new instance on every call, so the contains check below can only skip
        // a callback that config itself supplied and that is already registered.
        CameraDevice.StateCallback stateCallback = config.d(Camera2Options.DEVICE_STATE_CALLBACK_OPTION, new DefaultDeviceStateCallback());
        if (!builder.c.contains(stateCallback)) {
            builder.c.add(stateCallback);
        }
        builder.b(config.d(Camera2Options.SESSION_STATE_CALLBACK_OPTION, new DefaultSessionStateCallback()));
        // Whatever capture callback is chosen is wrapped in CaptureCallbackWrapper before being
        // handed over.
        builder.a(new CaptureCallbackWrapper(config.d(Camera2Options.SESSION_CAPTURE_CALLBACK_OPTION, new DefaultCaptureCallback())));
        androidx.camera.core.impl.m options = androidx.camera.core.impl.m.B();
        androidx.camera.core.impl.a eventCallbackOption = Camera2Options.SESSION_EVENT_CALLBACK_OPTION;
        // With an empty array, the default SessionEventCallbacks holds no callbacks.
        SessionEventCallback[] noEventCallbacks = new SessionEventCallback[0];
        options.E(eventCallbackOption, config.d(eventCallbackOption, new SessionEventCallbacks(noEventCallbacks)));
        androidx.camera.core.impl.a extraOption = Camera2Options.SESSION_EXTRA_OPTION;
        // The extra option is written even when config lacks it, and then it holds null.
        options.E(extraOption, config.d(extraOption, null));
        androidx.camera.core.impl.a longOption = Camera2Options.SESSION_LONG_OPTION;
        // When config lacks this option, -1 is stored.
        options.E(longOption, Long.valueOf(config.d(longOption, -1L).longValue()));
        captureBuilder.c(options);
        builder.b.c(Camera2CaptureOptions.Builder.from(config).build());
    }
}
