/*
 * Asks the server to credit a pattern ticket and records the result locally when the server
 * confirms it. creditTicket builds a field-numbered request, encrypts and sends it, decrypts the
 * reply and reads a status from it. Only status 1 changes local state: it deletes the stored
 * order, sets the credited flag and syncs the ticket. The same preview object is returned,
 * modified in place on success.
 */
package se.obvonia.android.mobitime.payment.Requests;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.callabableTraffic.Models.OrderTicketModel;
import se.obvonia.android.mobitime.main.Requests.MobitimeRequests;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.tasks.FetchKeySpecsTask;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.XConnector;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.XUtils;

public class PatternTicketOrderRequests extends MobitimeRequests {
	private static final String	BASE_URI					= "/cgi/mtc/ptic";

	public static PatternTicketPreview creditTicket(PatternTicketPreview tpmp, int regionId) throws Exception {
		MobitimeProtocolBufferOutput out = new MobitimeProtocolBufferOutput(BASE_URI, regionId);
		out.write(1, 15L);

		String uuid = XConnector.getExtraParam("uuid");
		// Without a uuid extra parameter, field 3 is left out of the request entirely.
		if (uuid != null) {
			out.write(3, uuid);
		}
		UserSession.writeUserSession(29, out);

		out.write(20, AppProperties.getProgramVersion());

		KeyPair keypair = FetchKeySpecsTask.getKeyPair();
		// The client's own public key goes in field 4 and pairs with the private key used to
		// decrypt the reply below.
		out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) keypair.getPublic()));
		out.write(2, tpmp.session);

		// request is encrypted with the server key, the reply with our own key pair
		byte[] b = XConnector.load(out.getUrl(), XUtils.publicEncryptNew(FetchKeySpecsTask.getPublicKeySpec(), out.toByteArray()));
		b = XUtils.privateDecryptNew((RSAPrivateKey) keypair.getPrivate(), b);

		// A reply lacking field 73 reads as 0, so it counts as not credited and tpmp comes back
		// untouched.
		int status = new ProtocolBufferInput(b).getInt32(73, 0);
		if (status == 1) {
			MobiTimeDBOpenHelper dbh = MobiTimeDBOpenHelper.getInstance();
			OrderTicketModel otm = OrderTicketModel.FindTicket(dbh, tpmp.session);
			if (otm != null) {
				dbh.Delete(otm);
			}
			// OR-ing keeps any flags already set, and storeFlags persists them under the session
			// before the ticket is synced.
			tpmp.flags |= PatternTicketPreview.FLAG_CREDITED;
			TicketActivity2.storeFlags(tpmp.session, tpmp.flags);

			TicketActivity2.syncAddOrUpdateTicket(tpmp);
		}
		return tpmp;
	}
}
