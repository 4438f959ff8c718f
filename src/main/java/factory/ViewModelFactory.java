package factory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import arch.BaseViewModel;

/**
 * Builds each view model from its provider in the map. A class with no entry is an error.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<BaseViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        return (T) creator.get();
    }
}
