package app.di;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Collects the interfaces the ViewModel component (ApplicationComponent.ViewModelFactoryBuilder)
 * must implement. No view model here takes assisted arguments, so the assisted map is empty.
 */
public abstract class BaseViewModelFactoryComponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
