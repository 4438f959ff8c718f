/*
 * Input for the bundle use cases: a required bundle model and an optional list of M3U item models
 * that can be replaced after construction.
 */
package app.usecase;

import com.app.data.repository.database.model.LocalM3uModel;
import com.app.data.repository.database.model.LocalPackageModel;
import app.core.UseCaseParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BundleWithModelsInput extends UseCaseParams.Input {
    public LocalPackageModel bundle;
    public ArrayList<LocalM3uModel> models;

    /**
     * bundle is null-checked at runtime; models may be null, which SaveBundleUseCase treats as
     * nothing to save, bundle included.
     */
    public BundleWithModelsInput(LocalPackageModel bundle, ArrayList<LocalM3uModel> models) {
        super();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
        this.models = models;
    }

    public BundleWithModelsInput(LocalPackageModel bundle) {
        this(bundle, null);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public BundleWithModelsInput(LocalPackageModel bundle, ArrayList models, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 stands for models: a mask of 2 passes null whatever list is given, and a mask of 0
        // keeps the list. Bit 1 is not read, because bundle has no default.
        this(bundle, (defaultsMask & 2) != 0 ? null : models);
    }

    public final LocalPackageModel getBundle() {
        return this.bundle;
    }

    public final ArrayList<LocalM3uModel> getModels() {
        return this.models;
    }

    public final void setModels(ArrayList<LocalM3uModel> models) {
        this.models = models;
    }
}
