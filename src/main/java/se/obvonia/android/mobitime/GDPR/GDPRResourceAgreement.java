/*
 * Records consent per resource as a Base64 checksum in a private preferences file, keyed by the
 * identifier's string form. instanceAndLoadAgreements reads all entries into the instance, and
 * resourceAgreementExists checks against them. agree is static and writes straight to the
 * preferences, with no instance needed.
 */
package se.obvonia.android.mobitime.GDPR;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Arrays;
import java.util.Map;
import java.util.Vector;

import se.obvonia.android.mobitime.GDPR.Models.ResourceAgreement;
import se.obvonia.android.mobitime.main.MobiTimeApplication;

/**
 * The agreements the traveller has given: for each resource (region/type/name) the checksum of the
 * version agreed to, kept in the preferences file gdpr_agreements.
 */
public class GDPRResourceAgreement {
    private static final String PREFS = "gdpr_agreements";

    private final Map<String, ?> agreements;

    private GDPRResourceAgreement(Map<String, ?> agreements) {
        this.agreements = agreements;
    }

    private static SharedPreferences prefs() {
        return MobiTimeApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static GDPRResourceAgreement instanceAndLoadAgreements() {
        return new GDPRResourceAgreement(prefs().getAll());
    }

    /**
     * Agreements other than the regions' resources that still need consent. Consent is asked only
     * for region resources here, so there are none: null.
     */
    public Vector<ResourceAgreement> agreementNeeded(boolean required) {
        return null;
    }

    /** True when this version of the resource was agreed to. */
    public boolean resourceAgreementExists(ResourceAgreement agreement) {
        // No entry, or a stored value that is not a String, means no agreement. A match needs the
        // stored bytes to equal the current checksum, so a resource whose checksum changes needs
        // consent again.
        Object stored = agreements.get(agreement.rid.toString());
        return stored instanceof String
                && Arrays.equals(Base64.decode((String) stored, Base64.NO_WRAP), agreement.checksum);
    }

    /** Whether consent must be given before going on, for a caller that asks for the required agreements. */
    public boolean isRequired(boolean required) {
        return required;
    }

    /** Stores the consent to this version of the resource. */
    public static void agree(ResourceAgreement agreement) {
        // NO_WRAP keeps the Base64 on one line, matching the flag that resourceAgreementExists
        // decodes with. A later agree for the same identifier overwrites the earlier checksum.
        prefs().edit().putString(agreement.rid.toString(), Base64.encodeToString(agreement.checksum, Base64.NO_WRAP)).apply();
    }
}
