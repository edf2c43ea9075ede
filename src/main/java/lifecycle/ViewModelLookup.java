package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Gets a screen's view model from its owner's store, made with the default factory. */
public class ViewModelLookup {
    private final ViewModelProvider provider;

    public ViewModelLookup(ViewModelStoreOwner owner) {
        provider = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory());
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
