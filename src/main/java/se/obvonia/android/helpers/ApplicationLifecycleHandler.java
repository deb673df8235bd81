/*
 * Holds only a nested listener interface: a screen lists the resource identifiers it shows and
 * receives the update event.
 */
package se.obvonia.android.helpers;

import se.obvonia.android.events.OnResourceUpdatedEvent;
import se.obvonia.android.mobitime.res.ResourceIdentifier;

public class ApplicationLifecycleHandler {
    /** A screen that shows resources, told through EventBus when one of them is updated. */
    public interface IOnResourceInvalidatedListener {
        ResourceIdentifier[] getIdentifiers();

        void onEventMainThread(OnResourceUpdatedEvent event);
    }
}
