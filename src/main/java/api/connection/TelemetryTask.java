/*
 * Completion listener that records one telemetry event for an API call. createIfSampled decides at
 * call start whether to record at all, returning null to opt out. It stores a start timestamp when
 * method timing is enabled, or 0 when it is not. When the call's task completes, a() checks the
 * gates again, maps the outcome to a status code and a connection error code, and hands the event
 * to the manager with the configured invocation capacity and timing bounds.
 */
package api.connection;

import com.google.android.gms.common.api.Status;

public final class TelemetryTask<T> implements g9.d_2<T> {
    public final com.google.android.gms.common.api.internal.c_2 manager;
    public final int apiId;
    public final ClientKey<?> apiKey;
    public final long timestamp;

    public static <T> TelemetryTask<T> createIfSampled(com.google.android.gms.common.api.internal.c_2 manager, int apiId,
                                                       ClientKey<?> apiKey) {
        // When the manager's t() is false, no telemetry object is created.
        if (!manager.t()) {
            return null;
        }

        h8.i_2 telemetryConfiguration = h8.h_2.b().a();
        // Timing stays on by default when no telemetry configuration exists.
        boolean methodTimingEnabled = true;
        if (telemetryConfiguration != null) {
            if (!telemetryConfiguration.s()) {
                return null;
            }
            // determines whether or not method timing should be part of this stat.
            methodTimingEnabled = telemetryConfiguration.t();
            com.google.android.gms.common.api.internal.l_2<?> connection = manager.p(apiKey);
            if (connection != null) {
                if (!(connection.s() instanceof com.google.android.gms.common.internal.b_2)) {
                    // no telemetry configuration is available for other client types
                    return null;
                }
                com.google.android.gms.common.internal.b_2<?> apiClient =
                        (com.google.android.gms.common.internal.b_2<?>) connection.s();

                // For a client where N() is true and h() is false, the per-client config must
                // exist and pass getTelemetryConfig, or no task is made.
                if (apiClient.N() && !apiClient.h()) {
                    h8.d_2 config =
                            getTelemetryConfig(connection, apiClient, apiId);
                    if (config == null) {
                        return null;
                    }
                    // F() is called only after the config has passed, and the config's timing flag
                    // then replaces the global one.
                    connection.F();
                    methodTimingEnabled = config.u();
                }
            }
        }

        // A timestamp of 0 later marks the call as untimed, because a() tests timestamp > 0.
        return new TelemetryTask<>(
                manager,
                apiId,
                apiKey,
                methodTimingEnabled ? System.currentTimeMillis() : 0,
                null,
                null);
    }

    public static h8.d_2 getTelemetryConfig(
            com.google.android.gms.common.api.internal.l_2<?> connection,
            com.google.android.gms.common.internal.b_2<?> apiClient, int apiId) {
        // A config is returned only if t() is true, apiId passes m8.a_2.b against r() (or, when
        // r() is null, fails it against s()), and the connection's E() is below c(). Example: with
        // E() 2 and c() 10 the config is returned.
        h8.d_2 config = apiClient.L();
        if (config != null && config.t()) {
            int[] methodIds = config.r();
            if (methodIds == null) {
                int[] enabledOnlyMethodIds = config.s();
                if (enabledOnlyMethodIds != null
                        && m8.a_2.b(enabledOnlyMethodIds, apiId)) {
                    return null;
                }
            } else if (!m8.a_2.b(methodIds, apiId)) {
                return null;
            }
            // The comparison is strict, so with E() 10 and c() 10 the config is withheld.
            if (connection.E() < config.c()) {
                return config;
            }
        }
        return null;
    }

    @Override
    public final void a(g9.i_2<T> task) {
        // The gates are read again at completion rather than reusing the values seen at creation.
        if (!manager.t()) {
            return;
        }

        h8.i_2 telemetryConfiguration = h8.h_2.b().a();
        if (telemetryConfiguration != null && !telemetryConfiguration.s()) {
            return;
        }

        com.google.android.gms.common.api.internal.l_2<?> connection = manager.p(apiKey);
        if (connection == null) {
            return;
        }

        if (!(connection.s() instanceof com.google.android.gms.common.internal.b_2)) {
            return;
        }
        com.google.android.gms.common.internal.b_2<?> apiClient =
                (com.google.android.gms.common.internal.b_2<?>) connection.s();

        // Timing needs the non-zero start timestamp set at creation.
        boolean isSampledForTiming = this.timestamp > 0;
        long startTimeMs = 0;
        long endTimeMs = 0;
        int invocationCapacity = 0;
        // These 5000 ms and 100 ms defaults apply only when there is no telemetry configuration;
        // otherwise the configuration's values replace them.
        int methodTimingMaxMillis = 5000;
        int methodTimingMinMillis = 100;
        int sessionId = apiClient.D();

        if (telemetryConfiguration != null) {
            // The &= lets the global flag turn timing off but never on.
            isSampledForTiming &= telemetryConfiguration.t();
            methodTimingMaxMillis = telemetryConfiguration.c();
            methodTimingMinMillis = telemetryConfiguration.r();
            invocationCapacity = telemetryConfiguration.u();

            if (apiClient.N() && !apiClient.h()) {
                h8.d_2 config =
                        getTelemetryConfig(connection, apiClient, this.apiId);
                if (config == null) {
                    return;
                }
                // A per-client config's flag replaces the global one, but a zero timestamp still
                // keeps timing off; its c() replaces the minimum timing bound.
                isSampledForTiming =
                        config.u() && this.timestamp > 0;
                methodTimingMinMillis = config.c();
            }
        }

        int connectionErrorCode;
        int statusCode;
        // Outcome mapping: m() true gives status 0 and error 0, and k() true gives status 100 and
        // error -1. An f8.a_2 exception gives its Status code with the connection result's code,
        // or -1 when that result is null.
        if (task.m()) {
            statusCode = 0;
            connectionErrorCode = 0;
        } else if (task.k()) {
            statusCode = 100;
            connectionErrorCode = -1;
        } else {
            Exception exception = task.h();
            if (exception instanceof f8.a_2) {
                Status status = ((f8.a_2) exception).a();
                statusCode = status.r();
                e8.a_2 connectionResult = status.c();
                if (connectionResult == null) {
                    connectionErrorCode = -1;
                } else {
                    connectionErrorCode = connectionResult.c();
                }
            } else {
                // other exceptions are reported under status code 101
                statusCode = 101;
                connectionErrorCode = -1;
            }
        }
        // Untimed events keep both start and end times at 0.
        if (isSampledForTiming) {
            startTimeMs = timestamp;
            endTimeMs = System.currentTimeMillis();
        }

        manager.w(
                new h8.f_2(
                        apiId,
                        statusCode,
                        connectionErrorCode,
                        startTimeMs,
                        endTimeMs,
                        null,
                        null,
                        sessionId),
                invocationCapacity,
                methodTimingMaxMillis,
                methodTimingMinMillis);
    }

    public TelemetryTask(com.google.android.gms.common.api.internal.c_2 manager, int apiId, ClientKey<?> apiKey,
                         long timestamp, String tag, String detail) {
        this.manager = manager;
        this.apiId = apiId;
        this.apiKey = apiKey;
        this.timestamp = timestamp;
    }
}
