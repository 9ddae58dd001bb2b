package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.GenericLifecycleObserver;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the saved state of components by key: restores it from a Bundle, hands it out
 * once per key and writes the providers' state back on save.
 */
@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {
    // Maps component id to its SavedStateProvider
    private SafeIterableMap<String, SavedStateProvider> components =
            new SafeIterableMap<>();

    // State restored in performRestore, handed out key by key through
    // consumeRestoredStateForKey and written back on save while not consumed.
    private Bundle savedState;

    boolean allowingSavedState = true;

    private boolean restored;

    SavedStateRegistry() {
    }

    /**
     * Consumes the saved state
     * <p>
     * This method will return the saved state for the specified key, and then clear that
     * saved state, meaning that subsequent calls to this for the same key will return null.
     *
     * @param key The key of the component state to consume
     * @return The state of the component previously saved with the given key, or null if there
     * is no value for that key
     */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component");
        }
        if (savedState != null) {
            Bundle consumedState = savedState.getBundle(key);
            // clear state for the key, it can be consumed only once
            savedState.remove(key);
            if (savedState.isEmpty()) {
                savedState = null;
            }
            return consumedState;
        }
        return null;
    }

    /**
     * Saves the state to the provided Bundle
     *
     * @param outBundle Bundle in which the state should be saved
     */
    void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (savedState != null) {
            components.putAll(savedState);
        }
        for (Iterator<Map.Entry<String, SavedStateProvider>> it =
             this.components.iteratorWithAdditions();
             it.hasNext(); ) {
            Map.Entry<String, SavedStateProvider> entry = it.next();
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }

        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }

    /**
     * Restores the state that was previously saved
     *
     * @param lifecycle whose start and stop events switch allowingSavedState on and off
     * @param savedState The state that is being restored, or null
     */
    void performRestore(Lifecycle lifecycle, Bundle savedState) {
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (savedState != null) {
            this.savedState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    allowingSavedState = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    allowingSavedState = false;
                }
            }
        });
        restored = true;
    }

    /**
     * Supplies the state of a component when the registry saves.
     */
    public interface SavedStateProvider {

        /**
         * Saves the state to a Bundle
         *
         * @return Bundle with saved state
         */
        Bundle saveState();
    }

    // Callback that receives the owner of a registry
    public interface AutoRecreated {
        void onRecreated(SavedStateRegistryOwner owner);
    }
}
