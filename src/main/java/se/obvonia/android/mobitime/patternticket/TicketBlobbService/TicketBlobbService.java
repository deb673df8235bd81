package se.obvonia.android.mobitime.patternticket.TicketBlobbService;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** The floating ticket badge. */
public class TicketBlobbService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
