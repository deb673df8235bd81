/*
 * An immutable event whose identifier is set at construction; it reaches
 * IOnResourceInvalidatedListener.onEventMainThread.
 */
package se.obvonia.android.events;

import se.obvonia.android.mobitime.res.ResourceIdentifier;

/** A resource of the server changed; rid names it. */
public class OnResourceUpdatedEvent {
    public final ResourceIdentifier rid;

    public OnResourceUpdatedEvent(ResourceIdentifier rid) {
        this.rid = rid;
    }
}
