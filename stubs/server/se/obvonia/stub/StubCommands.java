package se.obvonia.stub;

/** Registers every command and resource encoder of the stand-in server. */
class StubCommands {
    static void register(StubServer server) {
        StubWizard.register(server);
        StubPayment.register(server);
        StubKlarna.register(server);
        StubTicket.register(server);
        StubList.register(server);
    }
}
