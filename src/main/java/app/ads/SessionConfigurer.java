/*
 * Swaps the stored ad session into a holder's settings by copying them into a builder, setting the
 * session, then writing the builder back.
 */
package app.ads;

public final class SessionConfigurer implements ConfigUpdater {
	public final com.google.android.gms.internal.ads.q4_2 adSession;

	public SessionConfigurer(com.google.android.gms.internal.ads.q4_2 adSession) {
		this.adSession = adSession;
	}

	@Override
	public final void configure(SettingsHolder holder) {
		SettingsBuilder builder = holder.getSettings().toBuilder();
		builder.setSession(adSession);
		holder.setSettings(builder);
	}
}
