package arch;

import androidx.lifecycle.ViewModel;

/**
 * Common parent of the view models that ViewModelFactory builds. Its class is the key type of the
 * factory's map.
 */
public abstract class BaseViewModel extends ViewModel {
}
