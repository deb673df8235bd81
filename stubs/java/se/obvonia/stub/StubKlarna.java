package se.obvonia.stub;

/** The stand-in server's commands and resource encoders of one part of the app. */
class StubKlarna {
    static void register(StubServer server) {
    }
}
