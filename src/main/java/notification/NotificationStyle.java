/*
 * Styles implement three steps: apply configures the wrapped builder, and the two make methods
 * build the normal and the expanded content views.
 */
package notification;

/**
 * A notification style: applies itself to a builder and may supply custom content views.
 */
public abstract class NotificationStyle {
    public abstract void apply(NotificationBuilderWrapper builderWrapper);

    public abstract void makeContentView();

    public abstract void makeBigContentView();
}
