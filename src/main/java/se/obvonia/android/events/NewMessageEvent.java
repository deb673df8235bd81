/*
 * An event that carries one alert string, set once when it is made.
 */
package se.obvonia.android.events;

public class NewMessageEvent {
    public final String alert;

    public NewMessageEvent(String alert) {
        this.alert = alert;
    }
}
