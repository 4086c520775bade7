/*
 * An immutable holder that carries one browse's DIDL content from ControlClient to EventBus
 * subscribers.
 */
package app.upnp.event;

import org.jupnp.support.model.DIDLContent;

/**
 * One browse result of the local media server, posted on EventBus.
 */
public class ContentEvent {
    public final DIDLContent content;

    public ContentEvent(DIDLContent content) {
        this.content = content;
    }
}
