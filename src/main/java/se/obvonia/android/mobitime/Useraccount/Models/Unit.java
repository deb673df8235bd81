/*
 * Identifies a device as an id and a display name. The name is built from the platform's build
 * info, and the device can be read from or written to a protocol-buffer message.
 */
package se.obvonia.android.mobitime.Useraccount.Models;

import android.os.Build;

import java.io.Serializable;

import se.obvonia.android.net.XConnector;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/** A device of the traveller: its id (field 1) and name (field 2). */
public class Unit implements Serializable {
    public String uuid;
    public String unitname;

    public Unit(String uuid, String unitname) {
        this.uuid = uuid;
        this.unitname = unitname;
    }

    public Unit(ProtocolBufferInput in) {
        this(in.getString(1), in.getString(2));
    }

    /** This device. */
    public static Unit getInstance() {
        // Builds a new Unit on every call, taking the id from the connector's uuid extra parameter
        // and the name from manufacturer and model joined by a space.
        return new Unit(XConnector.getExtraParam("uuid"), Build.MANUFACTURER + " " + Build.MODEL);
    }

    public ProtocolBufferOutput toProtocolBuffer() {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        // Null fields are left out of the message rather than written empty.
        out.writeIfNotNull(1, uuid);
        out.writeIfNotNull(2, unitname);
        return out;
    }

    /** Writes this device as a nested message in field. */
    public static void WriteUnit(int field, ProtocolBufferOutput out) {
        // Writes a freshly built Unit for this device, so the uuid is read again on each call.
        out.write(field, getInstance().toProtocolBuffer());
    }
}
