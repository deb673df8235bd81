/*
 * One-method callback, so whoever loads a ticket can surface its server error.
 */
package se.obvonia.android.mobitime.patternticket.Interfaces;

/** Hears of a server error while a ticket loads: the message to show and the request code of its dialog. */
public interface OnServerErrorListener {
    void onError(String message, int errorCode);
}
