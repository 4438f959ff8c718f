/*
 * An app-wide, singleton-scoped component created from a Context. It exposes the IPTV repository,
 * the shared preference storage and a builder for per-activity subcomponents.
 */
package di;

import android.content.Context;

import app.data.IptvRepository;
import app.storage.AppSharedPrefStorage;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {

    interface Factory {
        AppComponent create(Context context);
    }


    IptvRepository getIptvRepository();

    AppSharedPrefStorage getSharedPrefStorage();

    ActivitySubcomponent.Builder activitySubcomponentBuilder();

}
